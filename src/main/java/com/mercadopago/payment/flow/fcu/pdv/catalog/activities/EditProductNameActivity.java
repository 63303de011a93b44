/*
 * Name editor for products; it has no onCreate override, so it sets no window title of its own.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.activities;

import com.mercadopago.payment.flow.fcu.R;
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

public class EditProductNameActivity extends CatalogEditNameActivity {

    public static final int DEFAULT_POSITION = 0;

    @Override
    public final int getTitleResId() {
        // The base class passes this id to the fragment as its title.
        return R.string.edit_product_name_title;
    }

    @Override
    public final int getConfirmTextResId() {
        return R.string.point_confirm;
    }

    @Override
    public final String getScreenName() {
        return "CATALOG_ABM/PRODUCT_NAME";
    }

    @Override
    public final PointMvpView getMvpView() {
        return this;
    }
}
