/*
 * Adapts two static callbacks of AuthenticationManager to one Kotlin Function1 type, bound to a
 * single manager instance, so either can be passed where a one-argument lambda is expected.
 */
package com.quanerex.android.authentication;

import com.quanerex.android.authentication_enrollment.domain.error.EnrollmentError;

import kotlin.jvm.functions.Function1;

/**
 * Forwards to an {@link AuthenticationManager} callback selected by {@code kind}.
 */
public final class AuthenticationManagerFunction implements Function1 {
    public final int kind;
    public final AuthenticationManager manager;

    public AuthenticationManagerFunction(AuthenticationManager authenticationManager, int kind) {
        this.kind = kind;
        this.manager = authenticationManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 casts the argument to byte[]; every other kind casts it to EnrollmentError, so a
        // mismatched argument throws ClassCastException.
        switch (this.kind) {
            case 0:
                return AuthenticationManager.onLoginSecretKey(this.manager, (byte[]) obj);
            default:
                return AuthenticationManager.onLoginEnrollmentError(this.manager, (EnrollmentError) obj);
        }
    }
}
