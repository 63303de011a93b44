/*
 * Binds an activity layout whose ConstraintLayout root holds one required FrameLayout used as a
 * fragment container. bind checks that child and throws if it is absent; inflate creates the
 * layout detached and passes it to bind.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class UnifiedDashboardActivityBinding implements ViewBinding {

    @NonNull
    public final FrameLayout fragmentContainerView;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * root receives the same object as rootView2 and is not stored.
     */
    private UnifiedDashboardActivityBinding(@NonNull ConstraintLayout rootView2, @NonNull ConstraintLayout root, @NonNull FrameLayout fragmentContainerView2) {
        this.rootView = rootView2;
        this.fragmentContainerView = fragmentContainerView2;
    }

    @NonNull
    public static UnifiedDashboardActivityBinding bind(@NonNull View rootView2) {
        View view = rootView2;
        // This cast runs before the lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even when the container child is present.
        ConstraintLayout root = (ConstraintLayout) view;
        int id = ViewIds.fragment_container_view;
        // Returns null when no view with fragment_container_view exists under the root, which
        // leads to the throw naming that resource.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            UnifiedDashboardActivityBinding unifiedDashboardActivityBinding = new UnifiedDashboardActivityBinding((ConstraintLayout) view, root, frameLayout);
            return unifiedDashboardActivityBinding;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }

    @NonNull
    public static UnifiedDashboardActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the activity must set the returned root as its content view.
        return bind(inflater.inflate(LayoutResources.moneyout_activity_unified_dashboard, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
