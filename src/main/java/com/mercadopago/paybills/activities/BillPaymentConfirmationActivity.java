/*
 * Confirmation screen for paying a bill. It passes the intent's payment response and payment auth
 * to a ConfirmationPresenter and shows the amount, the company and the chosen payment method.
 * Checkout results fill paymentMethod, issuer, token and payerCost, and only then is the presenter
 * attached again. The confirm button routes to an account-money or credit-card payment on the
 * presenter. A second-factor result resubmits the payment through the presenter. A TrackingManager
 * listener forwards checkout events to analytics while the activity lives.
 */
package com.mercadopago.paybills.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerex.android.authentication.core.AuthenticationManager;
import com.mercadopago.checkout.activities.SecondFactorAuthActivity;
import com.mercadopago.commons.util.AmountFormatUtils;
import com.mercadopago.core.checkout.CheckoutBuilder;
import com.mercadopago.design.widgets.MultiStateButton;
import com.mercadopago.json.JsonUtil;
import com.mercadopago.model.Issuer;
import com.mercadopago.model.PayerCost;
import com.mercadopago.model.PaymentPreference;
import com.mercadopago.model.Site;
import com.mercadopago.model.Token;
import com.mercadopago.mvp.presenter.BasePresenter;
import com.mercadopago.mvp.view.BaseView;
import com.mercadopago.paybills.R;
import com.mercadopago.paybills.dto.UtilityInfo;
import com.mercadopago.paybills.dto.UtilityPaymentResponse;
import com.mercadopago.paybills.presenter.ConfirmationPresenter;
import com.mercadopago.paybills.view.ConfirmationView;
import com.mercadopago.payment.dto.PaymentAuth;
import com.mercadopago.payment.dto.PaymentMethod;
import com.mercadopago.sdk.analytics.AnalyticsTracker;
import com.mercadopago.sdk.dto.Formatted;
import com.mercadopago.sdk.utils.AmountFormatter;
import com.mercadopago.sdk.utils.StringUtils;
import com.mercadopago.tracking.TrackingManager;
import com.mercadopago.tracking.listener.TrackingListener;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.math.BigDecimal;
import java.util.Map;
import timber.log.Timber;

public class BillPaymentConfirmationActivity extends BasePaybillsActivity implements ConfirmationView {

    private PaymentMethod paymentMethod;
    private Issuer issuer;
    private Token token;
    private PayerCost payerCost;
    private MultiStateButton confirmButton;

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public BaseView provideView() {
        return getView();
    }

