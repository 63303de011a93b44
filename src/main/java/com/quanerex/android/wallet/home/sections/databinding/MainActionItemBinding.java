/*
 * Binds a main action item layout whose root is itself an ActionableConstraintLayout. bind finds a
 * title text, a skeleton background view and a shimmer layout under that root. inflate first
 * builds the item layout without a parent and then calls bind. The root is exposed twice, as both
 * root and container.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableConstraintLayout;
import com.quanerex.android.wallet.home.sections.ViewIds;
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;

public final class MainActionItemBinding implements ViewBinding {

    @NonNull
    public final AndesTextView actionTitle;

    @NonNull
    public final ActionableConstraintLayout container;

    @NonNull
    public final View skeletonBackground;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Same object as container; both come from the single cast of the view passed to bind.
     */
    @NonNull
    public final ActionableConstraintLayout root;

    private MainActionItemBinding(@NonNull ActionableConstraintLayout rootView,
            @NonNull AndesTextView actionTitle,
            @NonNull View skeletonBackground, @NonNull ActionableConstraintLayout container,
            @NonNull ShimmerFrameLayout shimmerLayout) {
        this.root = rootView;
        this.actionTitle = actionTitle;
        this.skeletonBackground = skeletonBackground;
        this.container = container;
        this.shimmerLayout = shimmerLayout;
    }

    @NonNull
    public static MainActionItemBinding bind(@NonNull View rootView) {
        int id = ViewIds.action_title;
        AndesTextView actionTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (actionTitle != null) {
            id = ViewIds.skeleton_background;
            View skeletonBackground = ViewBindings.findChildViewById(rootView, id);
            if (skeletonBackground != null) {
                // The root is cast rather than searched for. bind therefore needs the passed view
                // to be an ActionableConstraintLayout, and any other type throws
                // ClassCastException once the first two lookups have succeeded.
                ActionableConstraintLayout container =
                        (ActionableConstraintLayout) rootView;
                id = ViewIds.wallet_home_skeleton_shimmering_banking_v2_main_actions;
                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (shimmerLayout != null) {
                    // container is passed twice, filling both the rootView and container
                    // parameters.
                    return new MainActionItemBinding(container, actionTitle,
                            skeletonBackground, container, shimmerLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static MainActionItemBinding inflate( @NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned view is attached to nothing.
        // Layout params on its XML root are not applied until a caller adds it to a parent.
        View rootView = inflater.inflate(WalletHomeViewIds.wallet_home_sections_banking_v2_main_action_item, null, false);
        return bind(rootView);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
