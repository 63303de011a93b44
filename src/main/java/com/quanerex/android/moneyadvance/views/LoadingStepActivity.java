/*
 * Loading screen of the step flow: it creates a LoadingPresenter, serves as its own view and, in
 * onCreate, inflates its layout and sets up the action bar with a title read from string
 * resources. It declares no widgets or show methods of its own.
 */
package com.quanerex.android.moneyadvance.views;

import android.os.Bundle;

import com.quanerex.android.moneyadvance.R;
import com.quanerex.android.moneyadvance.presenters.LoadingPresenter;
import com.quanerex.android.moneyadvance.utils.MoneyAdvanceUiUtils;
import com.quanerex.android.uicomponents.mvp.BasePresenter;
import com.quanerex.android.uicomponents.mvp.BaseView;

public class LoadingStepActivity extends
        BaseStepActivity implements LoadingStepView {

    @Override
    protected BasePresenter createPresenter() {
        return createLoadingPresenter();
    }

    @Override
    public BaseView getView() {
        return getLoadingView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.money_advance_loading_activity);
        MoneyAdvanceUiUtils.setUpActionBar(getSupportActionBar(), this,
                R.color.money_advance_mercado_pago_bar_dark_blue, getWindow(),
                false, getResources().getString(R.string.money_advance_loading_step_title),
                getResources().getColor(R.color.money_advance_mercado_pago_bar_blue));
    }

    /**
     * Protected factory so a subclass can return its own LoadingPresenter; createPresenter always
     * delegates here.
     */
    protected LoadingPresenter createLoadingPresenter() {
        return new LoadingPresenter();
    }

    public LoadingStepView getLoadingView() {
        return this;
    }
}
