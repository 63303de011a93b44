/*
 * Binds the carousel skeleton item layout, a ConstraintLayout root holding a background ImageView
 * and four plain placeholder views. bind checks the background first, casts the root, then checks
 * view_1 through view_4 in order. A missing child throws a NullPointerException that names the
 * first missing ID. The root goes to the constructor as both rootView and layout, and inflate
 * supplies bind with a parentless inflated view.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.wallet.home.sections.ViewIds;
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;

public final class SkeletonItemViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView skeletonBackground;
    /**
     * Same instance as rootView.
     */
    public final ConstraintLayout layout;
    /**
     * The four placeholders are typed only as View, so bind accepts any view class under those
     * IDs.
     */
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;

    private SkeletonItemViewBinding(ConstraintLayout rootView, ImageView skeletonBackground, ConstraintLayout layout, View view1, View view2, View view3, View view4) {
        this.rootView = rootView;
        this.skeletonBackground = skeletonBackground;
        this.layout = layout;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static SkeletonItemViewBinding inflate(LayoutInflater layoutInflater) {
        // The root has no parent after this call; callers attach getRoot() themselves.
        return bind(layoutInflater.inflate(WalletHomeViewIds.wallet_home_sections_carousel_skeleton_item_view, null, false));
    }

    public static SkeletonItemViewBinding bind(View rootView) {
        int id = ViewIds.skeletonBackgroundColor;
        ImageView skeletonBackground = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (skeletonBackground != null) {
            // Cast after the background is found and before the four placeholders are checked; a
            // root that is not a ConstraintLayout fails here with ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = ViewIds.view_1;
            View view1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (view1 != null) {
                id = ViewIds.view_2;
                View view2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (view2 != null) {
                    id = ViewIds.view_3;
                    View view3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (view3 != null) {
                        id = ViewIds.view_4;
                        View view4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (view4 != null) {
                            return new SkeletonItemViewBinding(constraintLayout, skeletonBackground, constraintLayout, view1, view2, view3, view4);
                        }
                    }
                }
            }
        }
        // id holds the first view that could not be found
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
