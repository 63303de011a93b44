/*
 * Binds the custom-amount layout: a ConstraintLayout root holding a money amount, an icon inside
 * its container, a text container, a thumbnail and a title. bind checks six children in a fixed
 * order and returns a binding only when all are present, so no field of a returned instance is
 * null. inflate creates a detached view and hands it to bind. getRoot returns the same
 * ConstraintLayout that bind cast from its argument.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.credits.ui_components.components.views.TextView;

public final class CustomAmountBinding implements ViewBinding {
    public final AndesMoneyAmount customAmount;

    public final ImageView customAmountIcon;

    public final ConstraintLayout customAmountIconContainer;

    public final ConstraintLayout customAmountTextContainer;

    public final AndesThumbnail customAmountThumbnail;

    public final TextView customAmountTitle;

    /**
     * The root passed to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout rootView;

    private CustomAmountBinding(
        ConstraintLayout rootView0,
        AndesMoneyAmount customAmount0,
        ImageView customAmountIcon0,
        ConstraintLayout customAmountIconContainer0,
        ConstraintLayout customAmountTextContainer0,
        ConstraintLayout rootLayout,
        AndesThumbnail customAmountThumbnail0,
        TextView customAmountTitle0) {
        rootView = rootView0;
        customAmount = customAmount0;
        customAmountIcon = customAmountIcon0;
        customAmountIconContainer = customAmountIconContainer0;
        customAmountTextContainer = customAmountTextContainer0;
        customAmountThumbnail = customAmountThumbnail0;
        customAmountTitle = customAmountTitle0;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the order custom_amount, custom_amount_icon, custom_amount_icon_container,
     * custom_amount_text_container, custom_amount_thumbnail, custom_amount_title. Each cast
     * assumes the layout declares that type.
     */
    public static CustomAmountBinding bind(View rootView) {
        int id;
        id = com.quanerex.android.credits.ui_components.components.Ids.custom_amount;
        AndesMoneyAmount customAmount = (AndesMoneyAmount) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (customAmount != null) {
            id = com.quanerex.android.credits.ui_components.components.Ids.custom_amount_icon;
            ImageView customAmountIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (customAmountIcon != null) {
                id = com.quanerex.android.credits.ui_components.components.Ids.custom_amount_icon_container;
                ConstraintLayout customAmountIconContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (customAmountIconContainer != null) {
                    id = com.quanerex.android.credits.ui_components.components.Ids.custom_amount_text_container;
                    ConstraintLayout customAmountTextContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (customAmountTextContainer != null) {
                        // The cast runs only after the first four children are found. If the root
                        // is of the wrong type and an early child is missing, the missing-view
                        // error is reported; if the first four are present, the error is a
                        // ClassCastException.
                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                        id = com.quanerex.android.credits.ui_components.components.Ids.custom_amount_thumbnail;
                        AndesThumbnail customAmountThumbnail = (AndesThumbnail) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (customAmountThumbnail != null) {
                            id = com.quanerex.android.credits.ui_components.components.Ids.custom_amount_title;
                            TextView customAmountTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (customAmountTitle != null) {
                                // The cast root is passed twice, as the root view and as the
                                // rootLayout parameter.
                                return new CustomAmountBinding(rootLayout, customAmount, customAmountIcon, customAmountIconContainer, customAmountTextContainer, rootLayout, customAmountThumbnail, customAmountTitle);
                            }
                        }
                    }
                }
            }
        }
        // Each successful step overwrote id, so if only the title is missing, the message names
        // Ids.custom_amount_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without a parent and without attaching, so the caller places getRoot() in its
     * hierarchy itself.
     */
    public static CustomAmountBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(com.quanerex.android.credits.ui_components.components.Layouts.credits_ui_components_custom_amount_textview, null, false);
        return bind(root);
    }
}
