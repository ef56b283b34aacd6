// Stand-in for LitePal (org.litepal): the @Column field annotation, with the one attribute the app's
// entities use. A field marked ignore = true gets no table column and is never stored or loaded.
package org.litepal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {

    /** true: the field is not a column. */
    boolean ignore() default false;
}
