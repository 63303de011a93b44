/*
 * Collects an amount and forwards it to the payment-options flow in the mode taken from the
 * launching intent. onCreate binds the views, restores the mode and sets up a currency-aware
 * amount field that starts disabled along with the continue button. While the screen is resumed,
 * each key-down change is passed to the presenter, and a continue click is forwarded to it too.
 * The view callbacks toggle the inputs, show a max-amount error, swap the button for a spinner
 * while loading, and then open the options screen or an error screen.
 */
package com.mercadopago.payment.flow.module.costcalculator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.ui.widgets.MeliSpinner;
import com.quanerex.android.uicomponents.mvp.BasePresenter;
import com.quanerex.android.uicomponents.mvp.BaseView;
import com.mercadopago.design.views.text.AmountEditTextInput;
import com.mercadopago.design.views.text.BackListenerEditText;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.base.BaseActivity;
import com.mercadopago.payment.flow.utils.PayerCostResolver;
import com.mercadopago.payment.flow.core.vo.costcalculator.PaymentChannel;
import com.mercadopago.payment.flow.core.vo.error.ErrorActivityConfig;
import com.mercadopago.payment.flow.core.vo.seller.ErrorData;
import com.mercadopago.payment.flow.module.costcalculator.data.CostCalculatorDataSource;
import com.mercadopago.payment.flow.module.costcalculator.presenter.NewCostCalculatorPresenter;
import com.mercadopago.payment.flow.module.costcalculator.view.NewCostCalculatorView;
import com.mercadopago.payment.flow.navigation.FlowNavigator;
import com.mercadopago.sdk.utils.CurrencyProvider;
import com.mercadopago.sdk.dto.Currency;

import java.util.ArrayList;

