/*
 * A one-argument Kotlin callback that applies semantics for its ButtonConfig to the receiver it is
 * given and returns the delegate's result. Variant 0 routes to
 * InfoActionCard.actionButtonSemantics, and any other value routes to
 * InfoActionCard.buttonSemantics.
 */
package com.quanerex.android.mp.banking.sdui.infoaction;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.quanerex.android.mp.banking.sdui.common.ButtonConfig;

import kotlin.jvm.functions.Function1;

public final class InfoActionCardLambda implements Function1 {
    public final int variant;
    public final ButtonConfig config;

    public InfoActionCardLambda(ButtonConfig buttonConfig, int i) {
        this.variant = i;
        this.config = buttonConfig;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        ButtonConfig buttonConfig = this.config;
        switch (i) {
            case 0:
                // The argument is cast without a check, so any object that is not a
                // SemanticsPropertyReceiver throws ClassCastException in either branch.
                return InfoActionCard.actionButtonSemantics(buttonConfig, (SemanticsPropertyReceiver) obj);
            default:
                return InfoActionCard.buttonSemantics(buttonConfig, (SemanticsPropertyReceiver) obj);
        }
    }
}
