/*
 * Two-argument function that sends a Composer to one of two static recompose helpers on
 * BasePermissionModalActivityX. It passes along the stored activity and integer argument.
 */
package com.quanerex.android.mobile_permissions.permissions.ui.activities.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ModalContentLambda implements Function2 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final BasePermissionModalActivityX activity;
    public final int argument;

    public ModalContentLambda(BasePermissionModalActivityX activity, int argument, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is ignored, and only the Composer is used. Variant 0 recomposes the
        // modal screen, and any other value recomposes the modal content.
        Composer composer = (Composer)p1;
        switch (this.variant) {
            case 0:
                return BasePermissionModalActivityX.recomposeModalScreen(this.activity, this.argument, composer);
            default:
                return BasePermissionModalActivityX.recomposeModalContent(this.activity, this.argument, composer);
        }
    }
}