public class NewCostCalculatorActivity extends BaseActivity implements NewCostCalculatorView,
    View.OnClickListener, AmountEditTextInput.KeyDownListener {

    /**
     * Key for the mode in both the launching intent and the saved-state bundle; openPaymentOptions
     * writes the same literal "mode" key for the next screen.
     */
    private static final String MODE = "mode";
    private AmountEditTextInput amountInput;
    private String mode;
    private MeliButton continueButton;
    private View separatorView;
    private TextView errorMessageView;
    private MeliSpinner loadingSpinner;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_new_cost_calculator;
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
        amountInput = findViewById(R.id.amountText);
        separatorView = findViewById(R.id.view_separator);
        continueButton = findViewById(R.id.continue_btn);
        continueButton.setOnClickListener(this);
        errorMessageView = findViewById(R.id.error_amount_msg);
        loadingSpinner = findViewById(R.id.spinner);
        // The saved state is read first so the mode survives recreation; only a fresh start reads
        // the intent extra.
        if (savedInstanceState != null) {
            mode = savedInstanceState.getString(MODE);
        } else {
            mode = getIntent().getStringExtra(MODE);
        }
        ((TextView) findViewById(R.id.mode_title))
            .setText(getModeTitle());
        setupAmountInput();
    }

    /**
     * Only "charge" and "receive" get a title; any other mode string yields an empty title.
     */
    private String getModeTitle() {
        final String modeTitle;
        switch (mode) {
        case "charge":
            modeTitle = getString(R.string.want_charge);
            break;
        case "receive":
            modeTitle = getString(R.string.want_receive);
            break;
        default:
            modeTitle = "";
        }
        return modeTitle;
    }

    private void setupAmountInput() {
        final String siteId = AuthSession.getSiteId();
        Currency currency = CurrencyProvider.forSite(siteId).getCurrency();
        amountInput.setDecimalPlaces(currency.getDecimalPlaces());
        amountInput.setCurrencySymbol(currency.getSymbol());
        // The length limit comes from the site's maximum allowed amount and the currency's decimal
        // places.
        amountInput.setMaxLength(
            calculateMaxLength(siteId, currency.getDecimalPlaces()));
        amountInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                amountInput.showKeyboard();
            }
        });
        // Pressing back while the field has focus hides the keyboard and also closes the whole
        // screen, not just the keyboard.
        amountInput.setBackListener(new BackListenerEditText.BackListener() {
            @Override
            public void onEditTextBackPressed() {
                hideKeyBoard(amountInput);
                NewCostCalculatorActivity.this.finish();
            }
        });
        // Both controls start disabled and stay so until setInputEnabled(true) is called.
        continueButton.setEnabled(false);
        amountInput.setEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is attached only while resumed and cleared in onPause, so edits made while
        // paused never reach the presenter.
        amountInput.setKeyDownListener(this);
        // Restores the button and hides the spinner on return, for example after the options
        // screen was opened during a load.
        continueButton.setVisibility(View.VISIBLE);
        loadingSpinner.setVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        amountInput.setKeyDownListener(null);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        outState.putString(MODE, mode);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    @Override
    public BaseView provideMvpView() {
        return getMvpView();
    }

    // Digits of the site's max allowed amount plus the decimal places
    private int calculateMaxLength(final String siteId, final int decimalPlaces) {
        // For a maximum of 250000, log10 gives 5.39, truncated to 5, plus 1 is 6 integer digits;
        // with 2 decimal places the limit is 8 characters.
        return (int) Math.log10(PayerCostResolver.forSite(siteId).getMaxAllowedAmount()) + 1 + decimalPlaces;
    }

    /**
     * Being protected, it can be overridden to supply a different presenter; the data source gets
     * the application context and its navigator rather than the activity.
     */
    protected NewCostCalculatorPresenter createPresenter() {
        return new NewCostCalculatorPresenter(new CostCalculatorDataSource(
            getApplicationContext(), FlowNavigator.from(getApplicationContext())));
    }

    @Override
    public void onAmountChanged() {
        ((NewCostCalculatorPresenter) getPresenter())
            .onAmountChanged(amountInput.getAmount().doubleValue());
    }

    @Override
    public void onClick(final View view) {
        ((NewCostCalculatorPresenter) getPresenter()).onContinueClicked();
    }

    @Override
    public void openPaymentOptions(final ArrayList<PaymentChannel> paymentChannelList) {
        final Intent intent =
            FlowNavigator.getInstance().buildIntent(getBaseContext(), 109);
        intent.putParcelableArrayListExtra("PAYMENT_OPTIONS", paymentChannelList);
        // The amount is sent as the string form of the field's value, not as a number.
        intent.putExtra("PAYMENT_AMOUNT", String.valueOf(amountInput.getAmount()));
        intent.putExtra("mode", mode);
        startActivity(intent);
    }

    @Override
    public void startLoadingPaymentOptions() {
        // Hiding the button while loading means continue cannot be pressed again until
        // onPaymentOptionsLoaded or onResume shows it.
        continueButton.setVisibility(View.GONE);
        loadingSpinner.setVisibility(View.VISIBLE);
        ((NewCostCalculatorPresenter) getPresenter()).loadPaymentOptions();
    }

    @Override
    public void setInputEnabled(final boolean active) {
        continueButton.setEnabled(active);
        amountInput.setEnabled(active);
        // The separator turns the main color when enabled and gray when disabled.
        final int color = active ? R.color.main : R.color.gray;
        separatorView
            .setBackgroundColor(
                ContextCompat.getColor(getApplicationContext(), color));
        // Any earlier max-amount error is hidden whenever the enabled state changes.
        errorMessageView.setVisibility(View.GONE);
    }

    @Override
    public void showMaxAmountError(final String maxAllowed) {
        // The error only recolors the separator and shows the message; the input stays enabled,
        // and setInputEnabled hides the message again.
        separatorView
            .setBackgroundColor(ContextCompat.getColor(getApplicationContext(),
                R.color.ui_components_error_color));
        errorMessageView.setText(
            getString(R.string.max_amount_allowed_error, maxAllowed));
        errorMessageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPaymentOptionsLoaded(final ArrayList<PaymentChannel> paymentOptions) {
        // The button and spinner are restored before navigating, so the screen is usable when the
        // user comes back.
        continueButton.setVisibility(View.VISIBLE);
        loadingSpinner.setVisibility(View.GONE);
        openPaymentOptions(paymentOptions);
    }

    @Override
    public void showError(final ErrorData errorData) {
        // The error screen gets this screen's title, the error's texts and kind, a back-style
        // drawer and both retry flags set.
        final Intent intent =
            FlowNavigator.getInstance().buildErrorIntent(getBaseContext(), 42);
        final ErrorActivityConfig errorActivityConfig = new ErrorActivityConfig();
        errorActivityConfig.setMainText(errorData.getMainText());
        errorActivityConfig.setSubText(errorData.getSubText());
        errorActivityConfig.setButtonText(errorData.getButtonText());
        errorActivityConfig.setTitle(
            getString(R.string.cost_calculator));
        errorActivityConfig.setDrawerConfiguration(NavigationComponent.Style.BACK);
        errorActivityConfig.setRetry(true);
        errorActivityConfig.setRetryActivity(true);
        errorActivityConfig.setKind(errorData.getErrorKind());

        intent.putExtra("errorCfg", errorActivityConfig);
        startActivity(intent);
    }

    /**
     * The activity itself is the MVP view handed out by provideMvpView.
     */
    public NewCostCalculatorView getMvpView() {
        return this;
    }

    @Override
    public boolean onDonePressed() {
        // Always returns false; the done key triggers nothing on this screen.
        return false;
    }

    @Override
    public String getAnalyticsPath() {
        // Fixed analytics path and section for this input screen.
        return "COST_CALCULATOR/INPUT";
    }

    @Override
    public String getAnalyticsSection() {
        return "settings";
    }
}
