/*
 * Binds the horizontal categories section layout. inflate builds the tree without a parent and
 * passes it to bind, which resolves the categories list and its title by id and throws with the
 * resource name of whichever child is missing.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;

/**
 * Only bind creates instances, and only after both children are found, so all three fields are
 * non-null.
 */
public final class HorizontalCategoriesEntitiesContainerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView categoriesList;
    public final AndesTextView categoriesTitle;

    private HorizontalCategoriesEntitiesContainerBinding(ConstraintLayout rootView, RecyclerView categoriesList, AndesTextView categoriesTitle) {
        this.rootView = rootView;
        this.categoriesList = categoriesList;
        this.categoriesTitle = categoriesTitle;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static HorizontalCategoriesEntitiesContainerBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.billpayments_horizontal_categories_entities_container, null, false));
    }

    public static HorizontalCategoriesEntitiesContainerBinding bind(View rootView) {
        // The list is looked up first, so when both children are missing the message names the
        // list id.
        int id = BillPaymentsViewIds.billpayments_horizontal_categories_list;
        RecyclerView categoriesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (categoriesList != null) {
            id = BillPaymentsViewIds.billpayments_horizontal_categories_title;
            AndesTextView categoriesTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (categoriesTitle != null) {
                // The cast requires the root to be a ConstraintLayout; otherwise it throws
                // ClassCastException.
                return new HorizontalCategoriesEntitiesContainerBinding((ConstraintLayout) rootView, categoriesList, categoriesTitle);
            }
        }
        // id holds the last id tried, so this reports whichever of the two lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
