/*
 * Name editor for categories: supplies the title, confirm label and screen name to
 * CatalogEditNameActivity.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.activities;

import android.os.Bundle;

import com.mercadopago.payment.flow.fcu.R;
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

public class EditCategoryNameActivity extends CatalogEditNameActivity {

    public static final int DEFAULT_POSITION = 0;

    @Override
    public final int getTitleResId() {
        return R.string.catalog_category_name_title;
    }

    @Override
    public final int getConfirmTextResId() {
        return R.string.point_confirm;
    }

    @Override
    public final String getScreenName() {
        return "CATALOG_ABM/CATEGORY_NAME";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base onCreate has placed the fragment, and only sets the window title.
        setTitle(R.string.categories_edit_category);
    }

    @Override
    public final PointMvpView getMvpView() {
        return this;
    }
}
