/*
 * Binds one star rating item layout, its star image and its label, to typed fields. inflate
 * creates the detached item view, and bind checks both children by ID. bind then returns a binding
 * or throws a NullPointerException that names the first missing view.
 */
package com.quanerex.android.cash_rails.rating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.rating.LayoutIds;
import com.quanerex.android.cash_rails.rating.ResourceIds;

public final class StarRatingItemBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;

    public final ImageView ivStarIcon;

    public final AndesTextView tvLabel;

    private StarRatingItemBinding(
            ConstraintLayout rootView,
            ImageView ivStarIcon,
            AndesTextView tvLabel) {
        this.rootLayout = rootView;
        this.ivStarIcon = ivStarIcon;
        this.tvLabel = tvLabel;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static StarRatingItemBinding inflate(LayoutInflater inflater) {
        // Passing no parent means the item root gets no layout params from a container; callers
        // needing a parent's params can inflate the layout themselves and call bind.
        View root = inflater.inflate(LayoutIds.cash_rails_rating_view_star_rating_item, null, false);
        return bind(root);
    }

    public static StarRatingItemBinding bind(View rootView) {
        int id;
        // The star icon is checked before the label, so a layout missing both reports
        // iv_star_icon.
        missingId: {
            id = ResourceIds.iv_star_icon;
            ImageView ivStarIcon =
                    (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivStarIcon == null) {
                break missingId;
            }

            id = ResourceIds.tv_label;
            AndesTextView tvLabel =
                    (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            return new StarRatingItemBinding((ConstraintLayout) rootView, ivStarIcon, tvLabel);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
