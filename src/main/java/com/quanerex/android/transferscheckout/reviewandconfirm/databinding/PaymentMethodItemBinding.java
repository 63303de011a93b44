/*
 * Binds one payment method list item, a ConstraintLayout root with an alert image and two text
 * views. inflate creates the item with no parent and calls bind. bind finds item_alert, takes the
 * root as the item container, then finds item_subtitle and item_title. It throws a
 * NullPointerException naming the first absent ID.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmIds;
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmLayouts;

public final class PaymentMethodItemBinding implements ViewBinding {

    /**
     * The root of the item, which bind also uses as the item container.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemAlert;

    @NonNull
    public final AndesTextView itemSubtitle;

    @NonNull
    public final AndesTextView itemTitle;

    /**
     * Private; only bind calls it, passing the root in both the first and the third position.
     */
    private PaymentMethodItemBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final ImageView itemAlert,
        @NonNull final ConstraintLayout itemContainer,
        @NonNull final AndesTextView itemSubtitle,
        @NonNull final AndesTextView itemTitle) {
        this.rootView = rootView;
        this.itemAlert = itemAlert;
        this.itemSubtitle = itemSubtitle;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentMethodItemBinding inflate(@NonNull final LayoutInflater inflater) {
        View view = inflater.inflate(ReviewAndConfirmLayouts.tc_reviewandconfirm_payment_method_item, null, false);
        return bind(view);
    }

    @NonNull
    public static PaymentMethodItemBinding bind(@NonNull final View rootView) {
        // Checked first, so an item missing item_alert is reported by that name even when its
        // texts are missing too.
        int id = ReviewAndConfirmIds.item_alert;
        ImageView itemAlert = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (itemAlert != null) {
            // The root is cast right after the alert lookup, so a root that is not a
            // ConstraintLayout throws ClassCastException even if item_subtitle or item_title is
            // absent.
            ConstraintLayout itemContainer = (ConstraintLayout) rootView;
            id = ReviewAndConfirmIds.item_subtitle;
            AndesTextView itemSubtitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemSubtitle != null) {
                id = ReviewAndConfirmIds.item_title;
                AndesTextView itemTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (itemTitle != null) {
                    // itemContainer is passed both as the root and as the container, so both
                    // arguments are the same view.
                    return new PaymentMethodItemBinding(itemContainer, itemAlert, itemContainer,
                        itemSubtitle, itemTitle);
                }
            }
        }
        // id is item_alert, item_subtitle or item_title, whichever lookup returned null; for
        // example, an item with an alert and subtitle but no title is reported as missing
        // item_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
