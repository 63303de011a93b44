/*
 * Binds a four-child layout the same way. inflate creates a detached tree, and bind looks up
 * errorContainer, errorScreen, progress and toolbar in that order. It returns the instance once
 * all four are found, or throws naming the first one missing; getRoot returns the root given to
 * the constructor.
 */
package com.quanerex.android.ou.onboarding_unificado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.ou.onboarding_unificado.OnboardingActivityIds;
import com.quanerex.android.ou.onboarding_unificado.OnboardingViewIds;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;

public final class RouterActivityBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout errorContainer;
    public final Group errorScreen;
    public final MeliToolbar toolbar;

    private RouterActivityBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, Group group, AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate, MeliToolbar meliToolbar) {
        this.rootView = constraintLayout;
        this.errorContainer = frameLayout;
        this.errorScreen = group;
        this.toolbar = meliToolbar;
    }

    /**
     * Each lookup stores its ID in id first, so the final throw reports the view that was not
     * found; nested checks skip the remaining lookups after a miss.
     */
    public static RouterActivityBinding bind(View view) {
        int id = OnboardingViewIds.errorContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = OnboardingViewIds.errorScreen;
            Group group = (Group) ViewBindings.findChildViewById(view, id);
            if (group != null) {
                id = OnboardingViewIds.progress;
                AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, id);
                // The progress view must exist in the layout for bind to succeed, so removing that
                // ID from the layout makes every bind throw.
                if (andesProgressIndicatorIndeterminate != null) {
                    id = OnboardingViewIds.toolbar;
                    MeliToolbar meliToolbar = (MeliToolbar) ViewBindings.findChildViewById(view, id);
                    if (meliToolbar != null) {
                        // Casting the root means a layout with another root type throws
                        // ClassCastException here instead of the missing-view message.
                        return new RouterActivityBinding((ConstraintLayout) view, frameLayout, group, andesProgressIndicatorIndeterminate, meliToolbar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static RouterActivityBinding inflate(LayoutInflater layoutInflater) {
        // Inflation uses no parent and does not attach, leaving placement of the root to the
        // caller.
        return bind(layoutInflater.inflate(OnboardingActivityIds.ou_onboarding_unificado_router_activity, (ViewGroup) null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
