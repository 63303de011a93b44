/*
 * Binds a simple list row made of a chevron, an icon and a title inside a ConstraintLayout root.
 * inflate creates the tree without a parent and calls bind, which finds the three children in
 * order and throws naming the first missing id. The root is exposed twice, as rootView and as
 * rootLayout, and both fields refer to the same object.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.prepaid.R;
import com.mercadopago.android.prepaid.common.ui.GenericImageView;

public final class PrepaidSimpleRowBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView chevronImage;

    public final ConstraintLayout rootLayout;

    /**
     * Custom image view class; bind casts the simpleRowIconImageView child to it.
     */
    public final GenericImageView iconImage;

    public final AndesTextView titleText;

    private PrepaidSimpleRowBinding(ConstraintLayout rootView, ImageView chevronImage, ConstraintLayout rootLayout,
        GenericImageView iconImage, AndesTextView titleText) {
        this.rootView = rootView;
        this.chevronImage = chevronImage;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static PrepaidSimpleRowBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.prepaid_holder_simple_row, null, false));
    }

    public static PrepaidSimpleRowBinding bind(View rootView) {
        // id always holds the view being looked up, so a miss reports the right resource
        int id;
        missingId: {
            id = R.id.simpleRowChevronImageView;
            ImageView chevronImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (chevronImage == null) {
                break missingId;
            }

            // The root cast runs after the chevron lookup, so a layout lacking the chevron reports
            // the missing view before any ClassCastException from a root of the wrong type.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            id = R.id.simpleRowIconImageView;
            GenericImageView iconImage = (GenericImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.simpleRowTitleTextView;
            AndesTextView titleText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Every field of a returned binding is non-null because each lookup above breaks out
            // on null.
            return new PrepaidSimpleRowBinding(rootLayout, chevronImage, rootLayout, iconImage, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
