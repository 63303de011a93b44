/*
 * Shows the cost calculator result as two fragments: an operation detail in one container and
 * payment options in another, plus a cross-selling footer below them. Amount, mode and payment
 * options come from the launching intent on first creation and from saved state after recreation.
 * onSaveInstanceState writes those same three keys back. When onReleaseConfigSelected or
 * onInstallmentSelected is invoked, the detail fragment is looked up by its tag and given the
 * selection with its fee and net amount. That lookup only works because onCreate added the
 * fragment under the same tag.
 */
package com.mercadopago.payment.flow.module.costcalculator.activity;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.uicomponents.mvp.BasePresenter;
import com.quanerex.android.uicomponents.mvp.BaseView;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.base.BaseActivity;
import com.mercadopago.payment.flow.base.mvp.DefaultPresenter;
import com.mercadopago.payment.flow.base.mvp.MvpView;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.core.vo.costcalculator.CostCalculatorConfigurationStorage;
import com.mercadopago.payment.flow.core.vo.costcalculator.Installment;
import com.mercadopago.payment.flow.core.vo.costcalculator.PaymentChannel;
import com.mercadopago.payment.flow.core.vo.costcalculator.PaymentMethodReleaseConfig;
import com.mercadopago.payment.flow.module.costcalculator.CostCalculatorDetailView;
import com.mercadopago.payment.flow.module.costcalculator.fragment.OperationDetailFragment;
import com.mercadopago.payment.flow.module.costcalculator.fragment.PaymentOptionFragment;
import com.mercadopago.payment.flow.module.costcalculator.view.CrossSellingQrFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CostCalculatorDetailOperationActivity extends BaseActivity implements MvpView,
    CostCalculatorDetailView {

    /**
     * These literal keys match the ones NewCostCalculatorActivity puts into its outgoing intent.
     * They also serve as saved-state keys.
     */
    private static final String PAYMENT_OPTIONS = "PAYMENT_OPTIONS";
    private static final String PAYMENT_AMOUNT = "PAYMENT_AMOUNT";

    /**
     * Tags let onCreate after recreation and both selection callbacks find fragments that are
     * already attached.
     */
    private static final String KEY_FRAGMENT_OPERATION_DETAIL = "OPERATION_DETAIL_FRAGMENT";
    private static final String KEY_FRAGMENT_PAYMENT_OPTION = "PAYMENT_OPTION_FRAGMENT";

    /**
     * Kept as the string received, never parsed here. It is passed as is to the detail fragment
     * and to saved state.
     */
    private String amount;
    private ArrayList<PaymentChannel> paymentOptions = new ArrayList<>();

    private String mode;
    private CrossSellingQrFooter crossSellingFooter;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_cost_calculator_detail;
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.cost_calculator);

        showActionBar(true);

        // Must run before showCrossSelling or hideCrossSelling can be called, since both
        // dereference the footer.
        initializeElements();

        final OperationDetailFragment operationDetailFragment;
        final PaymentOptionFragment paymentOptionFragment;

        // After recreation the fragment manager has already restored the fragments, so they are
        // fetched by tag instead of built again. The data comes from the keys written in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            amount = savedInstanceState.getString(PAYMENT_AMOUNT);
            paymentOptions = savedInstanceState.getParcelableArrayList(PAYMENT_OPTIONS);
            operationDetailFragment =
                (OperationDetailFragment) getSupportFragmentManager().findFragmentByTag(KEY_FRAGMENT_OPERATION_DETAIL);
            paymentOptionFragment = (PaymentOptionFragment) getSupportFragmentManager()
                .findFragmentByTag(KEY_FRAGMENT_PAYMENT_OPTION);
            mode = savedInstanceState.getString("mode");
        } else {
            // First launch expects the intent to carry extras holding mode, amount and payment
            // options.
            Bundle extras = getIntent().getExtras();
            mode = extras.getString("mode");
            amount = extras.getString(PAYMENT_AMOUNT);
            paymentOptions = getIntent().getParcelableArrayListExtra(PAYMENT_OPTIONS);
            // Each fragment gets only the part it needs. The detail fragment gets amount and mode,
            // and the options fragment gets the channel list and mode.
            operationDetailFragment = OperationDetailFragment.newInstance(amount, mode);
            paymentOptionFragment = PaymentOptionFragment.newInstance(paymentOptions, mode);
        }

        // Each fragment goes into its own container under its tag, and the selection callbacks
        // rely on those tags.
        addFragment(operationDetailFragment, R.id.detail_operation_container,
            KEY_FRAGMENT_OPERATION_DETAIL);
        addFragment(paymentOptionFragment, R.id.options_container, KEY_FRAGMENT_PAYMENT_OPTION);
    }

    private void initializeElements() {
        crossSellingFooter = findViewById(R.id.qr_cross_selling_footer);
    }

    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    @Override
    public BaseView provideMvpView() {
        return getMvpView();
    }

    protected DefaultPresenter<MvpView> createPresenter() {
        return new DefaultPresenter<>();
    }

    @Override
    public String getAnalyticsPath() {
        return "COST_CALCULATOR/DETAIL";
    }

    @Override
    public void onReleaseConfigSelected(final PaymentMethodReleaseConfig paymentMethodReleaseConfig,
                      final float fee,
                      final float netAmount) {
        final OperationDetailFragment operationDetailFragment =
            (OperationDetailFragment) getSupportFragmentManager()
                .findFragmentByTag(KEY_FRAGMENT_OPERATION_DETAIL);
        // If the fragment is absent or no longer attached, the selection is dropped without
        // updating anything.
        if (operationDetailFragment != null && operationDetailFragment.isAdded()) {
            operationDetailFragment
                .showReleaseConfig(paymentMethodReleaseConfig, fee, netAmount);
        }
    }

    @Override
    public void showCrossSelling(final Pair<String, String> pair) {
        // The pair is handed to the footer unchanged, and the footer only becomes visible once it
        // holds that information.
        crossSellingFooter.setCrossSellingInformation(pair);
        crossSellingFooter.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCrossSelling() {
        // GONE rather than INVISIBLE, so the hidden footer takes no layout space.
        crossSellingFooter.setVisibility(View.GONE);
    }

    @Override
    public void onInstallmentSelected(final PaymentMethodReleaseConfig paymentMethodReleaseConfig,
                  final Installment installment,
                  final float fee, final float netAmount) {
        final OperationDetailFragment operationDetailFragment =
            (OperationDetailFragment) getSupportFragmentManager()
                .findFragmentByTag(KEY_FRAGMENT_OPERATION_DETAIL);
        if (operationDetailFragment != null && operationDetailFragment.isAdded()) {
            operationDetailFragment
                .showInstallment(paymentMethodReleaseConfig, installment, fee, netAmount);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Stores exactly the three values the savedInstanceState branch of onCreate reads back.
        outState.putParcelableArrayList(PAYMENT_OPTIONS, paymentOptions);
        outState.putString(PAYMENT_AMOUNT, amount);
        outState.putString("mode", mode);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        final Map<String, String> actionData = new HashMap<>();
        actionData.put("track_to_melidata", String.valueOf(true));
        actionData.put("cost_type", mode);
        actionData.put("amount", amount);
        final CostCalculatorConfigurationStorage costCalculatorConfigurationStorage =
            FlowPreferences.getCostCalculatorConfiguration(this);
        if (costCalculatorConfigurationStorage != null) {
            actionData.put("user_selection", costCalculatorConfigurationStorage.toString());
        }
    }

    @Override
    public String getAnalyticsSection() {
        return "settings";
    }

    public MvpView getMvpView() {
        return this;
    }
}
