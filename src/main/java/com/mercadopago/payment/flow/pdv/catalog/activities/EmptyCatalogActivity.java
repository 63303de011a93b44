/*
 * Shown when the catalog has no products, with one button that leads to product creation. The
 * button works only when the "catalogue" feature flag is on; otherwise it is hidden and back is
 * the only way out. Tapping it starts CreateProductActivity through startClearTop and finishes
 * this screen. A back press returns result code 11 to the activity that started this one for a
 * result.
 */
package com.mercadopago.payment.flow.pdv.catalog.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.uicomponents.mvp.ActivityPresenterBase;
import com.quanerex.android.uicomponents.mvp.ActivityViewDelegate;
import com.mercadopago.payment.flow.AppResources.Id;
import com.mercadopago.payment.flow.AppResources.Layout2;
import com.mercadopago.payment.flow.base.BaseActivity2;
import com.mercadopago.payment.flow.base.mvp.DefaultPresenter;
import com.mercadopago.payment.flow.base.mvp.MvpView2;
import com.mercadopago.payment.flow.utils.FeatureFlags;
import com.mercadopago.payment.flow.utils.ui.UiUtils;

public class EmptyCatalogActivity extends BaseActivity2 implements MvpView2 {

    @Override
    protected ActivityPresenterBase getPresenter() {
        return createPresenter();
    }

    @Override
    public ActivityViewDelegate getView() {
        return asView();
    }

    /**
     * The caller receives code 11 on back; leaving through the create button sets no result.
     */
    public static void start(final Activity hostActivity, final int requestCode) {
        final Intent intent = new Intent(hostActivity, EmptyCatalogActivity.class);
        hostActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.configureActivity(this);
        setupCreateButton();
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    private void setupCreateButton() {
        final MeliButton createProductButton = (MeliButton) this.findViewById(Id.point_catalog_empty_create_product_button);
        // With the flag off the button is removed from the layout with GONE, not merely left
        // without a listener.
        if (FeatureFlags.isEnabled("catalogue")) {
            createProductButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    onCreateProductClicked(view);
                }
            });
        } else {
            createProductButton.setVisibility(View.GONE);
        }
    }

    private void onCreateProductClicked(final View view) {
        openCreateProduct();
    }

    /**
     * Calling finish after starting the next screen takes this one off the back stack, so backing
     * out of creation does not land here again.
     */
    private void openCreateProduct() {
        CreateProductActivity.startClearTop(this);
        finish();
    }

    @Override
    public void onBackPressed() {
        // setResult must come before super, which finishes the activity and fixes the result at
        // that point.
        setResult(11);
        super.onBackPressed();
    }

    protected DefaultPresenter createPresenter() {
        return new DefaultPresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return Layout2.point_activity_catalog_ftu;
    }

    @Override
    public String getScreenPath() {
        return "CATALOG_ABM/CATALOG_EMPTY";
    }

    public MvpView2 asView() {
        return this;
    }
}
