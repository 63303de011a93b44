/*
 * Abstract base for screens that edit a single name. onCreate reads the starting name from the
 * EXTRA_NAME extra and shows a CatalogEditNameFragment built with the subclass's title and
 * confirm-text resource ids. When the fragment confirms through onNameConfirmed, the name goes
 * back under the same EXTRA_NAME key with RESULT_OK and the screen finishes. Subclasses supply the
 * two resource ids and the screen name.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.activities;

import android.content.Intent;
import android.os.Bundle;

import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.mercadopago.payment.flow.fcu.R;
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity;
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter;
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;
import com.mercadopago.payment.flow.fcu.pdv.catalog.fragments.CatalogEditNameFragment;
import com.mercadopago.payment.flow.fcu.pdv.catalog.fragments.CatalogEditNameListener;

abstract class CatalogEditNameActivity extends PointMvpAbstractActivity
        implements PointMvpView, CatalogEditNameListener {

    public CatalogEditNameActivity() {
    }

    @Override
    public final MvpPresenter createPresenter() {
        return new MvpPointPresenter<>();
    }

    public abstract int getTitleResId();

    public abstract int getConfirmTextResId();

    @Override
    public final int getLayoutResourceId() {
        return R.layout.activity_catalog_edit_name;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the caller passed no name, and that null is handed on to the fragment.
        String name = getIntent().getStringExtra(EXTRA_NAME);
        // The tag lets the fragment be found later in the fragment manager.
        changeFragmentNoAnimation(CatalogEditNameFragment.newInstance(getTitleResId(), getConfirmTextResId(), name),
                R.id.edit_category_name_fragment_container, CATEGORY_NAME_FRAGMENT_TAG);
    }

    @Override
    public PointMvpView getMvpView() {
        return this;
    }

    @Override
    public void onNameConfirmed(final String name) {
        Intent intent = new Intent();
        // Reuses the input key, so the caller reads the edited name back with EXTRA_NAME.
        intent.putExtra(EXTRA_NAME, name);
        // setResult has to come before finish, or the caller would not receive the name.
        setResult(RESULT_OK, intent);
        finish();
    }

    private static final String EXTRA_NAME = "EXTRA_NAME";
    private static final String CATEGORY_NAME_FRAGMENT_TAG = "CATEGORY_NAME_FRAGMENT_TAG";
}
