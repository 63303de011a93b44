/*
 * Gives typed access to the dashboard's bottom information banner. `bind` walks four required
 * children in a fixed order and builds the holder only when every one is found. `inflate` creates
 * the tree detached and delegates to `bind`. The root `ConstraintLayout` is passed twice to the
 * constructor, so the `root` and `container` fields refer to the same view object, and changing
 * one's properties changes the other's.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class DashboardBannerBottomInformationBinding implements ViewBinding {
    public final AndesTextView bannerAction;
    public final ImageView bannerActionIcon;
    public final AndesTextView bannerDescription;
    public final ConstraintLayout container;
    public final ConstraintLayout root;
    public final View shadow;

    private DashboardBannerBottomInformationBinding(ConstraintLayout constraintLayout, AndesTextView andesTextView, ImageView imageView, ConstraintLayout constraintLayout2, AndesTextView andesTextView2, View view) {
        this.root = constraintLayout;
        this.bannerAction = andesTextView;
        this.bannerActionIcon = imageView;
        this.container = constraintLayout2;
        this.bannerDescription = andesTextView2;
        this.shadow = view;
    }

    /**
     * Each step overwrites `i` with the ID it is about to try, so when a nested check fails, `i`
     * still holds that ID. For example, if `banner_action` and `banner_action_icon` exist but
     * `banner_description` does not, the exception names `banner_description`.
     */
    public static DashboardBannerBottomInformationBinding bind(View view) {
        int i = ViewIds.banner_action;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
        if (andesTextView != null) {
            i = ViewIds.banner_action_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                // The root cast sits in the middle of the chain. A root of the wrong type throws
                // `ClassCastException` only after the action text and icon were found, and before
                // the description is checked.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = ViewIds.banner_description;
                AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                if (andesTextView2 != null) {
                    i = ViewIds.shadow;
                    View shadowView = ViewBindings.findChildViewById(view, i);
                    if (shadowView != null) {
                        return new DashboardBannerBottomInformationBinding(constraintLayout, andesTextView, imageView, constraintLayout, andesTextView2, shadowView);
                    }
                }
            }
        }
        // Reached only by falling out of the nested checks. The message uses the resource name for
        // `i`, the first ID that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DashboardBannerBottomInformationBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the caller adds `getRoot()` to its own
        // container.
        return bind(layoutInflater.inflate(LayoutResources.moneyout_dashboard_banner_bottom_information, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
