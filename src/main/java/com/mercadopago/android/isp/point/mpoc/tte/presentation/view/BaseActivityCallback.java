/*
 * One-argument callback for a base activity that, depending on its kind, refreshes the layout,
 * triggers the activity's back-press handling, or starts an activity from an intent action.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.view;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BaseActivityCallback implements Function1 {
    public final int kind;
    public final BaseActivity activity;

    public BaseActivityCallback(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is ignored for kinds 0 and 1.
                this.activity.refreshLayout();
                return Unit.INSTANCE;
            case 1:
                this.activity.onBackPressedCallback.handleOnBackPressed();
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 or 1 lands here, and the argument must be a String action,
                // otherwise the cast throws ClassCastException.
                this.activity.startActivity(new Intent((String) obj));
                return Unit.INSTANCE;
        }
    }
}
