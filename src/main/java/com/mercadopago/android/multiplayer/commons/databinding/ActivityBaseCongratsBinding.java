package com.mercadopago.android.multiplayer.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mercadopago.android.multiplayer.commons.LayoutResources;

/**
 * An inflated view binding representing multiplayer_commons_activity_base_congrats.
 */
@SuppressWarnings("unused")
public final class ActivityBaseCongratsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * This layout binds no child views, so the root is the only field, and bind has nothing to
     * look up.
     */
    private ActivityBaseCongratsBinding(@NonNull ConstraintLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates a new instance of ActivityBaseCongratsBinding.
     * <p>
     * This method inflates a new multiplayer_commons_activity_base_congrats.
     *
     * @param inflater LayoutInflater used to inflate.
     * @return An inflated ActivityBaseCongratsBinding.
     */
    @NonNull
    public static ActivityBaseCongratsBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.multiplayer_commons_activity_base_congrats, (android.view.ViewGroup) null, false));
    }

    /**
     * Binds the provided view to an ActivityBaseCongratsBinding.
     *
     * @param rootView - the root android.view.View for the layout.
     * @return - an inflated ActivityBaseCongratsBinding.
     * @throws NullPointerException - Throws NullPointerException if rootView is null.
     */
    @NonNull
    public static ActivityBaseCongratsBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so null is checked explicitly. With no child
        // lookups, this is the only NullPointerException bind can raise.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        return new ActivityBaseCongratsBinding((ConstraintLayout) rootView);
    }
}
