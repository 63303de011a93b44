package com.mercadopago.android.multiplayer.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;
import com.mercadopago.android.multiplayer.commons.IdResources;
import com.mercadopago.android.multiplayer.commons.LayoutResources;

/**
 * An inflated view binding representing multiplayer_commons_activity_base.
 */
@SuppressWarnings("unused")
public final class ActivityBaseBinding implements ViewBinding {

    /**
     * The root is the CoordinatorLayout passed to bind, and getRoot returns this same object.
     */
    @NonNull
    public final CoordinatorLayout root;

    /**
     * View: base_error_view in multiplayer_commons_activity_base
     */
    @NonNull
    public final FrameLayout baseErrorView;

    /**
     * View: base_layout_view in multiplayer_commons_activity_base
     */
    @NonNull
    public final FrameLayout baseLayoutView;

    /**
     * View: base_loading_spinner in multiplayer_commons_activity_base
     */
    @NonNull
    public final AndesProgressIndicatorIndeterminate loadingSpinner;

    /**
     * View: toolbar in multiplayer_commons_activity_base
     */
    @NonNull
    public final MeliToolbar toolbar;

    /**
     * The two FrameLayout arguments share a type: the first is base_error_view and the second is
     * base_layout_view. Swapping them in the call to this constructor still compiles but exchanges
     * the error and content containers.
     */
    private ActivityBaseBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate, @NonNull MeliToolbar meliToolbar) {
        this.root = rootView;
        this.baseErrorView = frameLayout;
        this.baseLayoutView = frameLayout2;
        this.loadingSpinner = andesProgressIndicatorIndeterminate;
        this.toolbar = meliToolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates a new instance of ActivityBaseBinding.
     * <p>
     * This method inflates a new multiplayer_commons_activity_base.
     *
     * @param inflater LayoutInflater used to inflate.
     * @return An inflated ActivityBaseBinding.
     */
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent makes the inflated root itself the result. Its XML layout_* attributes
        // apply only once the caller attaches it.
        return bind(inflater.inflate(LayoutResources.multiplayer_commons_activity_base, (android.view.ViewGroup) null, false));
    }

    /**
     * Binds the provided view to an ActivityBaseBinding.
     *
     * @param rootView - the root android.view.View for the layout.
     * @return - an inflated ActivityBaseBinding.
     * @throws NullPointerException - Throws NullPointerException if not all required views in the
     *                             layout were bound.
     */
    @NonNull
    public static ActivityBaseBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID so a missing view can be reported by name.
        int id;
        // The four lookups run in order, and the first null stops the rest. So if several views
        // are missing, only the earliest one is named.
        missingId: {
            id = IdResources.base_error_view;
            FrameLayout baseErrorView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (baseErrorView == null) {
                break missingId;
            }
            id = IdResources.base_layout_view;
            FrameLayout baseLayoutView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (baseLayoutView == null) {
                break missingId;
            }
            id = IdResources.base_loading_spinner;
            AndesProgressIndicatorIndeterminate loadingSpinner = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView, id);
            if (loadingSpinner == null) {
                break missingId;
            }
            id = IdResources.toolbar;
            MeliToolbar toolbar = (MeliToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // A root that is not a CoordinatorLayout throws ClassCastException here, not the
            // NullPointerException below.
            return new ActivityBaseBinding((CoordinatorLayout) rootView, baseErrorView,
                    baseLayoutView, loadingSpinner, toolbar);
        }
        // This line is reached only through a break, so id names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
