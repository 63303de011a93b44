/*
 * Binds the simple image layout, whose LinearLayout root holds one required image view. bind finds
 * that view either on a supplied root or on a copy that inflate creates with no parent.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class SimpleImageBinding2 implements ViewBinding {

    public final ImageView regulationImage;

    public final LinearLayout rootView;

    private SimpleImageBinding2(LinearLayout linearLayout, ImageView imageView) {
        this.rootView = linearLayout;
        this.regulationImage = imageView;
    }

    public static SimpleImageBinding2 bind(View view) {
        // Only one ID is checked, so the constant is used directly instead of tracking the last ID
        // tried in a variable. The exception below names this same ID.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, MoneyInViewIds.img_regulation_image);
        if (imageView != null) {
            // The root is cast without a check, so a root that is not a LinearLayout throws
            // ClassCastException even when the image was found.
            return new SimpleImageBinding2((LinearLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(MoneyInViewIds.img_regulation_image)));
    }

    public static SimpleImageBinding2 inflate(LayoutInflater layoutInflater) {
        // With a null parent, the inflated root carries no applied layout_ attributes until it is
        // attached.
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_ui_components_simple_image, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