    @SuppressFBWarnings(value = "OCP_OVERLY_CONCRETE_PARAMETER",
            justification = "We need a PaymentResponse object, not a generic Parcelable")
    public static Intent createIntent(final Context context, final UtilityPaymentResponse paymentResponse,
            final PaymentAuth paymentAuth) {
        // buildPresenter reads both extras back under these same keys, the response as a
        // Parcelable and the auth as a Serializable, so the key strings must stay in sync.
        Intent intent = new Intent(context, BillPaymentConfirmationActivity.class);
        intent.putExtra("extra_payment_response", paymentResponse);
        intent.putExtra("extra_payment_auth", paymentAuth);
        return intent;
    }

    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        setDisplayHomeAsUp(true);
        // Without extras there is nothing to confirm, so the activity finishes before any view or
        // listener is wired.
        if (getIntent().getExtras() == null) {
            finish();
        } else {
            findViewById(R.id.dashed_line).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            confirmButton = (MultiStateButton) findViewById(R.id.button_confirm_payment);
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // The dispatch uses the payment type chosen in checkout, and paymentMethod is
                    // only assigned in onActivityResult, so a checkout result must have arrived
                    // first. A type other than account_money or credit_card does nothing. For
                    // cards, a null payerCost means one installment; otherwise its installment
                    // count is sent along with the method, issuer and token ids.
                    if ("account_money".equals(paymentMethod.getPaymentTypeId())) {
                        ((ConfirmationPresenter) getPresenter()).payWithAccountMoney();
                    } else if ("credit_card".equals(paymentMethod.getPaymentTypeId())) {
                        ((ConfirmationPresenter) getPresenter())
                                .payWithCreditCard(paymentMethod.getId(), issuer.getId(),
                                        payerCost == null ? 1 : payerCost.getInstallments(), token.getId());
                    }
                }
            });
            findViewById(R.id.edit_payment_method).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Reopens checkout with the presenter's current payment response, and the new
                    // choice comes back through onActivityResult.
                    startCheckout(((ConfirmationPresenter) getPresenter()).getPaymentResponse());
                }
            });
            TrackingManager.getInstance().setListener(new TrackingListener() {
                @Override
                public void onEvent(final String path) {
                    // Null or empty paths are dropped. Others are upper-cased and prefixed, so
                    // "review" is tracked as "PX_REVIEW".
                    if (!StringUtils.isEmpty(path)) {
                        AnalyticsTracker.track("PX_" + path.toUpperCase(), getTracking());
                    }
                }

                @Override
                public void onEventPerformed(final Map<String, String> pxEvent) {
                    // Do nothing
                }
            });
            setTitle(R.string.bill_payment_activity_confirm_title);
        }
    }

    @Override
    public void showProgress() {
        // While a payment is in flight the edit link is disabled and the button is set to state 2.
        // showRegularLayout undoes both, re-enabling the link and resetting the button to state 0.
        findViewById(R.id.edit_payment_method).setEnabled(false);
        confirmButton.setState(2);
    }

    @Override
    public void showRegularLayout() {
        super.showRegularLayout();
        findViewById(R.id.edit_payment_method).setEnabled(true);
        confirmButton.setState(0);
    }

    @Override
    public void showUtilityInfo(final UtilityPaymentResponse paymentResponse, final PaymentAuth paymentAuth) {
        // The edit-payment-method link is shown only when the response allows the method to be
        // changed.
        findViewById(R.id.edit_payment_method)
                .setVisibility(paymentResponse.isChangePaymentMethod() ? View.VISIBLE : View.GONE);
        final UtilityInfo utilityInfo = paymentResponse.getUtilityInfo();
        // A malformed amount string is logged, leaving the amount view unchanged, instead of
        // crashing the screen.
        try {
            final String amount = AmountFormatUtils.getFormattedAmount(utilityInfo.getAmount(), true);
            ((TextView) findViewById(R.id.amount)).setText(amount);
        } catch (final NumberFormatException numberFormatException) {
            Timber.e("Invalid amount");
        }
        final String companyName = utilityInfo.getCompanyName();
        // The company name view is made visible only when a name is present; otherwise it keeps
        // its layout visibility.
        if (companyName != null) {
            final TextView companyNameTextView = (TextView) findViewById(R.id.company_name);
            companyNameTextView.setText(companyName);
            companyNameTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the payment method label and icon from the checkout result. The card branch fills the
     * string resource with the method name and the token's last four digits, so the token must be
     * set there. Types other than the two handled leave both views untouched.
     */
    private void updatePaymentMethodView() {
        ImageView paymentMethodIcon = (ImageView) findViewById(R.id.icon);
        final String paymentMethodType = paymentMethod.getPaymentTypeId();
        TextView paymentMethodText = (TextView) findViewById(R.id.payment_method_label);
        if ("account_money".equals(paymentMethodType)) {
            paymentMethodText.setText(getString(R.string.bill_payment_confirm_account_money_label));
            paymentMethodIcon.setImageResource(R.drawable.ic_payment_type_account_money);
        } else if ("credit_card".equals(paymentMethodType)) {
            final String creditCard = paymentMethod.getName();
            final String lastFourDigits = token.getLastFourDigits();
            final String message = getString(R.string.bill_payment_confirm_account_creditcard);
            paymentMethodText.setText(String.format(message, creditCard, lastFourDigits));
            paymentMethodIcon.setImageResource(R.drawable.ic_payment_type_credit_card);
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_payment_confirmation;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    public void showPaymentResult(final Formatted formatted) {
        // Puts the button in state 3, then shows the result screen from the status, message,
        // description and actions of the formatted response.
        confirmButton.setState(3);
        showResult(formatted.status, formatted.message, formatted.description, formatted.actions);
        AnalyticsTracker.track("utility_payment_success", this);
    }

    @Override
    public void startSecondFactorAuth(String redirectUrl) {
        // The result returns to onActivityResult under request code 100, where RESULT_OK submits
        // the payment again.
        Intent intent = SecondFactorAuthActivity.newIntent(this, redirectUrl);
        startActivityForResult(intent, 100);
    }

    @Override
    public void showConfirmation() {
        setTitle(R.string.bill_payment_ticket_title);
        hideKeyBoard(getCurrentFocus());
        // Hides the keyboard from whichever view has focus and puts the button in state 1.
        confirmButton.setState(1);
        AnalyticsTracker.track("CONFIRMATION", getTracking());
    }

    @Override
    public void startCheckout(final UtilityPaymentResponse paymentResponse) {
        // The amount string must be a plain decimal, because new BigDecimal throws
        // NumberFormatException otherwise; for example "150.50" becomes 150.50.
        final String amount = paymentResponse.getUtilityInfo().getAmount();

        // The payment types and methods that the bill response excludes are handed to checkout, so
        // they cannot be picked there.
        final PaymentPreference paymentPreference = new PaymentPreference();
        paymentPreference.setExcludedPaymentTypeIds(paymentResponse.getExcludedPaymentTypes());
        paymentPreference.setExcludedPaymentMethodIds(paymentResponse.getExcludedPaymentMethods());

        // Checkout is started with advanced mode and split payments off, the site's currency, and
        // the current session's access token.
        new CheckoutBuilder().setActivity(this)
                .setPublicKey(this.getString(R.string.checkout_mp_public_key))
                .setAdvancedMode(Boolean.FALSE).setAmount(new BigDecimal(amount))
                .setSplitEnabled(false)
                .setSite(new Site(getSiteId(), AmountFormatter.getCurrency(getSiteId()).getId()))
                .setAccessToken(AuthenticationManager.getInstance().getAccessToken())
                .setFlowEnabled(true)
                .setPaymentPreference(paymentPreference).start();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // 10: checkout result, 100: second factor authentication result
        if (requestCode == 10) {
            // Each checkout field arrives as a JSON string extra and is deserialized into its
            // model. The label and icon are refreshed and the presenter is attached again only
            // after all four are read.
            if (resultCode == RESULT_OK) {
                paymentMethod =
                        (PaymentMethod) JsonUtil.getInstance()
                                .fromJson(data.getStringExtra("paymentMethod"), PaymentMethod.class);
                issuer = (Issuer) JsonUtil.getInstance()
                        .fromJson(data.getStringExtra("issuer"), Issuer.class);
                token = (Token) JsonUtil.getInstance()
                        .fromJson(data.getStringExtra("token"), Token.class);
                payerCost = (PayerCost) JsonUtil.getInstance()
                        .fromJson(data.getStringExtra("payerCost"), PayerCost.class);
                updatePaymentMethodView();
                ((ConfirmationPresenter) getPresenter()).attachView(this);
            } else {
                // Leaving checkout without RESULT_OK abandons this bill payment and returns home.
                goToHome();
                finish();
            }
        } else if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                // Submits the payment again with the processing2fa flag set to true.
                final boolean processing2fa = true;
                ((ConfirmationPresenter) getPresenter()).submitPayment(processing2fa, this);
            } else {
                goToHome();
                finish();
            }
        }
        // This check runs after the branches above. A cancelled second-factor result calls
        // goToHome and finish here too and skips the superclass, while every other result is also
        // passed to the superclass handler.
        if (requestCode == 100 && resultCode == RESULT_CANCELED) {
            goToHome();
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Reads the extras that createIntent stored. It runs from createPresenter, so the launching
     * intent must already carry them.
     */
    protected ConfirmationPresenter buildPresenter() {
        UtilityPaymentResponse paymentResponse =
                getIntent().getParcelableExtra("extra_payment_response");
        PaymentAuth paymentAuth =
                (PaymentAuth) getIntent().getSerializableExtra("extra_payment_auth");
        return new ConfirmationPresenter(paymentResponse, paymentAuth);
    }

    public ConfirmationView getView() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // The anonymous listener holds a reference to this activity, so it is cleared before
        // destruction to stop events reaching a finished screen.
        TrackingManager.getInstance().setListener(null);
        super.onDestroy();
    }
}
