/*
 * Binds a layout whose root is a FrameLayout holding one required ImageView. bind casts the given
 * view to FrameLayout, looks up catalog_imageview beneath it and keeps both, inflate builds the
 * layout with no parent and passes it to bind, and getRoot hands back the root for the caller to
 * attach.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

public final class CatalogV3ImageBinding implements androidx.viewbinding.ViewBinding {

    public final ImageView catalogImageview;

    public final FrameLayout rootView;

    private CatalogV3ImageBinding(FrameLayout frameLayout, FrameLayout frameLayout2, ImageView imageView) {
        this.rootView = frameLayout;
        this.catalogImageview = imageView;
    }

    /**
     * A root that is not a FrameLayout fails with ClassCastException before the lookup, and a
     * missing image view fails with a NullPointerException naming its full resource name.
     */
    public static CatalogV3ImageBinding bind(View view) {
        FrameLayout frameLayout = (FrameLayout) view;
        int id = FcuViewIds.catalog_imageview;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            return new CatalogV3ImageBinding(frameLayout, frameLayout, imageView);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static CatalogV3ImageBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutRes.catalog_v3_image_view, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
