package com.quanerex.android.commons.serialization.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declares a polymorphic base type: the JSON property named {@link #property()} holds the name that
 * {@link SubtypeMappings} maps to the concrete class.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TypeProperty {
    /** Name of the JSON property that holds the subtype name. */
    String property() default "type";

    /** Class used when the property holds a name that no mapping knows. */
    Class<?> defaultImpl() default NoDefaultImpl.class;

    /** Whether writing adds the subtype name when the written object lacks the property. */
    boolean serializeProperty() default true;
}
