/*
 * Binds a single horizontal category item. bind finds the thumbnail and description by id and uses
 * the root itself as the container, so getRoot and the container field return the same
 * ConstraintLayout.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;

/**
 * Only bind creates instances, so rootView and container always refer to one object.
 */
public final class HorizontalCategoriesEntitiesItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout container;
    public final AndesTextView description;
    public final AndesThumbnail thumbnail;

    private HorizontalCategoriesEntitiesItemBinding(ConstraintLayout rootView, AndesThumbnail thumbnail, ConstraintLayout container, AndesTextView description) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
        this.container = container;
        this.description = description;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root itself.
     */
    public static HorizontalCategoriesEntitiesItemBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.billpayments_horizontal_categories_entities_item, null, false));
    }

    public static HorizontalCategoriesEntitiesItemBinding bind(View rootView) {
        int id = BillPaymentsViewIds.billpayments_horizontal_item_andes_thumbnail;
        AndesThumbnail thumbnail = (AndesThumbnail) ViewBindings.findChildViewById(rootView, id);
        if (thumbnail != null) {
            // The cast comes after the thumbnail check, so a missing thumbnail reports
            // NullPointerException before a wrong root type can raise ClassCastException.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = BillPaymentsViewIds.billpayments_horizontal_item_description;
            AndesTextView description = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (description != null) {
                // container is passed twice and fills both rootView and container.
                return new HorizontalCategoriesEntitiesItemBinding(container, thumbnail, container, description);
            }
        }
        // Reports the id of the thumbnail or the description, whichever lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
