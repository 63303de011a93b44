/*
 * Binds a FrameLayout root to its required LinearLayout child, so screen code can reach both
 * without repeated lookups. inflate builds the layout with no parent and hands it to bind, which
 * finds the child by id and fails fast when the child is missing. getRoot returns the frame.
 */
package com.quanerex.android.credits.expressmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.credits.expressmoney.IdResources;
import com.quanerex.android.credits.expressmoney.LayoutResources;

public final class ExpressMoneyCuicOnboardingBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LinearLayout cuicOnboardingContainer;

    private ExpressMoneyCuicOnboardingBinding(FrameLayout frameLayout, FrameLayout frameLayout2, LinearLayout linearLayout) {
        this.rootView = frameLayout;
        this.cuicOnboardingContainer = linearLayout;
    }

    /**
     * The cast throws ClassCastException if view is not a FrameLayout; a missing child throws
     * NullPointerException whose message names the resource resolved from
     * cuic_onboarding_container.
     */
    public static ExpressMoneyCuicOnboardingBinding bind(View view) {
        FrameLayout frameLayout = (FrameLayout) view;
        int i = IdResources.cuic_onboarding_container;
        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            return new ExpressMoneyCuicOnboardingBinding(frameLayout, frameLayout, linearLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ExpressMoneyCuicOnboardingBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot set to false, inflate returns the layout's own root
        // unattached, and that root's layout parameters are not applied.
        return bind(layoutInflater.inflate(LayoutResources.express_money_cuic_onboarding_container, (ViewGroup) null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
