/*
 * Click listener that asks the CreateCategoryModalActivity's presenter to create a category on
 * each click, without looking at the clicked view.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.activities;

import android.view.View;

public class CreateCategoryClickListener implements View.OnClickListener {

    public final CreateCategoryModalActivity activity;

    public CreateCategoryClickListener(CreateCategoryModalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.getPresenter().createCategory();
    }
}
