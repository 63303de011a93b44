/*
 * Adapts a WebView value callback so that it runs a stored action when a value arrives, ignoring
 * the value itself.
 */
package com.quanerex.android.hub.ui.activity.webview.cookies;

import android.webkit.ValueCallback;

import com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.presentation.PixLimitsCalculatorLambda;

import kotlin.jvm.functions.Function0;

public final class PixLimitsCallback implements ValueCallback {
    public final int type;
    public final Function0 action;

    public PixLimitsCallback(int type, Function0 function0) {
        this.type = type;
        this.action = function0;
    }

    @Override
    public final void onReceiveValue(Object value) {
        // Both branches cast the action to PixLimitsCalculatorLambda and invoke it, so type has no
        // effect on the outcome; any other Function0 fails with ClassCastException.
        switch (this.type) {
            case 0:
                ((PixLimitsCalculatorLambda) this.action).invoke();
                return;
            default:
                ((PixLimitsCalculatorLambda) this.action).invoke();
                return;
        }
    }
}
