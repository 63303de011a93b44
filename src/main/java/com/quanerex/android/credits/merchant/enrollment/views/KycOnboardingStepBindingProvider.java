/*
 * Supplies, through one Function0 class, either a new KYC onboarding view binding or a back-press
 * action for KycOnboardingStepActivity, with the type picking the branch each time invoke runs.
 */
package com.quanerex.android.credits.merchant.enrollment.views;

import com.quanerex.android.credits.merchant.enrollment.databinding.KycOnboardingStepBinding;
import com.quanerex.android.credits.merchant.enrollment.viewmodel.KycOnboardingStepViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Type 0 inflates the KYC onboarding binding; any other type forwards a back press to the view model.
public final class KycOnboardingStepBindingProvider implements Function0 {
    public final int type;
    public final KycOnboardingStepActivity activity;

    public KycOnboardingStepBindingProvider(KycOnboardingStepActivity kycOnboardingStepActivity, int type) {
        this.type = type;
        this.activity = kycOnboardingStepActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        KycOnboardingStepActivity kycOnboardingStepActivity = this.activity;
        switch (i) {
            case 0: {
                int defaultCode = KycOnboardingStepActivity.DEFAULT_CODE;
                // Inflates a new binding on each call using the activity's layout inflater;
                // nothing is kept between calls.
                return KycOnboardingStepBinding.inflate(kycOnboardingStepActivity.getLayoutInflater());
            }
            default: {
                // The view model is cast to KycOnboardingStepViewModel, so getViewModel must
                // return that type or a ClassCastException ends the call before backPress runs.
                int defaultCode = KycOnboardingStepActivity.DEFAULT_CODE;
                ((KycOnboardingStepViewModel) kycOnboardingStepActivity.getViewModel()).backPress();
                // Returns Unit so this branch fits the Function0 contract while doing its work as
                // a side effect.
                return Unit.INSTANCE;
            }
        }
    }
}
