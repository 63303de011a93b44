/*
 * Supplies the KYC options list fragment's two parameterless callbacks. Variant 0 posts a
 * non-empty query, or else hands the fragment's current action to the shared view model. Any other
 * variant hides the pop-up and clears its content.
 */
package com.quanerex.android.remedy.challenges.fragmentsx;

import com.quanerex.android.remedy.dtos.Action;
import com.quanerex.android.remedy.mvvm.viewmodels.SharedChallengeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KycOptionsListCallback2 implements Function0 {
    // Selects which of the merged callbacks this instance runs.
    public final int variant;
    public final KycOptionsListFragmentX fragment;

    public KycOptionsListCallback2(KycOptionsListFragmentX kycOptionsListFragmentX, int i) {
        this.variant = i;
        this.fragment = kycOptionsListFragmentX;
    }

    @Override
    public final Object invoke() {
        KycOptionsListFragmentX kycOptionsListFragmentX = this.fragment;
        switch (this.variant) {
            case 0:
                // A query with at least one character is posted to the fragment's view model.
                // Otherwise the action is used only when non-null, so an empty query with no
                // action does nothing.
                if (kycOptionsListFragmentX.getQuery().length() > 0) {
                    kycOptionsListFragmentX.getViewModel().postValue(kycOptionsListFragmentX.getQuery());
                } else {
                    Action action = (Action) kycOptionsListFragmentX.action.getValue();
                    if (action != null) {
                        ((SharedChallengeViewModel) kycOptionsListFragmentX.sharedViewModel.getValue()).setAction(action);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Both the showPopUp flag and the pop-up content are reset, so a later opening
                // starts empty.
                kycOptionsListFragmentX.showPopUp.setValue(Boolean.valueOf(false));
                kycOptionsListFragmentX.popUp.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
