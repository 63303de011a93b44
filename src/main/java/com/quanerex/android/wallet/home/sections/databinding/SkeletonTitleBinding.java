/*
 * Binds the carousel skeleton title layout: a ConstraintLayout root with a RoundedImageView
 * placeholder and a header divider view. bind finds the image, casts the root, then finds the
 * divider. A missing child throws a NullPointerException that names it, and the root fills both
 * rootView and layout.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.home.core.customview.RoundedImageView;
import com.quanerex.android.wallet.home.sections.ViewIds;
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;

public final class SkeletonTitleBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RoundedImageView image;
    public final ConstraintLayout layout;
    /**
     * Holds the view found under wallet_carousel_header_divider.
     */
    public final View view;

    private SkeletonTitleBinding(ConstraintLayout rootView, RoundedImageView image, ConstraintLayout layout, View view) {
        this.rootView = rootView;
        this.image = image;
        this.layout = layout;
        this.view = view;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static SkeletonTitleBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(WalletHomeViewIds.wallet_home_sections_carousel_skeleton_title, null, false));
    }

    public static SkeletonTitleBinding bind(View rootView) {
        // id is reassigned before the divider lookup, so a missing divider reports
        // wallet_carousel_header_divider while a missing image reports titleSkeleton.
        int id = ViewIds.titleSkeleton;
        RoundedImageView image = (RoundedImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = ViewIds.wallet_carousel_header_divider;
            View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                return new SkeletonTitleBinding(constraintLayout, image, constraintLayout, divider);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
