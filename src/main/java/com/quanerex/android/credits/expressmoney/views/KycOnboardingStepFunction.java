/*
 * Function0 bound to a KycOnboardingStepActivity; what it does depends on the branch set at
 * construction. Branch 0 inflates the onboarding binding with the activity's layout inflater and
 * returns it. Any other branch sends a back press to the activity's view model and returns Unit.
 */
package com.quanerex.android.credits.expressmoney.views;

import com.quanerex.android.credits.expressmoney.databinding.ExpressMoneyKycOnboardingBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KycOnboardingStepFunction implements Function0<Object> {

    public final int branch;
    public final KycOnboardingStepActivity activity;

    public KycOnboardingStepFunction(final KycOnboardingStepActivity activity, final int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                return ExpressMoneyKycOnboardingBinding.inflate(activity.getLayoutInflater());
            default:
                activity.getViewModel().backPress();
                return Unit.INSTANCE;
        }
    }
}
