/*
 * Forwards coachmark callbacks to the OneTap view model as onboarding events: a(int) sends
 * StepShown and b(int) sends StepHidden.
 */
package com.mercadopago.android.px.internal.features.one_tap;

import com.mercadopago.android.px.internal.features.onboarding.presentation.OnboardingPresenter;

public final class OnboardingCoachmarkListener implements com.quanerex.android.andesui.coachmark.a {
    public final OneTapFragment fragment;
    public final OnboardingPresenter presenter;

    public OnboardingCoachmarkListener(OneTapFragment oneTapFragment, OnboardingPresenter onboardingPresenter) {
        this.fragment = oneTapFragment;
        this.presenter = onboardingPresenter;
    }

    @Override
    public final void a(int i) {
        // The int argument is ignored. The presenter's state is read when the callback fires, so
        // the event carries the current state rather than one captured at construction.
        this.fragment.getViewModel().onOnboardingEvent(new OnboardingEvent.StepShown(this.presenter.state));
    }

    @Override
    public final void b(int i) {
        this.fragment.getViewModel().onOnboardingEvent(new OnboardingEvent.StepHidden(this.presenter.state));
    }
}
