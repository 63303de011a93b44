/*
 * On a back press while onboarding is shown, this callback disables itself and asks the onboarding
 * fragment to emit a retry UI event.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.onboarding;

import androidx.activity.OnBackPressedCallback;

public final class DomiOnboardingBackPressedCallback extends OnBackPressedCallback {
    public final DomiOnboardingFragment onboardingFragment;

    public DomiOnboardingBackPressedCallback(DomiOnboardingFragment onboardingFragment) {
        // Starts enabled, so this callback catches back presses as soon as it is registered with a
        // dispatcher.
        super(true);
        this.onboardingFragment = onboardingFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        setEnabled(false);
        OnboardingUiEvent.RetryUiEvent instance = OnboardingUiEvent.RetryUiEvent.instance;
        DomiOnboardingFragment.Companion companion = DomiOnboardingFragment.Companion;
        onboardingFragment.emitUiEvent(instance);
    }
}
