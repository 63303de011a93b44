/*
 * Binds the toolbar skeleton layout, whose root must be a ShimmerFrameLayout, to its placeholders:
 * bind requires three children by id, keeps the avatar and search bar placeholders as plain Views,
 * and exposes the shimmer root through getRoot.
 */
package com.quanerex.android.wallet.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;
import com.quanerex.android.wallet.home.R;

public final class WalletHomeCustomToolbarSkeletonBinding implements ViewBinding {

    @NonNull
    public final View avatarViewSkeleton;

    @NonNull
    public final View searchBarSkeleton;

    @NonNull
    public final ShimmerFrameLayout shimmerRoot;

    private WalletHomeCustomToolbarSkeletonBinding(
        @NonNull ShimmerFrameLayout shimmerRoot,
        @NonNull View avatarViewSkeleton,
        @NonNull LinearLayout headerTopRowSkeleton,
        @NonNull View searchBarSkeleton
    ) {
        this.shimmerRoot = shimmerRoot;
        this.avatarViewSkeleton = avatarViewSkeleton;
        this.searchBarSkeleton = searchBarSkeleton;
    }

    @Override
    @NonNull 
    public View getRoot() {
        return shimmerRoot;
    }

    @NonNull
    public static WalletHomeCustomToolbarSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.wallet_home_custom_toolbar_skeleton, null, false));
    }

    @NonNull
    public static WalletHomeCustomToolbarSkeletonBinding bind(@NonNull View view) {
        // The first id is kept in id while the later ones use i, so a later failure must copy i
        // into id before the shared throw.
        int id = R.id.wallet_home_avatar_view_skeleton;
        View view2 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (view2 != null) {
            int i = R.id.wallet_home_header_top_row_skeleton;
            View view3 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (view3 != null) {
                LinearLayout linearLayout = (LinearLayout) view3;
                i = R.id.wallet_home_search_bar_skeleton;
                View view4 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (view4 != null) {
                    // The root is cast only after all three children are found.
                    ShimmerFrameLayout root = (ShimmerFrameLayout) view;
                    return new WalletHomeCustomToolbarSkeletonBinding(
                        root,
                        view2,
                        linearLayout,
                        view4
                    );
                }
            }
            // Runs only when the avatar placeholder was found but a later lookup failed; for
            // example, an absent search bar placeholder leaves i at
            // R.id.wallet_home_search_bar_skeleton, which becomes id for the message.
            id = i;
        }
        // Reached on any failed lookup; the message names the resource held in id.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }
}
