/*
 * Handles an action chosen from the KYC options pop-up: the fragment processes it, then the dialog
 * hides and its pop-up clears. Both variants run the same steps.
 */
package com.quanerex.android.remedy.challenges.fragmentsx;

import com.quanerex.android.remedy.dtos.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KycOptionsActionCallback implements Function1 {
    // Selects which of the merged callbacks this instance runs.
    public final int variant;
    public final KycOptionsFragmentX fragment;

    public KycOptionsActionCallback(KycOptionsFragmentX kycOptionsFragmentX, int i) {
        this.variant = i;
        this.fragment = kycOptionsFragmentX;
    }

    @Override
    public final Object invoke(Object obj) {
        KycOptionsFragmentX kycOptionsFragmentX = this.fragment;
        int i = this.variant;
        Action action = (Action) obj;
        switch (i) {
            case 0:
                // handleAction runs before the dialog state is cleared, so it still sees the
                // pop-up that was showing.
                kycOptionsFragmentX.handleAction(action);
                kycOptionsFragmentX.showDialog.setValue(Boolean.valueOf(false));
                kycOptionsFragmentX.popUp.setValue(null);
                return Unit.INSTANCE;
            default:
                kycOptionsFragmentX.handleAction(action);
                kycOptionsFragmentX.showDialog.setValue(Boolean.valueOf(false));
                kycOptionsFragmentX.popUp.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
