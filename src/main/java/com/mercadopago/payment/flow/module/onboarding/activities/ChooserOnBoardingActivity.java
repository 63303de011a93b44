/*
 * Offers the seller a list of sell options and routes the choice onward. The ChooserPresenter,
 * built with an interactor on this activity, fills the list by calling showSellSections. A row tap
 * comes back through onChooserSelected, which records the chosen type as the last screen in
 * FlowPreferences, sends a tracking event and opens navigator destination 104. Resuming this
 * screen stores "chooser" as the last screen, a value IntroOnBoardingActivity reads for its title
 * and navigation style. The payment, retry and fee callbacks of ChooserView do nothing here.
 */
package com.mercadopago.payment.flow.module.onboarding.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.uicomponents.mvp.BasePresenter;
import com.quanerex.android.uicomponents.mvp.BaseView;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.base.BaseActivity2;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.core.vo.FeeInfoAndWrapperResponse;
import com.mercadopago.payment.flow.core.vo.seller.SellSection;
import com.mercadopago.payment.flow.navigation.FlowNavigator;
import com.mercadopago.payment.flow.module.chooser.interactor.ChooserInteractor;
import com.mercadopago.payment.flow.module.chooser.presenter.ChooserPresenter;
import com.mercadopago.payment.flow.module.chooser.view.ChooserView;
import com.mercadopago.payment.flow.module.onboarding.adapter.SellSectionAdapter;
import com.mercadopago.payment.flow.pdv.vo.cash.CashPayment;
import com.mercadopago.sdk.tracking.Tracker2;

public class ChooserOnBoardingActivity extends BaseActivity2
        implements ChooserView, SellSectionAdapter.Listener {

    private RecyclerView buttonsRecycler;

    public ChooserView getView() {
        return this;
    }

    @Override
    protected BasePresenter createMvpPresenter() {
        return createPresenter();
    }

    @Override
    public BaseView createMvpView() {
        return getView();
    }

    protected ChooserPresenter createPresenter() {
        return new ChooserPresenter(new ChooserInteractor(this));
    }

    @Override
    protected int getLayoutId() {
        return AppResources.Layout2.activity_on_boarding_chooser;
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setNavigationEnabled(true);
        setTitle(getString(AppResources.StringIds.core_pay));
        // Only bound here; it stays empty until the presenter calls showSellSections.
        buttonsRecycler = findViewById(AppResources.Id.onboarding_recycler_buttons);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen overwrites the type stored by
        // onChooserSelected.
        FlowPreferences.setLastScreen(this, "chooser");
    }

    @Override
    public void showSellSections(final SellSection sections) {
        // A new adapter and layout manager replace any earlier ones on each call; this activity is
        // also the row listener.
        final SellSectionAdapter adapter = new SellSectionAdapter(this, AppResources.Layout2.row_sell_section_onboarding, this, sections);
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        buttonsRecycler.setLayoutManager(layoutManager);
        buttonsRecycler.setAdapter(adapter);
    }

    @Override
    public void onPaymentSuccess(Integer flowId, String paymentId) {

    }

    @Override
    public void onPaymentError(Integer flowId, String requestId) {
    }

    @Override
    public void onCashPaymentSuccess(CashPayment cashPayment) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onChooserSelected(final String type) {
        // Stored before navigating so the next screen can read it; for example "qr" makes
        // IntroOnBoardingActivity title itself core_sell_qr.
        FlowPreferences.setLastScreen(this, type);
        trackSelection(type);
        // The destination id is fixed; the chosen type travels only through FlowPreferences, not
        // through the intent.
        final Intent intent = FlowNavigator.getInstance().createIntent(getApplicationContext(), 104);
        startActivity(intent);
    }

    @Override
    public void onFeeInfoSuccess(FeeInfoAndWrapperResponse feeInfoAndWrapperResponse) {

    }

    @Override
    public void onFeeInfoError(FeeInfoAndWrapperResponse feeInfoAndWrapperResponse) {

    }

    @Override
    public String getScreenId() {
        return "ONBOARDING_CHOOSER";
    }

    @Override
    public String getPaymentType() {
        return "point_payment";
    }

    private void trackSelection(final String type) {
        // type must be non-null, since a switch on a null String throws; any value other than "qr"
        // or "share_social" is tracked as SELECT_POINT.
        switch (type) {
            case "point":
                Tracker2.track("SELLERS_ONBOARDING", "SELECT_POINT");
                break;
            case "qr":
                Tracker2.track("SELLERS_ONBOARDING", "SELECT_QR");
                break;
            case "share_social":
                Tracker2.track("SELLERS_ONBOARDING", "SELECT_LINK");
                break;
            default:
                Tracker2.track("SELLERS_ONBOARDING", "SELECT_POINT");
                break;
        }
    }
}
