/*
 * Binds an activity layout whose ConstraintLayout root holds two required children, a ComposeView
 * and a FrameLayout used as a fragment container. bind looks up the ComposeView first and then the
 * container, and throws naming the first missing one. inflate creates the layout detached and
 * delegates to bind.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class UnifiedDashboardMp3ActivityBinding implements ViewBinding {

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final FrameLayout fragmentContainerView;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * root is passed the same ConstraintLayout as rootView2 and is not kept.
     */
    private UnifiedDashboardMp3ActivityBinding(@NonNull ConstraintLayout rootView2, @NonNull ComposeView composeView2, @NonNull ConstraintLayout root, @NonNull FrameLayout fragmentContainerView2) {
        this.rootView = rootView2;
        this.composeView = composeView2;
        this.fragmentContainerView = fragmentContainerView2;
    }

    @NonNull
    public static UnifiedDashboardMp3ActivityBinding bind(@NonNull View rootView2) {
        View view = rootView2;
        // If compose_view is missing, the throw names it and the fragment container is never
        // looked up.
        int id = ViewIds.compose_view;
        ComposeView composeView2 = (ComposeView) ViewBindings.findChildViewById(view, id);
        if (composeView2 != null) {
            // Unlike the single-container dashboard binding, this cast runs after the ComposeView
            // check, so a missing ComposeView is reported before a wrong root type.
            ConstraintLayout root = (ConstraintLayout) view;
            id = ViewIds.fragment_container_view;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                // Reached only when both children are non-null; the root appears twice, once as
                // rootView and once as the root argument.
                UnifiedDashboardMp3ActivityBinding unifiedDashboardMp3ActivityBinding = new UnifiedDashboardMp3ActivityBinding((ConstraintLayout) view, composeView2, root, frameLayout);
                return unifiedDashboardMp3ActivityBinding;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }

    @NonNull
    public static UnifiedDashboardMp3ActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the caller attaches or sets the
        // returned root.
        return bind(inflater.inflate(LayoutResources.moneyout_activity_unified_dashboard_mp3, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
