package com.quanerex.android.commons.serialization.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A field carrying this annotation is neither read nor written by the parser
 * (see {@link com.quanerex.android.commons.serialization.AnnotationExclusionStrategy}).
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Exclude {
}
