/*
 * Binds a layout whose single required child is a promotion icon image. inflate builds the tree
 * and calls bind, which either wraps the found image with the ConstraintLayout root or throws
 * naming the absent id.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.singleplayer.prepaid.R;

public final class PrepaidPromotionIconBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView promotionIcon;

    private PrepaidPromotionIconBinding(ConstraintLayout rootView, ImageView promotionIcon) {
        this.rootView = rootView;
        this.promotionIcon = promotionIcon;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static PrepaidPromotionIconBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.prepaid_item_promotion_icon, null, false));
    }

    public static PrepaidPromotionIconBinding bind(View rootView) {
        int id = R.id.promotionIconImage;
        ImageView promotionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);

        // A null result means the icon id is absent from the tree; the message names the resource
        // so the mismatched layout can be found. The root is cast only after this check.
        if (promotionIcon == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new PrepaidPromotionIconBinding((ConstraintLayout) rootView, promotionIcon);
    }
}
