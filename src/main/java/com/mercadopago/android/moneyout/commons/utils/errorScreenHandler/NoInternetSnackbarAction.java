/*
 * Runs an optional callback and then passes a container view and a fixed no-connection message to
 * R4.j, returning Unit.
 */
package com.mercadopago.android.moneyout.commons.utils.errorScreenHandler;

import android.view.ViewGroup;

import com.google.android.gms.internal.mlkit_vision_common.R4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoInternetSnackbarAction implements Function0 {
    // 0 tolerates a null action, any other value requires one
    public final int variant;
    public final Function0 action;
    public final ViewGroup container;

    public NoInternetSnackbarAction(Function0 function0, ViewGroup viewGroup, int i) {
        this.variant = i;
        this.action = function0;
        this.container = viewGroup;
    }

    @Override
    public final Object invoke() {
        // The callback always runs before R4.j, so an exception from it skips that call. With any
        // non-zero variant, a null callback throws NullPointerException before R4.j is reached.
        switch (this.variant) {
            case 0:
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                R4.j(this.container, "No internet connection");
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                R4.j(this.container, "No internet connection");
                return Unit.INSTANCE;
        }
    }
}
