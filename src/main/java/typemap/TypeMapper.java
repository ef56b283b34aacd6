/*
 * Base type whose map turns a Java type name into another name; its subclasses return null for
 * names they do not handle.
 */
package typemap;

public abstract class TypeMapper {
    public abstract String map(String typeName);
}
