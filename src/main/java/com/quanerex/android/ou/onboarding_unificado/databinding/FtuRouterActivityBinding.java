/*
 * Binds an inflated layout's views to typed public fields so callers can reach them without
 * repeated lookups. inflate builds the layout tree with no parent and passes it to bind. bind
 * finds five required children by ID in a fixed order and returns an instance holding them
 * alongside the root, which getRoot exposes. If any child is missing, bind stops at the first one
 * and throws, so an instance is never built with a null field.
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

public final class FtuRouterActivityBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout errorContainer;
    public final Group errorScreen;
    public final AndesProgressIndicatorIndeterminate progress;
    public final MeliToolbar toolbar;
    public final FrameLayout webkitPageContainer;

    /**
     * Private, so instances only come from bind, which checks every view argument for null before
     * calling this.
     */
    private FtuRouterActivityBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, Group group, AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate, MeliToolbar meliToolbar, FrameLayout pageContainer) {
        this.rootView = constraintLayout;
        this.errorContainer = frameLayout;
        this.errorScreen = group;
        this.progress = andesProgressIndicatorIndeterminate;
        this.toolbar = meliToolbar;
        this.webkitPageContainer = pageContainer;
    }

    public static FtuRouterActivityBinding bind(View view) {
        // id is reassigned just before each lookup, so when a check fails it still holds the
        // failed ID. If errorContainer is found but errorScreen is not, the exception names
        // errorScreen and the later views are never searched.
        int id = OnboardingViewIds.errorContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = OnboardingViewIds.errorScreen;
            Group group = (Group) ViewBindings.findChildViewById(view, id);
            if (group != null) {
                id = OnboardingViewIds.progress;
                AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, id);
                if (andesProgressIndicatorIndeterminate != null) {
                    id = OnboardingViewIds.toolbar;
                    MeliToolbar meliToolbar = (MeliToolbar) ViewBindings.findChildViewById(view, id);
                    if (meliToolbar != null) {
                        id = OnboardingViewIds.webkit_page_container;
                        FrameLayout pageContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                        if (pageContainer != null) {
                            // The root is cast rather than looked up, so a layout whose root is
                            // not a ConstraintLayout fails here with a ClassCastException, not the
                            // missing-view exception.
                            return new FtuRouterActivityBinding((ConstraintLayout) view, frameLayout, group, andesProgressIndicatorIndeterminate, meliToolbar, pageContainer);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message uses the resource name of the ID
        // left in id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FtuRouterActivityBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with a null parent and attachToRoot false, so the returned tree is detached and
        // the caller must attach getRoot itself.
        return bind(layoutInflater.inflate(OnboardingActivityIds.ou_onboarding_unificado_ftu_router_activity, (ViewGroup) null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
