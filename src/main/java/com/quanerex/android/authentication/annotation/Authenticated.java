package com.quanerex.android.authentication.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotate a method that requires the user to be authenticated
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Authenticated {

    /**
     * Determine if login prompt will be shown
     *
     * @return If {@code true}, prompt will be shown, else, no prompt and just return nothing
     */
    boolean promptLogin() default true;

    /**
     * Determine if declining the log in prompt will end the application
     *
     * @return If {@code true}, declining the prompt ends the app, else it stays on; {@code false} by default
     * @Deprecated Should not be used in production environment, it remains temporarily for TestApp purposes.
     *         This will be deleted in future releases.
     */
    @kotlin.Deprecated(
        message = "Should not be used in production environment, it remains temporarily for TestApp purposes." +
            "This will be deleted in future releases."
    )
    boolean abortOnCancel() default false;
}
