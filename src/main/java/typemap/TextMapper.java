/*
 * Maps char, Character and String type names to text and returns null for any other name,
 * including null.
 */
package typemap;

/**
 * Text Mapper.
 */
public class TextMapper extends TypeMapper {
    @Override
    public String map(String typeName) {
        if (typeName != null && (typeName.equals("char") || typeName.equals("java.lang.Character") ||
                typeName.equals("java.lang.String"))) {
            return "text";
        }
        return null;
    }
}
