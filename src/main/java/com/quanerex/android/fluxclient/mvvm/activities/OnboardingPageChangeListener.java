/*
 * Keeps the onboarding screen in step with the ViewPager. On each page selection it moves the
 * selected-dot drawable to the new page's dot, then renders the button from that page's state,
 * read from the activity's view model.
 */
package com.quanerex.android.fluxclient.mvvm.activities;

import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.quanerex.android.fluxclient.DrawableRes;
import com.quanerex.android.fluxclient.mvvm.state.ButtonState;
import com.quanerex.android.fluxclient.mvvm.state.OnboardingPageState;
import com.quanerex.android.fluxclient.mvvm.state.OnboardingStepState;
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractOnboardingStepViewModel;

import java.util.ArrayList;
import java.util.Iterator;

public final class OnboardingPageChangeListener extends ViewPager.i {
    public final AbstractOnboardingStepActivity activity;

    public OnboardingPageChangeListener(AbstractOnboardingStepActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.viewpager.widget.ViewPager.i
    public final void onPageSelected(int i) {
        AbstractOnboardingStepActivity abstractOnboardingStepActivity = this.activity;
        ArrayList dots = abstractOnboardingStepActivity.dots;
        // Every dot is reset before dot i is marked, so only that dot shows as selected; with 3
        // dots and i = 1, dots 0 and 2 end up not selected. dots needs at least i + 1 entries, or
        // get throws.
        Iterator it = dots.iterator();
        while (it.hasNext()) {
            ((FrameLayout) it.next()).setBackgroundResource(DrawableRes.flux_client_on_boarding_dot_not_selected);
        }
        ((FrameLayout) dots.get(i)).setBackgroundResource(DrawableRes.flux_client_on_boarding_dot_selected);
        OnboardingStepState value = (OnboardingStepState) ((AbstractOnboardingStepViewModel) abstractOnboardingStepActivity.getViewModel()).getOnboardingStepState().getValue();
        ArrayList pages;
        OnboardingPageState page;
        ButtonState button;
        // A missing state, page list or page at i yields a null button, which is still passed to
        // renderButton.
        if (value != null && (pages = value.pages) != null && (page = (OnboardingPageState) pages.get(i)) != null) {
            button = page.button;
        } else {
            button = null;
        }
        abstractOnboardingStepActivity.renderButton(button);
    }
}
