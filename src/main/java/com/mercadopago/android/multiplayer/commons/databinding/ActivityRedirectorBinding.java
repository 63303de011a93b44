package com.mercadopago.android.multiplayer.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mercadopago.android.multiplayer.commons.LayoutResources;

/**
 * An inflated view binding representing multiplayer_commons_activity_redirector.
 */
@SuppressWarnings("unused")
public final class ActivityRedirectorBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * This layout binds no child views, so the root is the only field, and bind performs no
     * lookups.
     */
    private ActivityRedirectorBinding(@NonNull ConstraintLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates a new instance of ActivityRedirectorBinding.
     * <p>
     * This method inflates a new multiplayer_commons_activity_redirector.
     *
     * @param inflater LayoutInflater used to inflate.
     * @return An inflated ActivityRedirectorBinding.
     */
    @NonNull
    public static ActivityRedirectorBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.multiplayer_commons_activity_redirector, (android.view.ViewGroup) null, false));
    }

    /**
     * Binds the provided view to an ActivityRedirectorBinding.
     *
     * @param rootView - the root android.view.View for the layout.
     * @return - an inflated ActivityRedirectorBinding.
     * @throws NullPointerException - Throws NullPointerException if rootView is null.
     */
    @NonNull
    public static ActivityRedirectorBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so null is rejected explicitly. It is the only
        // NullPointerException this bind raises.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout throws ClassCastException instead.
        return new ActivityRedirectorBinding((ConstraintLayout) rootView);
    }
}
