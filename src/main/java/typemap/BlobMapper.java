/*
 * Maps the JVM name of a byte array, [B, to blob and returns null for any other name.
 */
package typemap;

/**
 * Blob Mapper.
 */
public class BlobMapper extends TypeMapper {
    @Override
    public String map(String typeName) {
        if (typeName != null && typeName.equals("[B")) {
            return "blob";
        }
        return null;
    }
}
