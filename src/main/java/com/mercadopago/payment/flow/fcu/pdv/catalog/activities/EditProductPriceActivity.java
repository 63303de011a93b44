/*
 * Screen for editing a product price. onCreate reads a BigDecimal from the EXTRA_PRICE extra,
 * defaulting to zero. It passes that value in the argument bundle of a new
 * EditProductPriceFragment, under the same key string. When the fragment reports onPriceSet, the
 * price goes back with RESULT_OK under EXTRA_PRICE and the screen finishes.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.activities;

import android.content.Intent;
import android.os.Bundle;

import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;
import com.mercadopago.payment.flow.fcu.R;
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity;
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter;
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;
import com.mercadopago.payment.flow.fcu.pdv.catalog.fragments.AmountSelectionListener;
import com.mercadopago.payment.flow.fcu.pdv.catalog.fragments.EditProductPriceFragment;

import java.io.Serializable;
import java.math.BigDecimal;

public class EditProductPriceActivity extends PointMvpAbstractActivity implements PointMvpView, AmountSelectionListener {

    public static final int DEFAULT_POSITION = 0;

    private static final String EXTRA_PRICE = "EXTRA_PRICE";

    @Override
    public final MvpPresenter createPresenter() {
        return new MvpPointPresenter<>();
    }

    @Override
    public final int getLayoutResourceId() {
        return R.layout.activity_edit_product_price;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Serializable serializable = getIntent().getSerializableExtra(EXTRA_PRICE);
        // A missing extra gives BigDecimal.ZERO, so a new product starts at 0. Any non-null extra
        // is cast, so a value that is not a BigDecimal throws ClassCastException here.
        BigDecimal price = serializable == null ? BigDecimal.ZERO : (BigDecimal) serializable;

        Bundle arguments = new Bundle();
        // The argument key is the same string as the intent extra key.
        arguments.putSerializable(EXTRA_PRICE, price);
        EditProductPriceFragment fragment = new EditProductPriceFragment();
        fragment.setArguments(arguments);
        changeFragment(fragment, R.id.edit_price_fragment_container);
    }

    @Override
    public final MvpView getMvpView() {
        return this;
    }

    @Override
    public final void onPriceSet(final BigDecimal price) {
        Intent intent = new Intent();
        // BigDecimal is Serializable, so the caller reads it back with getSerializableExtra and a
        // cast.
        intent.putExtra(EXTRA_PRICE, price);
        // The result is set before finish so that the caller receives the price.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public final String getScreenName() {
        return "EDIT_PRODUCT_PRICE";
    }
}
