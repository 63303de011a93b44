/*
 * Runs one of three deferred activity actions, picked by actionId when the lambda is invoked. Id 0
 * inflates the code-validation binding. Id 1 starts the view model's verifying delay and then
 * shows the verifying state. Any other id inflates the max-attempts binding. The stored activity
 * must be the subclass that the chosen branch casts to, or invoke throws ClassCastException.
 */
package com.quanerex.android.authchallenges.phonevalidation.ui.activity;

import com.quanerex.android.authchallenges.commons.ui.activity.AuthChallengesBaseActivity;
import com.quanerex.android.authchallenges.databinding.PvCodeValidationBinding;
import com.quanerex.android.authchallenges.databinding.PvMaxAttemptsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityDeferredAction implements Function0 {
    public final int actionId;
    public final AuthChallengesBaseActivity activity;

    public ActivityDeferredAction(AuthChallengesBaseActivity authChallengesBaseActivity, int i2) {
        this.actionId = i2;
        this.activity = authChallengesBaseActivity;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 have their own branches, so an id such as 2 or -1 lands in default and
        // needs a PVMaxAttemptsExceededActivity.
        switch (this.actionId) {
            case 0:
                BasePVCodeValidationActivity codeValidationActivity = (BasePVCodeValidationActivity) this.activity;
                int i2 = BasePVCodeValidationActivity.defaultFlag;
                return PvCodeValidationBinding.inflate(codeValidationActivity.getLayoutInflater());
            case 1:
                // Unlike the other two branches, this one returns Unit rather than a binding, so
                // callers must not expect a view binding from id 1.
                BasePVCodeValidationActivity verifyingActivity = (BasePVCodeValidationActivity) this.activity;
                int i3 = BasePVCodeValidationActivity.defaultFlag;
                verifyingActivity.getViewModel().startVerifyingDelay$authchallenges_mercadopagoRelease();
                verifyingActivity.showVerifyingState();
                return Unit.INSTANCE;
            default:
                PVMaxAttemptsExceededActivity maxAttemptsActivity = (PVMaxAttemptsExceededActivity) this.activity;
                int i4 = PVMaxAttemptsExceededActivity.DEFAULT_FLAG;
                return PvMaxAttemptsBinding.inflate(maxAttemptsActivity.getLayoutInflater());
        }
    }
}
