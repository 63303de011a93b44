/*
 * Reacts to a tap on one onboarding button by reading that button's deeplink attributes and, when
 * they are present, asking the owning fragment to emit a go-to-deeplink event. That event also
 * carries the fragment's network-online flag. The button index picks a branch, but both branches
 * do the same work, and a button without deeplink attributes is ignored.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.onboarding;

import android.view.View;

import com.mercadopago.android.moneyin.v2.commons.presentation.model.ButtonAttrs;
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs;

public final class DomiOnboardingClickListener implements View.OnClickListener {
    /**
     * Index 0 takes the first branch; every other value, including negatives, takes the default
     * one.
     */
    public final int buttonIndex;

    public final ButtonAttrs buttonAttrs;

    public final DomiOnboardingFragment onboardingFragment;


    /**
     * The index comes last in the parameter list even though it is stored first, so callers must
     * pass the attributes, then the fragment, then the index.
     */
    public DomiOnboardingClickListener(ButtonAttrs buttonAttrs, DomiOnboardingFragment onboardingFragment, int i) {
        this.buttonIndex = i;
        this.buttonAttrs = buttonAttrs;
        this.onboardingFragment = onboardingFragment;
    }

    @Override
    public final void onClick(View view) {
        ButtonAttrs buttonAttrs = this.buttonAttrs;
        DomiOnboardingFragment domiOnboardingFragment = this.onboardingFragment;
        // Every button opens its own deeplink, if it has one
        switch (buttonIndex) {
            case 0:
                {
                    DomiOnboardingFragment.Companion companion = DomiOnboardingFragment.Companion;
                    DeeplinkAttrs deepLinkAttrs = buttonAttrs.getDeepLinkAttrs();
                    // With no deeplink the tap returns without emitting anything.
                    if (deepLinkAttrs != null) {
                        // isNetworkOnline is read at click time, so the event reflects
                        // connectivity when the button is tapped, not when the listener was built.
                        domiOnboardingFragment.emitUiEvent(new OnboardingUiEvent.GoToDeeplinkUiEvent(
                                domiOnboardingFragment.isNetworkOnline,
                                deepLinkAttrs));
                    }
                    return;
                }
            default:
                {
                    DomiOnboardingFragment.Companion companion = DomiOnboardingFragment.Companion;
                    DeeplinkAttrs deepLinkAttrs = buttonAttrs.getDeepLinkAttrs();
                    if (deepLinkAttrs != null) {
                        domiOnboardingFragment.emitUiEvent(new OnboardingUiEvent.GoToDeeplinkUiEvent(
                                domiOnboardingFragment.isNetworkOnline,
                                deepLinkAttrs));
                    }
                    return;
                }
        }
    }
}
