/*
 * Binds the skeleton placeholder layout, a LinearLayout root also exposed as skeletonLayout, and
 * requires one child, the horizontal divider, throwing a NullPointerException that names it if
 * absent.
 */
package com.quanerex.android.home_mp_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.home_mp_components.LayoutIds;
import com.quanerex.android.home_mp_components.ViewIds;

public final class LoyaltySkeletonBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * Same object as root.
     */
    @NonNull
    public final LinearLayout skeletonLayout;
    @NonNull
    public final View skeletonDivider;

    private LoyaltySkeletonBinding(@NonNull LinearLayout root, @NonNull LinearLayout skeletonLayout,
                                   @NonNull View skeletonDivider) {
        this.root = root;
        this.skeletonLayout = skeletonLayout;
        this.skeletonDivider = skeletonDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static LoyaltySkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated detached, with no parent; attaching getRoot is left to the caller.
        return bind(inflater.inflate(LayoutIds.loyalty_ui_components_home_sections_loyalty_skeleton, null, false));
    }

    @NonNull
    public static LoyaltySkeletonBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root is cast first, so a root that is not a LinearLayout throws
            // ClassCastException before the divider is checked; the local named actionLayout is
            // this same root.
            LinearLayout actionLayout = (LinearLayout) rootView;
            id = ViewIds.loyalty_ui_components_home_skeleton_horizontal_divider;
            View skeletonDivider = ViewBindings.findChildViewById(rootView, id);
            if (skeletonDivider != null) {
                // Root is passed twice, filling both root and skeletonLayout.
                return new LoyaltySkeletonBinding((LinearLayout) rootView, actionLayout, skeletonDivider);
            }
            // Reached only when the divider lookup returned null.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
