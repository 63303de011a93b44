package com.quanerex.android.authentication.a;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a service method whose request must carry the signed-in user's authorization (the
 * short name older services import for
 * {@link com.quanerex.android.authentication.annotation.AuthRequired}).
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface a_2 {
}
