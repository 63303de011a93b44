/*
 * Binds the generic error layout: a ConstraintLayout root that holds a FrameLayout container and a
 * toolbar, both required. inflate builds the view detached and passes it to bind. bind looks up
 * the container, casts the root, then looks up the toolbar, and throws on the first failure. The
 * resulting object exposes the root, the container and the toolbar as public final fields.
 */
package com.mercadopago.selling.genericerror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.uicomponents.toolbar.MeliToolbar;
import com.mercadopago.selling.genericerror.GenericErrorIds;
import com.mercadopago.selling.genericerror.LayoutResourceIds;

/**
 * ViewBinding for isp_sf_generic_error_fragment.xml.
 */
public final class FragmentGenericErrorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout genericErrorsContainer;

    @NonNull
    public final MeliToolbar toolbar;

    private FragmentGenericErrorBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout genericErrorsContainer,
            @NonNull ConstraintLayout rootLayout,
            @NonNull MeliToolbar toolbar
    ) {
        this.rootView = rootView;
        this.genericErrorsContainer = genericErrorsContainer;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGenericErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(
                LayoutResourceIds.isp_sf_generic_error_fragment, null, false));
    }

    @NonNull
    public static FragmentGenericErrorBinding bind(@NonNull View rootView) {
        // The container is looked up first, so when both children are missing the error names the
        // container's id.
        int id = GenericErrorIds.fragmentGenericErrors;
        FrameLayout genericErrorsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (genericErrorsContainer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }

        // The cast sits between the two lookups, so a wrongly typed root with a present container
        // fails here, before the toolbar is checked.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        id = GenericErrorIds.toolbarGenericErrors;
        MeliToolbar toolbar = (MeliToolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }

        // The same cast root is passed both as rootView and as rootLayout.
        return new FragmentGenericErrorBinding(layout, genericErrorsContainer, layout, toolbar);
    }
}
