/*
 * Adapts two static callbacks of AuthenticationManager$1 to one Kotlin Function1 type, bound to a
 * single callback instance, so either can be handed over as a one-argument lambda.
 */
package com.quanerex.android.authentication;

import com.quanerex.android.authentication_enrollment.domain.error.EnrollmentError;

import kotlin.jvm.functions.Function1;

/**
 * Forwards to a callback of the anonymous class inside {@link AuthenticationManager}, selected by {@code kind}.
 */
public final class AuthenticationManagerInnerFunction implements Function1 {
    public final int kind;
    public final AuthenticationManager$1 managerCallback;

    public AuthenticationManagerInnerFunction(AuthenticationManager$1 callback, int kind) {
        this.kind = kind;
        this.managerCallback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 treats the argument as byte[] for onSecretKey; any other kind casts it to
        // EnrollmentError, which throws ClassCastException on a mismatched type.
        switch (this.kind) {
            case 0:
                return AuthenticationManager$1.onSecretKey(this.managerCallback, (byte[]) obj);
            default:
                return AuthenticationManager$1.onEnrollmentError(this.managerCallback, (EnrollmentError) obj);
        }
    }
}
