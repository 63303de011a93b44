/*
 * Hosts the cash-payment screen: onCreate adds a CashPaymentFragment to cash_container, and the
 * activity serves as both the fragment's listener and the CashPaymentView. The
 * CashPaymentPresenter is built over a CashPaymentRepository. Submitting shows progress on the
 * fragment and asks the presenter to create a CashPayment from the flow session's amount and
 * description plus any saved point of sale; retry repeats the submission. Confirming the FTU hides
 * progress, records the FTU as seen and opens destination 112. Dismissing it hides progress and
 * closes the flow.
 */
package com.mercadopago.payment.flow.module.cash.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.uicomponents.mvp.BasePresenter;
import com.quanerex.android.uicomponents.mvp.BaseView;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.base.BaseActivity;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.module.cash.fragment.CashPaymentFragment;
import com.mercadopago.payment.flow.module.cash.presenter.CashPaymentPresenter;
import com.mercadopago.payment.flow.module.cash.repository.CashPaymentRepository;
import com.mercadopago.payment.flow.module.cash.view.CashPaymentView;
import com.mercadopago.payment.flow.navigation.FlowNavigator;
import com.mercadopago.payment.flow.pdv.vo.cash.CashPayment;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.SavedPOS;
import com.mercadopago.payment.flow.utils.FeatureFlags;
import com.mercadopago.payment.flow.utils.UrlProvider;
import com.mercadopago.sdk.utils.IntentUtils;

public class CashPaymentActivity extends BaseActivity
        implements CashPaymentFragment.Listener, CashPaymentView {

    /**
     * Despite its name this field holds the fragment. It is set only in setupPresenter during
     * onCreate, so submitPayment and the FTU callbacks depend on onCreate having run.
     */
    CashPaymentFragment presenter;

    @Override
    protected BasePresenter createPresenterDelegate() {
        // Routes through createPresenter, which a subclass can override; the casts of
        // getPresenter() in this class expect a CashPaymentPresenter.
        return createPresenter();
    }

    @Override
    public BaseView getViewDelegate() {
        return getViewContract();
    }

    @Override
    public boolean isCollectDisabled() {
        // Collect is disabled unless the "collect_on_site" / "collect" feature flag is enabled.
        return !FeatureFlags.isEnabled("collect_on_site", "collect");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHomeAsUpEnabled(true);
        setTitle(AppResources.StringIds.core_register_cash);
        setupPresenter();
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(AppResources.MenuRes.point_help, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the help item is handled here and returns true; any other item falls through to the
        // default handling.
        if (item.getItemId() == AppResources.Id.help_button) {
            ((CashPaymentPresenter) getPresenter()).onHelpClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupPresenter() {
        presenter = CashPaymentFragment.newInstance();
        addFragment(presenter, AppResources.Id.cash_container);
    }

    protected CashPaymentPresenter createPresenter() {
        // The repository gets the application context, so it keeps no reference to this activity.
        return new CashPaymentPresenter(new CashPaymentRepository(getApplicationContext()));
    }

    @Override
    protected int getLayoutResId() {
        return AppResources.Layout.fragment_cash_payment;
    }

    @Override
    public void submitPayment() {
        // Progress is shown before the request; onFtuConfirmed and onFtuDismissed hide it again.
        presenter.showProgress();
        ((CashPaymentPresenter) getPresenter()).createPayment(buildCashPayment());
    }

    private CashPayment buildCashPayment() {
        // The payment is rebuilt from the current flow session on every submit, including retries.
        final CashPayment cashPayment = new CashPayment(getFlowSession().getPayment().getMonto(),
                getFlowSession().getPayment().getDescription());

        // Attach the saved point of sale, if there is one
        if (FlowPreferences.getSavedPos(this) != null) {
            // Store, point-of-sale and working-day ids are copied from the saved POS only when one
            // exists; otherwise the payment carries just the amount and description.
            final SavedPOS pos = FlowPreferences.getSavedPos(this);
            cashPayment.setPointOfSale(pos.getPosId());
            cashPayment.setStoreId(pos.getStoreId());
            cashPayment.setWorkingDayId(pos.getWorkingDayId());
        }

        return cashPayment;
    }

    @Override
    public void onFtuConfirmed() {
        presenter.hideProgress();
        // The flag is written before navigating, so it is stored even if the next screen is left
        // early.
        FlowPreferences.putBoolean(this, "SEEN_FTU_CASH", true);
        startActivity(IntentUtils.prepare(this, FlowNavigator.getInstance().getIntent(this, 112)));
    }

    @Override
    public void onFtuDismissed() {
        presenter.hideProgress();
        closeFlow();
    }

    @Override
    public void openTermsPage() {
        // Destination 98 receives the cash-register URL and a title as extras. It slides in from
        // the bottom while this screen holds in place.
        final Intent intent = FlowNavigator.getInstance().getIntent(this, 98);
        intent.putExtra("URL", UrlProvider.getCashRegisterUrl());
        intent.putExtra("TITLE", getString(AppResources.StringIds.core_register_cash));
        startActivity(intent);
        overridePendingTransition(AppResources.AnimRes.core_slide_in_up, AppResources.AnimRes.hold);
    }

    @Override
    public void onRetry() {
        // Retrying shows progress again and resubmits a freshly built payment.
        submitPayment();
    }

    @Override
    public String getScreenName() {
        return "SELLER/CASH/FTU";
    }

    public CashPaymentView getViewContract() {
        return this;
    }
}
