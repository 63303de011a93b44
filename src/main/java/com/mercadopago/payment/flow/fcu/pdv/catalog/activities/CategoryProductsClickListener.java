/*
 * Click listener for CategoryProductsActivity that maps a construction-time index to one of three
 * actions. Index 0 delegates to the activity's header button handler. Indexes 1 and 2 open
 * EditCategoryActivity, and any other index opens CreateProductActivity, both carrying the
 * presenter's current category under EXTRA_PRODUCT_CATEGORY.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.activities;

import android.content.Intent;
import android.view.View;

import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category;

public final class CategoryProductsClickListener implements View.OnClickListener {

    public final int caseIndex;
    public final CategoryProductsActivity activity;

    public CategoryProductsClickListener(CategoryProductsActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {

            case 0:
                activity.onHeaderButtonClicked();
                return;

            case 1: {
                // The category is read at click time rather than at construction, so the
                // presenter's latest state is sent; request code 1 marks the result as a category
                // edit.
                Category category = activity.getPresenter().getCategory();
                Intent intent = new Intent(activity, EditCategoryActivity.class);
                intent.putExtra("EXTRA_PRODUCT_CATEGORY", category);
                activity.startActivityForResult(intent, 1);
                return;
            }

            case 2: {
                Category category = activity.getPresenter().getCategory();
                Intent intent = new Intent(activity, EditCategoryActivity.class);
                intent.putExtra("EXTRA_PRODUCT_CATEGORY", category);
                activity.startActivityForResult(intent, 1);
                return;
            }

            case 3: {
                Category category = activity.getPresenter().getCategory();
                // Request code 2 lets onActivityResult tell a newly created product apart from a
                // category edit, which uses code 1.
                Intent intent = new Intent(activity, CreateProductActivity.class);
                intent.putExtra("EXTRA_PRODUCT_CATEGORY", category);
                activity.startActivityForResult(intent, 2);
                return;
            }

            default: {
                Category category = activity.getPresenter().getCategory();
                Intent intent = new Intent(activity, CreateProductActivity.class);
                intent.putExtra("EXTRA_PRODUCT_CATEGORY", category);
                activity.startActivityForResult(intent, 2);
                return;
            }
        }
    }
}
