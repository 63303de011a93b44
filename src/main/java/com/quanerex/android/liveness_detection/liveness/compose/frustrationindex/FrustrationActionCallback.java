/*
 * Runs a frustration-page action as a no-argument callback. It hands the action's name and
 * redirect deeplink to the supplied two-argument callback. It then closes the modal fragment when
 * that name is in FrustrationIndex.redirectKeys. The kind value picks one of two variants: kind 0
 * reads the action without a check, while any other kind does nothing for a null action. The
 * policy instance is used only through getClass, which throws on a null reference; the redirect
 * check itself reads the static set.
 */
package com.quanerex.android.liveness_detection.liveness.compose.frustrationindex;

import androidx.fragment.app.DialogFragment;

import com.quanerex.android.liveness_detection.liveness.domain.LdFrustrationPageAction;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FrustrationActionCallback implements Function0 {
    /**
     * Selects the branch in invoke: 0 requires a non-null action, and any other value tolerates
     * null.
     */
    public final int kind;
    public final LdFrustrationPageAction action;
    public final Function2 callback;
    public final FrustrationIndex frustrationPolicy;
    public final LDFrustrationIndexModalFragment modalFragment;

    public FrustrationActionCallback(LdFrustrationPageAction ldFrustrationPageAction, Function2 function2, FrustrationIndex frustrationIndex, LDFrustrationIndexModalFragment lDFrustrationIndexModalFragment, int i) {
        this.kind = i;
        this.action = ldFrustrationPageAction;
        this.callback = function2;
        this.frustrationPolicy = frustrationIndex;
        this.modalFragment = lDFrustrationIndexModalFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DialogFragment lDFrustrationIndexModalFragment = this.modalFragment;
        FrustrationIndex frustrationIndex = this.frustrationPolicy;
        Function2 function2 = this.callback;
        LdFrustrationPageAction ldFrustrationPageAction = this.action;
        // In both branches the callback runs before the dismissal check, so the receiver sees the
        // action even when the modal closes right after.
        switch (this.kind) {
            case 0:
                Set set = FrustrationIndex.redirectKeys;
                function2.invoke(ldFrustrationPageAction.getAction(), ldFrustrationPageAction.getRedirectDeeplink());
                String action = ldFrustrationPageAction.getAction();
                frustrationIndex.getClass();
                if (FrustrationIndex.redirectKeys.contains(action)) {
                    // dismissAllowingStateLoss lets the dialog close even after the host has saved
                    // its state, where a plain dismiss would throw.
                    lDFrustrationIndexModalFragment.dismissAllowingStateLoss();
                }
                return Unit.INSTANCE;
            default:
                Set set2 = FrustrationIndex.redirectKeys;
                // With a null action nothing is invoked and the modal stays open, but Unit is
                // still returned.
                if (ldFrustrationPageAction != null) {
                    function2.invoke(ldFrustrationPageAction.getAction(), ldFrustrationPageAction.getRedirectDeeplink());
                    String action2 = ldFrustrationPageAction.getAction();
                    frustrationIndex.getClass();
                    if (FrustrationIndex.redirectKeys.contains(action2)) {
                        lDFrustrationIndexModalFragment.dismissAllowingStateLoss();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
