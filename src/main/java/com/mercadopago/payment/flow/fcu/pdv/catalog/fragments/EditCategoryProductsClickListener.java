/*
 * Opens EditCategoryProductsActivity for a result with request code 3. It passes the fragment's
 * category and passes the string EXTRA_CATEGORY_PRODUCTS as the value of
 * EXTRA_SELECTED_PRODUCTS_KEY, then slides the new screen up.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.fragments;

import android.content.Intent;
import android.view.View;

import com.mercadopago.payment.flow.fcu.AnimResources;
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.EditCategoryProductsActivity;
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category;

public class EditCategoryProductsClickListener implements View.OnClickListener {

    public final EditCategoryPortraitFragment fragment;

    public EditCategoryProductsClickListener(final EditCategoryPortraitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        Category category = fragment.category;
        Intent intent = new Intent(fragment.getContext(), EditCategoryProductsActivity.class);
        intent.putExtra("EXTRA_CATEGORY", category);
        intent.putExtra("EXTRA_SELECTED_PRODUCTS_KEY", "EXTRA_CATEGORY_PRODUCTS");
        fragment.startActivityForResult(intent, 3);
        // The transition override comes right after the start call so that it applies to this
        // launch. It needs the fragment to be attached, because getActivity() is dereferenced.
        fragment.getActivity().overridePendingTransition(AnimResources.slide_in_up_fast, AnimResources.do_not_move);
    }
}
