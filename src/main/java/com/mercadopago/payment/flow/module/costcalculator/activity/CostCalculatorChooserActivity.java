/*
 * Presents two rows that let the user pick whether the cost calculator works in charge or receive
 * mode, then opens the next screen with that choice. onCreate registers this activity as the click
 * listener of both rows. onClick turns the clicked row's id into a "mode" extra on an intent built
 * by FlowNavigator. The presenter is a plain DefaultPresenter, and the activity acts as its own
 * MVP view.
 */
package com.mercadopago.payment.flow.module.costcalculator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.uicomponents.mvp.BasePresenter;
import com.quanerex.android.uicomponents.mvp.BaseView;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.base.BaseActivity;
import com.mercadopago.payment.flow.base.mvp.DefaultPresenter;
import com.mercadopago.payment.flow.base.mvp.MvpView;
import com.mercadopago.payment.flow.navigation.FlowNavigator;
import com.mercadopago.payment.flow.widget.RowItem;

public class CostCalculatorChooserActivity extends BaseActivity implements View.OnClickListener,
    MvpView {

    @Override
    protected int getLayoutResourceId() {
        return R.layout.cost_calculator_chooser_mode_activity;
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showActionBar(true);
        setTitle(R.string.cost_calculator);

        final RowItem chargeMode = findViewById(R.id.charge_mode);
        chargeMode.setDescription(getString(R.string.want_charge));

        // Sets the onclick listener
        chargeMode.setOnClickListener(this);

        final RowItem toReceiveMode = findViewById(R.id.to_receive_mode);
        toReceiveMode.setDescription(getString(R.string.want_receive));

        // Sets the onclick listener
        toReceiveMode.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        // Both rows open the same destination, so the only difference the next screen sees is the
        // mode extra.
        Intent intent = FlowNavigator.getInstance().buildIntent(this, 108);

        // Sets the mode as charge or receive
        String mode = (v.getId() == R.id.charge_mode) ? "charge" : "receive";
        // Any clicked view other than the charge row ends up as "receive". The key must match the
        // one the receiving screen reads.
        intent.putExtra("mode", mode);

        startActivity(intent);
    }

    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    /**
     * Protected rather than private, so a subclass can swap in another presenter while
     * providePresenter stays unchanged.
     */
    protected DefaultPresenter createPresenter() {
        return new DefaultPresenter<>();
    }

    @Override
    public String getAnalyticsPath() {
        return "COST_CALCULATOR/CHOOSER";
    }

    @Override
    public BaseView provideMvpView() {
        return getMvpView();
    }

    /**
     * provideMvpView returns this, so the activity itself is the view paired with the default
     * presenter.
     */
    public MvpView getMvpView() {
        return this;
    }

    @Override
    public String getAnalyticsSection() {
        return "settings";
    }
}
