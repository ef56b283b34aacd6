/*
 * Maps int, long and short, primitive or boxed, to integer. Any other name yields null, and so
 * does a null name; byte is one such other name.
 */
package typemap;

/**
 * Integer Mapper.
 */
public class IntegerMapper extends TypeMapper {
    @Override
    public String map(String typeName) {
        if (typeName != null && (typeName.equals("int") ||
                typeName.equals("java.lang.Integer") ||
                typeName.equals("long") ||
                typeName.equals("java.lang.Long") ||
                typeName.equals("short") ||
                typeName.equals("java.lang.Short"))) {
            return "integer";
        }
        return null;
    }
}
