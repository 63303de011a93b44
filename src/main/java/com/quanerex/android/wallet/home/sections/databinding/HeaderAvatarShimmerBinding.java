/*
 * Binds a loading placeholder for a header avatar, made of a shimmer frame and a skeleton view.
 * bind looks up both under the root, the shimmer first, and throws with the resource name of the
 * first one missing.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;
import com.quanerex.android.wallet.home.sections.ViewIds;

public final class HeaderAvatarShimmerBinding implements ViewBinding {

    public final View rootView;

    public final ShimmerFrameLayout headerAvatarShimmer;

    public final View skeletonHeaderAvatarImage;

    private HeaderAvatarShimmerBinding(View rootView, ShimmerFrameLayout headerAvatarShimmer, View skeletonHeaderAvatarImage) {
        this.rootView = rootView;
        this.headerAvatarShimmer = headerAvatarShimmer;
        this.skeletonHeaderAvatarImage = skeletonHeaderAvatarImage;
    }

    public static HeaderAvatarShimmerBinding bind(View rootView) {
        int i = ViewIds.header_avatar_shimmer;
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, i);
        if (shimmerFrameLayout != null) {
            i = ViewIds.skeleton_header_avatar_image;
            // This lookup has no cast, so the skeleton is kept as a plain View and any view class
            // with this id satisfies the binding.
            View avatarImageView = ViewBindings.findChildViewById(rootView, i);
            if (avatarImageView != null) {
                return new HeaderAvatarShimmerBinding(rootView, shimmerFrameLayout, avatarImageView);
            }
        }
        // If the shimmer is missing, i still holds header_avatar_shimmer. If only the skeleton is
        // missing, i holds skeleton_header_avatar_image.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
