/*
 * Launches the color chooser from the category fragment, offering the catalog category colors and
 * preselecting the color the category already has.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.fragments;

import android.view.View;

import com.mercadopago.payment.flow.fcu.ArrayResources;
import com.mercadopago.payment.flow.fcu.FcuStringIds;
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.ColorChooserActivity;

public class EditCategoryColorOnClickListener implements View.OnClickListener {

    public final EditCategoryPortraitFragment fragment;

    public EditCategoryColorOnClickListener(final EditCategoryPortraitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        // The category must be non-null when clicked, because its current color is passed to the
        // chooser as the starting selection.
        String selectedColor = fragment.category.getColor();
        ColorChooserActivity.launchForResult(fragment,
                FcuStringIds.choose_category_color_message, "",
                ArrayResources.catalog_category_colors, selectedColor, 1);
    }
}
