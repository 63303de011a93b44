/*
 * Wraps a callback and a frustration-page action as a no-argument function: invoking it passes the
 * action's action value and its redirect deeplink to the two-argument callback, then returns Unit.
 */
package com.quanerex.android.liveness_detection.liveness.infrastructure.provider;

import com.quanerex.android.liveness_detection.liveness.domain.LdFrustrationPageAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FrustrationPageActionInvoker implements Function0 {
    /**
     * Picks a branch in invoke; both branches do the same work, so every value gives the same
     * callback call.
     */
    public final /* synthetic */ int kind;
    public final Function2 callback;
    public final LdFrustrationPageAction action;

    public /* synthetic */ FrustrationPageActionInvoker(Function2 function2, LdFrustrationPageAction ldFrustrationPageAction, int i) {
        this.kind = i;
        this.callback = function2;
        this.action = ldFrustrationPageAction;
    }

    @Override
    public final Object invoke() {
        Function2 function2 = this.callback;
        LdFrustrationPageAction ldFrustrationPageAction = this.action;
        switch (this.kind) {
            case 0:
                // Reading the field makes sure LivenessProvider is initialized
                int i = LivenessProvider.$r8$clinit;
                // The callback receives the action value first and the redirect deeplink second,
                // so a callback expecting the reverse order would mix them up.
                function2.invoke(ldFrustrationPageAction.getAction(), ldFrustrationPageAction.getRedirectDeeplink());
                return Unit.INSTANCE;
            default:
                int i2 = LivenessProvider.$r8$clinit;
                function2.invoke(ldFrustrationPageAction.getAction(), ldFrustrationPageAction.getRedirectDeeplink());
                return Unit.INSTANCE;
        }
    }
}
