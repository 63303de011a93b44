/*
 * Function that launches, from the given activity, whatever activity handles the stored intent
 * action.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.modal;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartActivityAction implements Function0 {
    public final Activity activity;
    public final String action;

    public StartActivityAction(Activity activity, String action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Only the action is set on this implicit intent, and startActivity throws
        // ActivityNotFoundException if nothing on the device handles it.
        Intent intent = new Intent(this.action);
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
