/*
 * Wraps the custom banner item layout, which has a ConstraintLayout root and one required image
 * child. bind finds that child either on a view the caller supplies or on one that inflate
 * creates.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class CustomBannerItemBinding implements ViewBinding {

    public final ConstraintLayout bannerItemLayout;

    public final ImageView bannerItemImage;

    public final ConstraintLayout rootView;

    /**
     * bind passes the same root object to both constraintLayout parameters, so bannerItemLayout
     * and rootView refer to one view.
     */
    private CustomBannerItemBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView) {
        this.rootView = constraintLayout;
        this.bannerItemLayout = constraintLayout2;
        this.bannerItemImage = imageView;
    }

    public static CustomBannerItemBinding bind(View view) {
        // The root is cast before any lookup, so a wrong root type fails with ClassCastException
        // even when the image is present. The root is taken directly because findChildViewById
        // searches only descendants and never matches the view it is given.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i2 = MoneyInViewIds.banner_item_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i2);
        if (imageView != null) {
            return new CustomBannerItemBinding(constraintLayout, constraintLayout, imageView);
        }
        // Reached only when the image lookup returned null. getResourceName turns the numeric ID
        // into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static CustomBannerItemBinding inflate(LayoutInflater layoutInflater) {
        // Uses a null parent with attachToRoot false, so the returned root is unattached and its
        // layout_ attributes wait until a parent adds it.
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_custom_banner_item, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
