/*
 * Starts the checkout for a money split request taken from the request query parameter of the
 * launching URI. onCreate sets the back navigation style and prepares the window. Each onStart
 * hands this activity, request code 104 and the request id to the presenter, or shows the generic
 * error when the intent has no data URI. onRetry shows loading and repeats the same step.
 */
package com.mercadopago.android.multiplayer.moneysplit.activities;

import android.os.Bundle;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.android.multiplayer.commons.utils.ActivityHelper;
import com.mercadopago.android.multiplayer.commons.utils.ErrorConstants;
import com.mercadopago.android.multiplayer.moneysplit.R;
import com.mercadopago.android.multiplayer.moneysplit.base.MoneySplitBaseActivity;
import com.mercadopago.android.multiplayer.moneysplit.presenters.MoneySplitCheckoutPresenter;
import com.mercadopago.android.multiplayer.moneysplit.views.MoneySplitCheckoutView;

public class MoneySplitCheckoutActivity extends MoneySplitBaseActivity implements MoneySplitCheckoutView {

    @Override
    protected MvpBasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public MvpBaseView createView() {
        return getView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final NavigationComponent navigation = getComponent(NavigationComponent.class);
        // getComponent can return null, so the back style is applied only when a navigation
        // component exists.
        if (navigation != null) {
            navigation.setStyle(NavigationComponent.Style.BACK);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().d();
        }

        ActivityHelper.setUpWindow(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        loadRequest();
    }

    private void loadRequest() {
        // Without a data URI there is no request id to check out, so the generic error is shown
        // instead of calling the presenter.
        if (getIntent().getData() != null) {
            ((MoneySplitCheckoutPresenter) getPresenter())
                    .startCheckout(this, 104, getIntent().getData().getQueryParameter("request"));
        } else {
            showError(ErrorConstants.GENERIC_ERROR);
        }
    }

    protected MoneySplitCheckoutPresenter buildPresenter() {
        return new MoneySplitCheckoutPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.moneysplit_activity_money_split_checkout;
    }

    @Override
    public void onRetry() {
        // Loading is shown first because loadRequest itself does not change the layout before
        // calling the presenter.
        showLoading();
        loadRequest();
    }

    public MoneySplitCheckoutView getView() {
        return this;
    }
}
