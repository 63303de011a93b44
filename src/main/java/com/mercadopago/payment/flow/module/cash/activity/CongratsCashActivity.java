/*
 * Shows the success screen after a cash payment. onCreate measures cash_container and builds a
 * CongratsView with the cash title and subtitle at that size, then adds it to the container. The
 * primary button clears saved payment data, sets the payment type to "cash", opens destination 74
 * and finishes this activity. The secondary button and the back key both leave through exitFlow.
 * The presenter is a plain DefaultPresenter with this activity as its view.
 */
package com.mercadopago.payment.flow.module.cash.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quanerex.android.uicomponents.mvp.BasePresenter;
import com.quanerex.android.uicomponents.mvp.BaseView;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.base.BaseActivity;
import com.mercadopago.payment.flow.base.mvp.DefaultPresenter;
import com.mercadopago.payment.flow.base.mvp.MvpView;
import com.mercadopago.payment.flow.common.congrats.CongratsView;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.navigation.FlowNavigator;
import com.mercadopago.payment.flow.utils.OrientationUtils;
import com.mercadopago.payment.flow.utils.ViewSize;
import com.mercadopago.payment.flow.utils.ui.UiUtils;

public class CongratsCashActivity extends BaseActivity
        implements MvpView, CongratsView.Listener {

    private int containerWidth;
    private int containerHeight;

    @Override
    protected BasePresenter createPresenterDelegate() {
        return createPresenter();
    }

    @Override
    public BaseView getViewDelegate() {
        return getViewContract();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setupWindow(this);
        // Orientation comes from the orientation saved in FlowPreferences.
        OrientationUtils.setOrientation(this, FlowPreferences.getOrientation(this));
        getSupportActionBar().d();

        // The container is measured before the CongratsView is created, because its width and
        // height are passed to newInstance.
        loadContainerSize();

        final CongratsView congratsView = CongratsView.newInstance(containerWidth, containerHeight, false, getString(AppResources.StringIds.title_congrats_cash),
                getString(AppResources.StringIds.subtitle_congrats_cash), true, this);

        congratsView.setPrimaryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing comes before setting the payment type; reversing the order would wipe
                // the "cash" type that was just set.
                FlowPreferences.clearPaymentData(CongratsCashActivity.this.getApplicationContext());
                FlowPreferences.setPaymentType(CongratsCashActivity.this.getApplicationContext(), "cash");
                final Intent intent = FlowNavigator.getInstance().getIntent(CongratsCashActivity.this, 74);
                startActivity(intent);
                // Finishing keeps this congrats screen from reappearing on back navigation from
                // destination 74.
                finish();
            }

        });
        congratsView.setSecondaryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitFlow();
            }
        });

        congratsView.setPrimaryButtonText(getString(AppResources.StringIds.core_main_button_congrats_cash));
        addFragment(congratsView, AppResources.Id.cash_container);
    }

    private void loadContainerSize() {
        final ViewSize viewSize = new ViewSize();
        // The measure result holds the width at index 0 and the height at index 1.
        final int[] sizes = viewSize.measure(findViewById(AppResources.Id.cash_container));

        containerWidth = sizes[0];
        containerHeight = sizes[1];
    }

    protected DefaultPresenter<MvpView> createPresenter() {
        return new DefaultPresenter<>();
    }

    @Override
    protected int getLayoutResId() {
        return AppResources.Layout.fragment_cash_payment;
    }

    @Override
    public void onBackPressed() {
        // exitFlow runs before the default back handling.
        exitFlow();
        super.onBackPressed();
    }

    @Override
    public void onDismiss() {}

    @Override
    public String getScreenName() {
        return "CASH/CONGRATS";
    }

    @Override
    public String getFlowName() {
        return "point_payment";
    }

    public MvpView getViewContract() {
        return this;
    }
}
