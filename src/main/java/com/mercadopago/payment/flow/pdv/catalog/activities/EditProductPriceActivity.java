/*
 * Shows a ProductPriceFragment seeded with the price passed in by start and returns the price the
 * user chooses. The price goes in and comes back under the same "EXTRA_PRICE" key, with RESULT_OK
 * on the reply. The activity finishes as soon as onPriceChosen fires. Leaving with back sets no
 * result, so the caller sees RESULT_CANCELED.
 */
package com.mercadopago.payment.flow.pdv.catalog.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.uicomponents.mvp.ActivityPresenterBase;
import com.quanerex.android.uicomponents.mvp.ActivityViewDelegate;
import com.mercadopago.payment.flow.AppResources.Id;
import com.mercadopago.payment.flow.AppResources.Layout2;
import com.mercadopago.payment.flow.base.BaseActivity2;
import com.mercadopago.payment.flow.base.mvp.DefaultPresenter;
import com.mercadopago.payment.flow.base.mvp.MvpView2;
import com.mercadopago.payment.flow.pdv.catalog.fragments.ProductPriceFragment;
import com.mercadopago.payment.flow.utils.ui.UiUtils;

public class EditProductPriceActivity extends BaseActivity2 implements MvpView2, ProductPriceFragment.PriceFragmentListener {

    @Override
    protected ActivityPresenterBase getPresenter() {
        return createPresenter();
    }

    @Override
    public ActivityViewDelegate getView() {
        return asView();
    }

    /**
     * Launched from a fragment, so the reply lands in that fragment's onActivityResult under
     * requestCode.
     */
    public static void start(final Fragment hostFragment, final int requestCode, final double currentPrice) {
        final Intent intent = new Intent(hostFragment.getContext(), EditProductPriceActivity.class);
        intent.putExtra("EXTRA_PRICE", currentPrice);
        hostFragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.configureActivity(this);
        showPriceFragment();
    }

    private void showPriceFragment() {
        // A missing extra gives 0.0, so the fragment always receives a number.
        final Double price = getIntent().getDoubleExtra("EXTRA_PRICE", 0.);
        showFragment(ProductPriceFragment.newInstance(price), Id.edit_price_fragment_container);
    }

    /**
     * The chosen price is returned as a primitive double, matching the type start put in, so the
     * caller can read it back with getDoubleExtra.
     */
    @Override
    public void onPriceChosen(final double price) {
        final Intent intent = new Intent();
        intent.putExtra("EXTRA_PRICE", price);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return Layout2.activity_edit_product_price;
    }

    /**
     * A new DefaultPresenter is created on every getPresenter call.
     */
    protected DefaultPresenter createPresenter() {
        return new DefaultPresenter<>();
    }

    @Override
    public String getScreenPath() {
        return "EDIT_PRODUCT_PRICE";
    }

    public MvpView2 asView() {
        return this;
    }
}
