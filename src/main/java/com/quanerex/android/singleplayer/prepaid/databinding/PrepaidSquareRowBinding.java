/*
 * Binds a square row layout made of a badge pill, an icon image and a title, with a
 * ConstraintLayout root. inflate builds the tree with no parent and hands it to bind. bind finds
 * the three children in order and throws naming the first absent id, so a returned binding has all
 * fields non-null. The root is stored in both rootView and rootLayout.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.prepaid.R;
import com.mercadopago.android.prepaid.common.ui.GenericImageView;

public final class PrepaidSquareRowBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AndesBadgePill badge;

    public final ConstraintLayout rootLayout;

    public final GenericImageView iconImage;

    public final AndesTextView titleText;

    private PrepaidSquareRowBinding(ConstraintLayout rootView, AndesBadgePill badge, ConstraintLayout rootLayout,
        GenericImageView iconImage, AndesTextView titleText) {
        this.rootView = rootView;
        this.badge = badge;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static PrepaidSquareRowBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.prepaid_holder_square_row, null, false));
    }

    public static PrepaidSquareRowBinding bind(View rootView) {
        // id always holds the view being looked up, so a miss reports the right resource
        int id;
        missingId: {
            // The badge is checked first, so it is the view named when the badge and any later
            // child are both missing.
            id = R.id.squareRowBadge;
            AndesBadgePill badge = (AndesBadgePill) ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            // Cast after the badge lookup: a wrong root type throws ClassCastException only when
            // the badge was found.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            id = R.id.squareRowImageView;
            GenericImageView iconImage = (GenericImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.squareRowTitleTextView;
            AndesTextView titleText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new PrepaidSquareRowBinding(rootLayout, badge, rootLayout, iconImage, titleText);
        }
        // Reached only when a lookup broke out; id still holds the last id searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
