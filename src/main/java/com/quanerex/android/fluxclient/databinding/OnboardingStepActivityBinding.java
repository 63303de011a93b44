/*
 * Binds the onboarding step activity layout, whose root is a ConstraintLayout, to its dots
 * container, primary button and ViewPager. inflate creates the views with no parent, then bind
 * resolves each required child in turn; getRoot returns the root for the caller to set as content.
 */
package com.quanerex.android.fluxclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.fluxclient.ResourceIds;
import com.quanerex.android.fluxclient.LayoutIds;

public final class OnboardingStepActivityBinding implements ViewBinding {
    public final LinearLayout dotsContainer;
    public final AndesButton primaryAction;
    public final ConstraintLayout root;
    public final ViewPager viewPager;

    private OnboardingStepActivityBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, AndesButton andesButton, ViewPager viewPager, ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.dotsContainer = linearLayout;
        this.primaryAction = andesButton;
        this.viewPager = viewPager;
    }

    public static OnboardingStepActivityBinding bind(View view) {
        // i always holds the ID of the view looked up last, so when a lookup returns null the
        // exception below names exactly that view; for example, a missing ViewPager leaves i at
        // onboardingViewPager.
        int i = ResourceIds.onboardingDotsContainer;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = ResourceIds.onboardingPrimaryAction;
            AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
            if (andesButton != null) {
                i = ResourceIds.onboardingViewPager;
                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, i);
                if (viewPager != null) {
                    // The cast succeeds only when the inflated layout's root is a
                    // ConstraintLayout.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    return new OnboardingStepActivityBinding(constraintLayout, linearLayout, andesButton, viewPager, constraintLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static OnboardingStepActivityBinding inflate(LayoutInflater layoutInflater) {
        // Passing a null parent and false means the caller must attach the returned root itself.
        return bind(layoutInflater.inflate(LayoutIds.flux_client_onboarding_step_activity, (ViewGroup) null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
