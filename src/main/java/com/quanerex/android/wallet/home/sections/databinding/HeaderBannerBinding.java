/*
 * Holds typed references to the header banner: an ActionableConstraintLayout root and the banner
 * ImageView. bind requires the image child and casts the given view as the root, inflate builds
 * the layout detached and binds it, and getRoot returns the root.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableConstraintLayout;
import com.quanerex.android.wallet.home.sections.ViewIds;
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;

public final class HeaderBannerBinding implements ViewBinding {
    public final ActionableConstraintLayout rootView;
    public final ImageView headerBannerImage;
    /**
     * The same ActionableConstraintLayout object as rootView; bind passes the root view for both.
     */
    public final ActionableConstraintLayout rootContainer;

    private HeaderBannerBinding(
            ActionableConstraintLayout actionableConstraintLayout,
            ImageView imageView,
            ActionableConstraintLayout actionableConstraintLayout2) {
        this.rootView = actionableConstraintLayout;
        this.headerBannerImage = imageView;
        this.rootContainer = actionableConstraintLayout2;
    }

    public static HeaderBannerBinding bind(View view) {
        // i keeps the looked-up ID so the exception can name it if the image is absent.
        int i = ViewIds.header_banner_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            // Cast only after the image is found, so a wrong root type fails with
            // ClassCastException here.
            ActionableConstraintLayout actionableConstraintLayout = (ActionableConstraintLayout) view;
            return new HeaderBannerBinding(actionableConstraintLayout, imageView, actionableConstraintLayout);
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Builds the banner layout with no parent and does not attach it.
     */
    public static HeaderBannerBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater
                .inflate(WalletHomeViewIds.wallet_home_sections_header_banner,
                        null,
                        false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
