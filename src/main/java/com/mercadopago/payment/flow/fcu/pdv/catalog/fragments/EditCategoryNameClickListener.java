/*
 * Opens EditCategoryNameActivity for a result, passing the category's current name under
 * EXTRA_NAME with request code 2. The outcome returns to the fragment's onActivityResult under
 * that code.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.fragments;

import android.content.Intent;
import android.view.View;

import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.EditCategoryNameActivity;

public class EditCategoryNameClickListener implements View.OnClickListener {

    public final EditCategoryPortraitFragment fragment;

    public EditCategoryNameClickListener(final EditCategoryPortraitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        String name = fragment.category.getName();
        Intent intent = new Intent(fragment.getContext(), EditCategoryNameActivity.class);
        intent.putExtra("EXTRA_NAME", name);
        fragment.startActivityForResult(intent, 2);
    }
}
