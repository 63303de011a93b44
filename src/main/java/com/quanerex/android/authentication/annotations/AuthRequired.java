package com.quanerex.android.authentication.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a service method whose request must carry the signed-in user's authorization; the same
 * marker as {@link com.quanerex.android.authentication.annotation.AuthRequired}, under the package
 * name older services import.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AuthRequired {
}
