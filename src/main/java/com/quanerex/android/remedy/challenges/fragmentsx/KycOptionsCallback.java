/*
 * Supplies the KYC options fragment's two parameterless callbacks. Variant 0 submits typed text,
 * or else hands the challenge's action to the shared view model. Any other variant hides the
 * pop-up dialog and clears its content.
 */
package com.quanerex.android.remedy.challenges.fragmentsx;

import androidx.compose.runtime.State;

import com.quanerex.android.remedy.dtos.Action;
import com.quanerex.android.remedy.dtos.Challenge;
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse;
import com.quanerex.android.remedy.mvvm.viewmodels.SharedChallengeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KycOptionsCallback implements Function0 {
    // Selects which of the merged callbacks this instance runs.
    public final int variant;
    public final KycOptionsFragmentX fragment;

    public KycOptionsCallback(KycOptionsFragmentX kycOptionsFragmentX, int i) {
        this.variant = i;
        this.fragment = kycOptionsFragmentX;
    }

    @Override
    public final Object invoke() {
        KycOptionsFragmentX kycOptionsFragmentX = this.fragment;
        switch (this.variant) {
            case 0:
                Action action = null;
                // Each step to the challenge's action is null-checked. A missing response or
                // challenge leaves action null.
                ChallengeResponse challengeResponse = (ChallengeResponse) kycOptionsFragmentX.getViewModel().getChallengeResponse().getValue();
                if (challengeResponse != null) {
                    Challenge challenge = challengeResponse.challenge;
                    if (challenge != null) {
                        action = challenge.getAction();
                    }
                }
                State state = kycOptionsFragmentX.inputText;
                // Typed text wins over the action. For example, "abc" is posted and the action is
                // ignored, while an empty string with an action set forwards the action. With
                // neither, nothing happens. The input state must hold a non-null string, since
                // length() is called on it.
                if (((String) state.getValue()).length() > 0) {
                    kycOptionsFragmentX.getViewModel().postValue((String) state.getValue());
                } else if (action != null) {
                    ((SharedChallengeViewModel) kycOptionsFragmentX.sharedViewModel.getValue()).setAction(action);
                }
                return Unit.INSTANCE;
            default:
                // The dialog flag goes false before the pop-up content is cleared.
                kycOptionsFragmentX.showDialog.setValue(Boolean.valueOf(false));
                kycOptionsFragmentX.popUp.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
