/*
 * Binds the thumbnail layout, a ConstraintLayout with two ImageViews, an icon and a background
 * image, and serves as the nested thumbnail block of the compound-content binding. bind locates
 * icon and then rowImageBackground under the given root and builds an instance only when both
 * exist, so callers never see a null image field.
 */
package com.quanerex.android.crypto_payment.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.crypto_payment.payments.R;

public final class CongratsThumbnailBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView icon;
    public final ImageView rowImageBackground;

    private CongratsThumbnailBinding(ConstraintLayout rootView, ImageView icon2,
            ImageView rowImageBackground2) {
        this.root = rootView;
        this.icon = icon2;
        this.rowImageBackground = rowImageBackground2;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static CongratsThumbnailBinding bind(View rootView) {
        int i = R.id.icon;
        ImageView icon2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (icon2 != null) {
            i = R.id.rowImageBackground;
            ImageView rowImageBackground2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (rowImageBackground2 != null) {
                return new CongratsThumbnailBinding((ConstraintLayout) rootView, icon2, rowImageBackground2);
            }
        }
        // Reached when either lookup returns null; i still holds the ID of the failed lookup, so a
        // missing icon reports icon even though rowImageBackground was never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static CongratsThumbnailBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.crypto_payment_payments_congrats_thumbnail, null, false));
    }
}
