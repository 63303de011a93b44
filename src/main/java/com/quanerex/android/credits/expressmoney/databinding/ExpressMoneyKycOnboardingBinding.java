/*
 * Wraps an inflated SeparatorContainerView screen in the ViewBinding contract, with the root also
 * serving as the separator container. inflate builds the layout without a parent and passes it to
 * bind, and getRoot returns that view.
 */
package com.quanerex.android.credits.expressmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.credits.expressmoney.LayoutResources;
import com.quanerex.android.credits.ui_components.components.views.SeparatorContainerView;

public final class ExpressMoneyKycOnboardingBinding implements ViewBinding {
    public final SeparatorContainerView rootView;
    public final SeparatorContainerView separatorContainer;

    /**
     * When built through bind, rootView and separatorContainer are the same object, so a change
     * made through either field affects one view.
     */
    private ExpressMoneyKycOnboardingBinding(SeparatorContainerView separatorContainerView, SeparatorContainerView separatorContainerView2) {
        this.rootView = separatorContainerView;
        this.separatorContainer = separatorContainerView2;
    }

    /**
     * A null input throws NullPointerException with the message rootView before any cast, and any
     * other view type fails the cast with ClassCastException.
     */
    public static ExpressMoneyKycOnboardingBinding bind(View view) {
        if (view != null) {
            SeparatorContainerView separatorContainerView = (SeparatorContainerView) view;
            return new ExpressMoneyKycOnboardingBinding(separatorContainerView, separatorContainerView);
        }
        throw new NullPointerException("rootView");
    }

    public static ExpressMoneyKycOnboardingBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutResources.express_money_kyc_onboarding_step_activity, (ViewGroup) null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
