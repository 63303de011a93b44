/*
 * When invoked as a no-argument function, calls the listener's onClick with the actionView taken
 * from the activity's binding and returns Unit.INSTANCE; every mode value leads to the same call.
 */
package com.mercadopago.android.multiplayer.commons.core.ui.base;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Forwards a click on the activity binding's view to the given listener.
 */
public final class ActivityClickAction implements Function0 {
    /**
     * Chooses the switch branch in invoke; case 0 and the default branch run identical code.
     */
    public final int mode;
    public final View.OnClickListener listener;
    public final BaseBindingActivity activity;

    public ActivityClickAction(View.OnClickListener onClickListener, BaseBindingActivity baseBindingActivity, int i) {
        this.mode = i;
        this.listener = onClickListener;
        this.activity = baseBindingActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                int parameters = BaseBindingActivity.DEFAULT_PARAMETERS;
                // getBinding() is read on each invoke, so the click passes whatever actionView the
                // binding holds at that moment.
                this.listener.onClick(this.activity.getBinding().actionView);
                return Unit.INSTANCE;
            default:
                int parameters2 = BaseBindingActivity.DEFAULT_PARAMETERS;
                this.listener.onClick(this.activity.getBinding().actionView);
                return Unit.INSTANCE;
        }
    }
}
