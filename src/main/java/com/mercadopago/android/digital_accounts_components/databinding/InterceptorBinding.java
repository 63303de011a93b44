/*
 * Binds an activity layout whose ConstraintLayout root holds a FragmentContainerView, giving the
 * caller typed access to that container; inflate creates the layout unattached, and bind requires
 * the container id to resolve or throws with its resource name.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.digital_accounts_components.IdResources;
import com.mercadopago.android.digital_accounts_components.LayoutResources;

public final class InterceptorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found by id beneath the root; fragments placed into this container are addressed by that
     * same id.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    private InterceptorBinding(@NonNull ConstraintLayout rootView,
                               @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static InterceptorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must set getRoot() as content or add it to a
        // parent.
        return bind(inflater.inflate(LayoutResources.activity_interceptor, null, false));
    }

    @NonNull
    public static InterceptorBinding bind(@NonNull View rootView) {
        int id = IdResources.fragment_container;
        FragmentContainerView fragmentContainer =
                (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        // There is only one lookup, so a missing container always yields a message naming
        // fragment_container's resource; the root is cast afterward, at construction.
        if (fragmentContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new InterceptorBinding((ConstraintLayout) rootView, fragmentContainer);
    }
}
