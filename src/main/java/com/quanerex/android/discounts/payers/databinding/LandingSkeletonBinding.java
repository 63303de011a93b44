/*
 * Binds the skeleton placeholder layout, whose root is a shimmer container, resolving a close
 * button, a linear layout and four placeholder views for image, primary button, subtitle and
 * title. It can be used on its own through inflate, or nested, as LandingBinding does by calling
 * bind on the included root.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class LandingSkeletonBinding implements ViewBinding {
    public final View landingImage;
    public final View primaryButton;
    public final View subtitle;
    public final View title;
    public final ShimmerFrameLayout rootView;

    private LandingSkeletonBinding(ShimmerFrameLayout rootView, AppCompatImageView closeButton, View landingImage, LinearLayout linearLayout, View primaryButton, View subtitle, View title) {
        this.rootView = rootView;
        this.landingImage = landingImage;
        this.primaryButton = primaryButton;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Checks six IDs in order and returns only when all of them exist. The root is cast to
     * ShimmerFrameLayout at construction, after every lookup has passed, so a root of another type
     * surfaces as ClassCastException rather than as the missing-view message.
     */
    public static LandingSkeletonBinding bind(View view) {
        int resourceName = com.quanerex.android.discounts.payers.PayersViewIds.discounts_payers_skeleton_close_button;
        AppCompatImageView closeButton = (AppCompatImageView)ViewBindings.findChildViewById(view, resourceName);
        if (closeButton != null) {
            resourceName = com.quanerex.android.discounts.payers.PayersViewIds.discounts_payers_skeleton_landing_image;
            View landingImage = ViewBindings.findChildViewById(view, resourceName);
            if (landingImage != null) {
                resourceName = com.quanerex.android.discounts.payers.PayersViewIds.discounts_payers_skeleton_landing_linear_layout;
                LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, resourceName);
                if (linearLayout != null) {
                    resourceName = com.quanerex.android.discounts.payers.PayersViewIds.discounts_payers_skeleton_landing_primary_button;
                    View primaryButton = ViewBindings.findChildViewById(view, resourceName);
                    if (primaryButton != null) {
                        resourceName = com.quanerex.android.discounts.payers.PayersViewIds.discounts_payers_skeleton_landing_subtitle;
                        View subtitle = ViewBindings.findChildViewById(view, resourceName);
                        if (subtitle != null) {
                            resourceName = com.quanerex.android.discounts.payers.PayersViewIds.discounts_payers_skeleton_landing_title;
                            View title = ViewBindings.findChildViewById(view, resourceName);
                            if (title != null) {
                                return new LandingSkeletonBinding((ShimmerFrameLayout)view, closeButton, landingImage, linearLayout, primaryButton, subtitle, title);
                            }
                        }
                    }
                }
            }
        }

        // resourceName is the ID of the first absent view; for example, it is the title's ID when
        // everything except the title was found.
        String name = view.getResources().getResourceName(resourceName);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Inflates with no parent and with attachment off, so the returned root is detached and the
     * caller must add it to a container.
     */
    public static LandingSkeletonBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(com.quanerex.android.discounts.payers.DiscountsPayersLayouts.discounts_payers_landing_skeleton, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
