/*
 * Runs a checkout screen that pays one payment preference. It reads the preference and optional
 * extra parameters from the launching intent and hands control to CheckoutHelper. Asynchronous
 * loaders then fill the shared Checkout object with payment options, an account-money auth code or
 * the user's cards, the accepted payment method and a default payer cost. On confirm, inputs are
 * validated, an optional second password and PIN are checked, and fillPaymentData builds a Payment
 * from the preference JSON and the checkout; card payments first obtain a card token. The
 * response's action ids choose between a recovery dialog, inline field errors and the result
 * screen, and finish() reports the outcome to the caller, a response deep link or a browser.
 */
package com.mercadopago.wallet;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.internal.util.Predicate;
import com.e.b.v;
import com.quanerex.android.authentication.core.AuthenticationManager;
import com.quanerex.android.ui.font.FontStyle;
import com.quanerex.android.ui.font.TextFontApplier;
import com.mercadopago.cards.dto.Card;
import com.mercadopago.cards.dto.CardToken;
import com.mercadopago.cards.listeners.OnCardFinishedListener;
import com.mercadopago.cards.model.CardsRepository;
import com.mercadopago.checkout.dto.MerchantOrder;
import com.mercadopago.checkout.dto.MoneyRequest;
import com.mercadopago.checkout.dto.Preference;
import com.mercadopago.checkout.intent.CheckoutCompat;
import com.mercadopago.commons.util.ErrorUtils;
import com.mercadopago.commons.util.ListUtils;
import com.mercadopago.commons.util.MPIntentUtils;
import com.mercadopago.commons.util.preferences.PinUtils;
import com.mercadopago.core.BaseActivity;
import com.mercadopago.design.utils.StatusBarUtils;
import com.mercadopago.design.widgets.MPTextInputLayout;
import com.mercadopago.design.widgets.MultiStateButton;
import com.mercadopago.dto.Checkout;
import com.mercadopago.dto.Collection;
import com.mercadopago.dto.PayerCostList;
import com.mercadopago.fragments.PaymentMethodFragment;
import com.mercadopago.fragments.PaymentRecoveryDialogFragment;
import com.mercadopago.fragments.dialogs.ErrorDialogFragment;
import com.mercadopago.fragments.dialogs.ExitDialogFragment;
import com.mercadopago.helpers.CheckoutHelper;
import com.mercadopago.payment.dto.CardConfiguration;
import com.mercadopago.payment.dto.PayerCost;
import com.mercadopago.payment.dto.Payment;
import com.mercadopago.payment.dto.PaymentAuth;
import com.mercadopago.payment.dto.PaymentMethod;
import com.mercadopago.payment.dto.PaymentOptions;
import com.mercadopago.payment.listeners.OnGenericPaymentFinishedListener;
import com.mercadopago.payment.model.PaymentRepository;
import com.mercadopago.sdk.AppConfig;
import com.mercadopago.sdk.dto.Action;
import com.mercadopago.sdk.dto.ApiError;
import com.mercadopago.sdk.dto.Formatted;
import com.mercadopago.sdk.dto.Search;
import com.mercadopago.sdk.dto.WrapperResponse;
import com.mercadopago.sdk.network.ApiClient;
import com.mercadopago.sdk.reactive.subscribers.ApiSubscriber;
import com.mercadopago.sdk.tracking.AnalyticsTracker;
import com.mercadopago.sdk.tracking.Tracking;
import com.mercadopago.sdk.util.AmountFormatter;
import com.mercadopago.sdk.util.CollectionUtils;
import com.mercadopago.sdk.util.GsonProvider;
import com.mercadopago.sdk.util.StringUtils;
import com.mercadopago.utils.CardTextFormatter;
import com.mercadopago.utils.DisplayUtils;
import com.mercadopago.wallet.api.MerchantOrderService;
import com.mercadopago.wallet.deals.DealsActivity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * The activity also acts as the listener for the payment method fragment, the exit dialog and the
 * payment recovery dialog, so their callbacks all work on the same checkout field and confirm
 * button.
 */
public class PayPreferenceActivity extends BaseActivity implements PaymentMethodFragment.PaymentMethodInteractionListener,
    ExitDialogFragment.ExitListener, PaymentRecoveryDialogFragment.RecoveryListener {

    /**
     * Its numeric states are set only through the setButton* helpers below; onStop also reads
     * state 2 to undo a loading state.
     */
    protected MultiStateButton confirmButton;
    /**
     * Intent extra key that tells the card list whether account money is available, taken from
     * checkout.hasMoney().
     */
    public static String ACCOUNT_MONEY_KEY = "com.mercadopago.wallet.account_money";
    /**
     * Used in both directions: it carries the PayerCostList to PayerCostsActivity and carries the
     * chosen PayerCost back in onActivityResult.
     */
    public static String PAYER_COSTS_KEY = "com.mercadopago.wallet.payer_costs";
    private PaymentMethodFragment paymentMethodFragment;
    /**
     * Held so that a new merchant order request can cancel the previous one and onDestroy can drop
     * a pending callback.
     */
    private Subscription merchantOrderSubscription;
    /**
     * Read from the intent in loadPreference and overwritten when loadMerchantOrder succeeds;
     * fillPaymentData copies it into the Payment.
     */
    public Long merchantOrderId;
    /**
     * Shared state for the whole flow: payment options, user cards, selected card, method and
     * payer cost, security and auth codes, and the Payment being built or returned. It is saved
     * and restored across instance state.
     */
    public Checkout checkout;
    public JSONObject preferenceJson;
    /**
     * Read by fillPaymentData, setupPreferenceLayout and sendMoneyRequest, and each of them checks
     * it for null first. loadPreference parses the params into a local variable with the same
     * name.
     */
    public JSONObject extraJson;
    /**
     * Auth code returned by createPaymentAuth for account money. It is stored again before the PIN
     * screen opens so that onPinValidated can pay with the same value.
     */
    public String authCode;
    private PaymentRepository paymentRepository;
    private TextView itemTitleView;
    private View itemPictureView;
    private ImageView itemPictureImage;
    private MPTextInputLayout securityCodeLayout;
    private View selectedPaymentMethodView;
    private TextView itemCostView;
    private TextView originalPriceView;
    private TextView discountIconView;
    private TextView discountHelpView;
    private MPTextInputLayout secondPasswordLayout;
    /**
     * Starts as cancelled and is updated only by results that reach the last branch of
     * onActivityResult. finish() opens the success URL only when this value is RESULT_OK.
     */
    protected int resultCode = Activity.RESULT_CANCELED;
    /**
     * Set by finishWithError; when it is non-null, finish() reports it instead of a payment
     * result.
     */
    private ApiError apiError;
    private TextView selectedPaymentMethodTextView;
    private Subscription cardTokenSubscription;
    /**
     * Payment id taken from the intent. fillPaymentData uses it only when the checkout does not
     * yet hold a Payment.
     */
    private Long paymentId;

    private MerchantOrderService paymentService;

    /**
     * Builds the merchant order service, looks up every view that later callbacks write into, then
     * shows progress and starts loading the preference. The progress stays up until a loader
     * callback switches to the regular or refresh layout.
     */
    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        paymentService = ApiClient
            .getInstance()
            .getRetrofit()
            .create(MerchantOrderService.class);
        // A checkout that is already set is kept; otherwise the flow starts from an empty one.
        if (checkout == null) {
            checkout = new Checkout();
        }
        // The cellphone recharge flow shows an extra view that other flows keep hidden.
        if ("CELLPHONE_RECHARGE".equals(getTracking().getFlow())) {
            findViewById(R.id.pagofacil).setVisibility(View.VISIBLE);
        }
        paymentRepository = PaymentRepository.getInstance();

        confirmButton = (MultiStateButton) findViewById(R.id.button_confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onConfirmClick();
            }
        });

        itemTitleView = (TextView) findViewById(R.id.itemTitle);
        itemPictureView = (View) findViewById(R.id.item_picture);
        itemPictureImage = (ImageView) findViewById(R.id.itemPicture);
        securityCodeLayout = (MPTextInputLayout) findViewById(R.id.ml_input_layout_security_code);
        selectedPaymentMethodView = (View) findViewById(R.id.selected_pm);
        itemCostView = (TextView) findViewById(R.id.itemCost);
        originalPriceView = (TextView) findViewById(R.id.original_price);
        discountIconView = (TextView) findViewById(R.id.discount_icon);
        discountHelpView = (TextView) findViewById(R.id.discount_help);
        secondPasswordLayout = (MPTextInputLayout) findViewById(R.id.ml_input_layout_second_password);
        // Both input layouts are initialised before any error can be shown on them by
        // validateInputs or the payment callbacks.
        secondPasswordLayout.init();
        securityCodeLayout.init();
        selectedPaymentMethodTextView = (TextView) findViewById(R.id.selected_pm_tv);
        // When the selected-method label gains focus, the soft keyboard that may still be open for
        // the security code or password field is hidden.
        selectedPaymentMethodTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                if (focus) {
                    hideKeyBoard(view);
                    view.requestFocus();
                }
            }
        });

        // The view lookups above must come before this point, because loadPreference can reach
        // setupPreferenceLayout and refreshCheckout, which write into those views.
        showProgress();
        loadPreference();
        // A money transfer preference replaces the screen title; setupPreferenceLayout sets the
        // same title again once the options arrive.
        if (isMoneyTransfer()) {
            setTitle(getString(R.string.title_activity_send_money));
        }
        updateButtonState();
    }

    /**
     * Called after every change to the selection. It pushes the checkout into the fragment first,
     * then updates the button and the focused input from the same object.
     */
    public void refreshCheckout() {
        updatePaymentMethodFragment();
        updateCheckoutFields(checkout);
    }

    private void updatePaymentMethodFragment() {
        // The fragment is looked up again on each call, and the field is set only here. Later
        // calls to updateSecurityCodeVisibility depend on this method having run at least once.
        paymentMethodFragment = (PaymentMethodFragment) this.getFragmentManager()
            .findFragmentById(R.id.payment_method_fragment);
        if (paymentMethodFragment != null) {
            paymentMethodFragment.setCheckout(checkout);
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_pay_preference;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        // The promos menu item, handled in onOptionsItemSelected, appears only on sites listed in
        // site_with_promos.
        return isSiteWithPromos() ? R.menu.pay_preference : R.menu.empty;
    }

    /**
     * Dispatches on the request code. The card picker, payer cost picker and Chilean step each
     * have their own branches. A cancel in the deep-link flow closes the screen, and any other
     * result is recorded and passed to the base class.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == getResources().getInteger(R.integer.add_tc_request_code) &&
            resultCode == RESULT_OK) {
            // The picker returns either a saved Card or a bare PaymentMethod under the same key. A
            // Card still needs its accepted method loaded from the server, while a PaymentMethod
            // is selected directly.
            Serializable serializableItem = data
                .getSerializableExtra("com.mercadopago.commons.dto.PaymentMethod");
            if (serializableItem != null) {
                if (serializableItem instanceof Card) {
                    Card card = (Card) serializableItem;
                    selectCard(card);
                } else if (serializableItem instanceof PaymentMethod) {
                    PaymentMethod paymentMethod = (PaymentMethod) serializableItem;
                    selectPaymentMethod(paymentMethod);
                }
            }
        } else if (requestCode == getResources().getInteger(R.integer.add_payer_costs_request_code)
            && resultCode == RESULT_OK) {
            // A missing payer cost leaves the current one in place, but the button state is
            // recomputed in either case.
            PayerCost payerCost = (PayerCost) data.getSerializableExtra(PAYER_COSTS_KEY);
            if (payerCost != null) {
                selectPayerCost(payerCost);
            }
            updateButtonState();
        } else if (requestCode == getResources().getInteger(R.integer.chilean_step_request_code)
            && resultCode == RESULT_OK) {

            // The Chilean step returns its own card token and payer cost, so the payment is
            // rebuilt here and sent without going through submitPayment again.
            String tokenId = data.getStringExtra("cardTokenId");

            PayerCost payerCost = (PayerCost) data.getSerializableExtra("selectedPayerCost");
            checkout.setSelectedPayerCost(payerCost);
            Payment payment = checkout.getPayment();
            Payment.Builder builder = payment.newBuilder();
            // Account money is always one installment; any other method takes the installments of
            // the payer cost just returned.
            int installments =
                "account_money".equals(checkout.getSelectedPaymentMethod().getId()) ? 1
                    : checkout.getSelectedPayerCost().getInstallments();
            builder.withInstallments(installments);
            // -1 marks an absent deferred period, in which case the builder keeps whatever period
            // the payment already had.
            int deferredPeriod = data.getIntExtra("selectedDeferredPeriod", -1);
            if (deferredPeriod != -1) {
                builder.withDeferredPeriod(deferredPeriod);
            }
            payment = builder.build();
            checkout.setPayment(payment);

            showProgress();
            // Only the fragment is updated here, not refreshCheckout, because updateCheckoutFields
            // would clear the deferred period set just above before doPayment sends it.
            updatePaymentMethodFragment();
            doPayment(checkout, tokenId);

        } else if (requestCode == getResources().getInteger(R.integer.chilean_step_request_code) &&
            resultCode == RESULT_CANCELED) {
            // The Chilean step reports why it was cancelled; only the "error" cause leads to a
            // rejected result screen, and any other cause leaves the screen as it is.
            String cause = data.getStringExtra("cause");
            if (cause.equals("error")) {
                showResultActivity("rejected",
                    getString(R.string.payment_result_rejected_message),
                    getString(R.string.payment_result_rejected_message), "", null);
            }
        } else if (resultCode == RESULT_CANCELED && isDeepLinkMlFlow()) {
            // In the deep-link flow, a cancel from any other screen ends this activity so the
            // caller gets its result.
            finish();
        } else {
            // Kept so that finish() can later decide whether to open the success URL in a browser.
            this.resultCode = resultCode;
            showRegularLayout();
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A directly chosen method is not tied to a card, so the card is cleared. The default payer
     * cost is then recomputed for the new method before the view refresh.
     */
    void selectPaymentMethod(PaymentMethod paymentMethod) {
        checkout.setSelectedCard(null);
        checkout.setSelectedPaymentMethod(paymentMethod);
        checkout.setSelectedPayerCost(getDefaultPayerCost());
        refreshCheckout();
        showRegularLayout();
    }

    /**
     * Only the card is stored here. loadAcceptedPaymentMethod resolves its method from the method
     * id and BIN, then sets the method and payer cost and refreshes the view.
     */
    void selectCard(Card card) {
        checkout.setSelectedCard(card);
        loadAcceptedPaymentMethod(card.paymentMethod.id, card.firstSixDigits);
    }

    void selectPayerCost(PayerCost payerCost) {
        checkout.setSelectedPayerCost(payerCost);
        refreshCheckout();
        showRegularLayout();
    }

    /**
     * Pays only after validateInputs passes. Account money that needs a second password first
     * sends that password with authCode to updatePaymentAuth, and goes on to authorizeOrPay only
     * on success; every other method goes straight to authorizeOrPay.
     */
    public void submit(View view) {
        if (validateInputs()) {
            hideKeyBoard(itemTitleView);
            if ("account_money".equals(checkout.getSelectedPaymentMethod().getId()) &&
                checkout.isWithSecondPass()) {
                setButtonLoading();
                paymentRepository.updatePaymentAuth(authCode, secondPasswordLayout.getEditText().getText().toString(), new OnGenericPaymentFinishedListener() {
                    @Override
                    public void success(Object object) {
                        PaymentAuth auth = (PaymentAuth) object;
                        onAuthSuccess(auth);
                    }

                    @Override
                    public void failure(ApiError apiError) {
                        try {
                            setButtonIdle();
                            Integer errorCode = null;
                            // Only the first cause's code is checked; with no causes, errorCode
                            // stays null and the generic alert branch runs.
                            if (apiError.cause != null && !apiError.cause.isEmpty()) {
                                errorCode = apiError.cause.get(0).getCode();
                            }

                            // Code 809 is shown inline under the password field so the user can
                            // retype it. Any other code, or none, produces a generic API error
                            // alert.
                            if (errorCode != null && errorCode == 809) {
                                StatusBarUtils.showError(secondPasswordLayout, getString(R.string.bill_payment_second_password_invalid));

                                paymentMethodFragment.updateSecurityCodeVisibility();
                                showRegularLayout();
                                updateButtonState();
                            } else {
                                showRegularLayout();
                                ErrorUtils.alertApiException(getApplicationContext(), apiError.message);
                            }
                        } catch (Exception ex) {
                            Timber.e("Error on updatePaymentAuth", ex);
                            showRegularLayout();
                            ErrorUtils.alertApiException(getApplicationContext(), apiError.message);
                        }
                    }

                    public void onAuthSuccess(PaymentAuth paymentAuth) {
                        authorizeOrPay(authCode);
                    }
                });
            } else {
                authorizeOrPay(authCode);
            }
        }
    }

    @Override
    public void onRetry() {
        loadPreference();
    }

    /**
     * Reads the preference, merchant order id, payment id and optional params through the intent
     * reader. The preference is turned into a JSONObject by serialising it with Gson and parsing
     * the result, so all later reads use JSON field names.
     */
    private void loadPreference() {

        try {
            CheckoutCompat.IntentReader intentReader = CheckoutCompat.IntentReader.tracking(this);
            preferenceJson = new JSONObject(GsonProvider.getInstance().toJson(intentReader.getPreference()));
            this.merchantOrderId = intentReader.getMerchantOrderId();
            this.paymentId = intentReader.getPaymentId();

            String params = intentReader.getParams();
            // Params are only present for flows such as recharges. area_code, phone and bonus are
            // required there, so a missing one throws and ends in the alert below. product_id and
            // company_id are optional.
            if (params != null) {
                JSONObject extraJson = new JSONObject(params);
                Payment.Builder builder = new Payment.Builder()
                    .withAreaCode(extraJson.getString("area_code"))
                    .withPhone(extraJson.getString("phone"))
                    .withBonus(BigDecimal.valueOf(extraJson.getDouble("bonus")))
                    .withProductId(extraJson.has("product_id") ? Long.valueOf(extraJson.getLong("product_id")) : null);
                if (extraJson.has("company_id")) {
                    builder.withCompanyId(extraJson.getInt("company_id"));
                }
                // This partial Payment only holds the params; fillPaymentData later copies area
                // code, phone, company, bonus and product id from it into the full Payment.
                Payment payment = builder.build();
                checkout.setPayment(payment);
            }

            // Runs only when every read above succeeded; otherwise the flow is not started and the
            // user sees an alert.
            startPreferenceFlow();
        } catch (Exception e) {
            ErrorUtils.alertRareException(this, e.getMessage());
            // The intent is appended to the event text so that a bad start can be traced.
            AnalyticsTracker.trackEvent("INTERNAL_EVENT", "Invalid pay preference start." + getIntent());
        }
    }

    /**
     * When a PIN is required, the code is stored and the PIN screen opens; onPinValidated later
     * calls pay with the stored value. Otherwise pay runs at once. Any exception on the way
     * becomes an alert.
     */
    public void authorizeOrPay(String authCode) {
        try {
            if (PinUtils.pinRequired(this)) {
                this.authCode = authCode;
                PinUtils.startActivity(this);
            } else {
                pay(authCode);
            }
        } catch (Exception ex) {
            ErrorUtils.alertRareException(this, ex.getMessage());
        }
    }

    /**
     * Fills the checkout's Payment first, because both the Chilean step (which receives the
     * checkout) and submitPayment read it.
     */
    private void pay(String authCode) {
        fillPaymentData(authCode);
        if (isThirdPartyChileanCard()) {
            Intent chileanStepIntent = new Intent(this, ChileanStepActivity.class);
            chileanStepIntent.putExtra("checkout", checkout);
            startActivityForResult(chileanStepIntent, getResources().getInteger(R.integer.chilean_step_request_code));
        } else {
            submitPayment(checkout);
        }
    }

    /**
     * Reads the preference JSON, the selected method, the card and the earlier Payment, and
     * replaces checkout's Payment with a complete one ready to send. If a required JSON field is
     * missing, it alerts and returns before any security code, auth code or Payment is written.
     */
    private void fillPaymentData(String authCode) {
        String reason = "";
        Long collectorId = null;
        String collectorEmail = "";
        String currencyId = "";
        String externalReference = null;
        String operationType = null;
        BigDecimal shippingCost = BigDecimal.ZERO;
        try {
            // The reason defaults to the first item's title; a non-empty description in extraJson
            // replaces it.
            String description =
                preferenceJson.getJSONArray("items").getJSONObject(0).getString("title");
            if (extraJson != null && !extraJson.optString("description","").isEmpty()) {
                description =  extraJson.optString("description",description);
            }
            reason = description;
            collectorId = checkout.getPaymentOptions().collectorId;
            collectorEmail = preferenceJson.optString("collector_email");
            currencyId = preferenceJson.getJSONArray("items").getJSONObject(0).optString("currency_id");
            externalReference = !preferenceJson.isNull("external_reference") ? preferenceJson.getString("external_reference") : null;
            // A missing operation_type is sent as regular_payment.
            operationType =
                !preferenceJson.isNull("operation_type") ? preferenceJson.getString("operation_type")
                    : "regular_payment";
            // order_id takes precedence over external_reference: with both present the order id is
            // sent, and with neither the value is null.
            externalReference = !preferenceJson.isNull("order_id") ? preferenceJson.getString("order_id") : externalReference;
            JSONObject shipments = preferenceJson.optJSONObject("shipments");
            // Shipping cost stays zero unless shipments exists and has a non-null cost.
            if (shipments != null && !shipments.isNull("cost")) {
                shippingCost =BigDecimal.valueOf(shipments.optDouble("cost", 0d));
            }
        } catch (Exception ex) {
            ErrorUtils.alertRareException(this, ex.getMessage());
            return;
        }

        // Account money carries no security code, so the input is read only for other methods.
        String securityCodeText = null;
        if (!checkout.getSelectedPaymentMethod().getId().equals("account_money")) {
            securityCodeText = securityCodeLayout.getEditText().getText().toString();
        }

        // If nothing was typed, the code saved on the selected card is used. clearSecurityCode
        // empties that saved code after a result action, which forces the user to retype it.
        if (StringUtils.isEmpty(securityCodeText) && checkout.getSelectedCard() != null &&
            StringUtils.isNotEmpty(checkout.getSelectedCard().securityCodeNumber)) {
            securityCodeText = checkout.getSelectedCard().securityCodeNumber;
        }
        checkout.setSecurityCode(securityCodeText);
        checkout.setAuthCode(authCode);

        // The transaction amount is the raw preference amount. Shipping cost and coupon are sent
        // as separate fields rather than being folded in as getTransactionAmount does for display.
        Payment.Builder builder = new Payment.Builder()

            .withSiteId(AuthenticationManager.getInstance().getActiveSession().getSiteId())
            .withPaymentType(checkout.getSelectedPaymentMethod().getPaymentTypeId())
            .withPaymentMethodId(checkout.getSelectedPaymentMethod().getId())
            .withIssuerId(checkout.getSelectedPaymentMethod().isCreditOrDebitCard() ? checkout.getSelectedCard().issuer.id : null)
            .withCollectorId(collectorId)
            .withCollectorEmail(collectorEmail)
            .withCardId(checkout.getSelectedPaymentMethod().isCreditOrDebitCard() ? checkout.getSelectedCard().id : null)
            .withMarketplace(preferenceJson.optString("marketplace", getString(R.string.marketplace)))
            .withMarketplaceFee(BigDecimal.valueOf(preferenceJson.optDouble("marketplace_fee",0d)))
            .withOperationType(operationType)
            .withTransactionAmount(getAmount2())
            .withCurrencyId(currencyId)
            .withReason(reason)
            .withExternalReference(externalReference)
            .withInstallments(
                "account_money".equals(checkout.getSelectedPaymentMethod().getId()) ? 1
                    : checkout.getSelectedPayerCost().getInstallments())
            .withShippingCost(shippingCost)
            .withMerchantOrderId(merchantOrderId)
            .withCollectorPhone(preferenceJson.optString("collector_phone"))
            .withAreaCode(checkout.getPayment() != null ? checkout.getPayment().areaCode : null)
            .withPhone(checkout.getPayment() != null ? checkout.getPayment().phone : null)
            .withCompanyId(checkout.getPayment() != null ? checkout.getPayment().companyId : 0)
            .withBonus(checkout.getPayment() != null ? checkout.getPayment().bonus : null)
            .withProductId(checkout.getPayment() != null ? checkout.getPayment().productId : null);

        // The current Payment's id wins, so a retry after a response reuses the returned id. The
        // intent's payment id is used only when there is no Payment yet.
        Long id = null;
        if (checkout.getPayment() != null) {
            id = checkout.getPayment().id;
        } else if (paymentId != null) {
            id = paymentId;
        }
        builder = builder.withId(id);

        // Coupon id and amount are attached only when a coupon exists and reports itself
        // available.
        if (checkout.getPaymentOptions().coupon != null && checkout.getPaymentOptions().coupon
            .isAvailable()) {
            builder.withCouponId(checkout.getPaymentOptions().coupon.id);
            builder.withCouponAmount(checkout.getPaymentOptions().coupon.amount);
        }

        checkout.setPayment(builder.build());
    }

    /**
     * Returns the preference's success back URL with the payment outcome appended as query
     * parameters, or null when there is no usable success URL or any read throws. For example,
     * with payment id 5, status approved and no external reference, the result looks like
     * success?collection_id=5&collection_status=approved&preference_id=<id>&payment_type=<type>.
     */
    public String buildSuccessUrl(Payment payment) {
        String result = null;
        try {
            if (!preferenceJson.isNull("back_urls") && StringUtils
                .isNotEmpty(preferenceJson.getJSONObject("back_urls").toString()) &&
                !preferenceJson.getJSONObject("back_urls").isNull("success") &&
                StringUtils
                    .isNotEmpty(preferenceJson.getJSONObject("back_urls").getString("success"))) {

                String successUrl;

                successUrl = preferenceJson.getJSONObject("back_urls").getString("success");

                // A URL that already has a query string gets "&" as its separator; otherwise "?"
                // starts one.
                successUrl = successUrl.concat(successUrl.contains("?") ? "&" : "?");
                successUrl = successUrl + "collection_id=" + payment.id;
                successUrl = successUrl + "&collection_status=" + payment.status;
                // getString throws when the preference has no id, and the catch below then turns
                // the whole result into null.
                successUrl = successUrl + "&preference_id=" + preferenceJson.getString("id");
                if (payment.externalReference != null){
                    successUrl = successUrl + "&external_reference=" + payment.externalReference;
                }
                successUrl = successUrl + "&payment_type=" + payment.paymentType;

                // The parse result is not used; only a thrown exception, which makes the method
                // return null, can come of this call.
                Uri.parse(successUrl);
                result = successUrl;
            }

        } catch (Exception ignored) {
            result = null;
        }
        return result;
    }

    /**
     * True only for site MLC with a credit card whose first installment-rate-collector entry
     * equals the third_party string. Any exception, such as a missing payer cost or an empty list,
     * counts as false.
     */
    private boolean isThirdPartyChileanCard() {
        try {
            if (AuthenticationManager.getInstance().getActiveSession().getSiteId().equals("MLC") &&
                checkout.getSelectedPaymentMethod().getPaymentTypeId().equals("credit_card") &&
                checkout.getSelectedPayerCost().getInstallmentRateCollector().get(0).equals(getString(R.string.third_party))) {
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
            return false;
        }
    }


    /**
     * Returns false and shows a field error when required input is missing. A null method fails
     * quietly. Cards need a security code of the configured length, and account money with a
     * second password needs that password; every other case passes.
     */
    private boolean validateInputs() {
        StatusBarUtils.clearErrors(new TextInputLayout[]{secondPasswordLayout});

        if (checkout.getSelectedPaymentMethod() == null) {
            return false;
        } else if (checkout.getSelectedPaymentMethod().isCreditOrDebitCard()) {
            String errorEmptyPassword = getString(R.string.login_empty_user_password);
            //validate ccv
            Card card = checkout.getSelectedCard();
            // The expected length comes from the card configuration that matches the card's first
            // six digits, or 3 when no card or configuration is found. For example, a
            // configuration length of 4 rejects a typed "123" with an error that names 4.
            CardConfiguration cardConfiguration = null;
            if (card != null) {
                String cardBin =  card.firstSixDigits;
                cardConfiguration = CardTextFormatter.findCardConfiguration(checkout.getSelectedPaymentMethod().getCardConfiguration(), cardBin);
            }
            int maxLength = 3;
            if (cardConfiguration != null) {
                maxLength = cardConfiguration.getSecurityCodeLength();
            }

            String ccv;
            // Typed input takes precedence; otherwise the code saved on the card is used, and with
            // no card it is empty.
            if (StringUtils.isNotEmpty(securityCodeLayout.getEditText().getText().toString())) {
                ccv = securityCodeLayout.getEditText().getText().toString();
            } else if (card == null) {
                ccv = "";
            } else {
                ccv = card.securityCodeNumber;
            }


            if (StringUtils.isEmpty(ccv)) {
                StatusBarUtils.showError(securityCodeLayout, errorEmptyPassword);

                paymentMethodFragment.updateSecurityCodeVisibility();
                return false;
            } else if (ccv.trim().length() != maxLength) {
                StatusBarUtils.showError(securityCodeLayout, getString(R.string.error_ccv_size, maxLength));

                paymentMethodFragment.updateSecurityCodeVisibility();
                return false;
            } else {
                return true;
            }
        } else if (checkout.getSelectedPaymentMethod().getPaymentTypeId().equals("account_money") &&
            checkout.isWithSecondPass() &&
            TextUtils.isEmpty(secondPasswordLayout.getEditText().getText())) {
            StatusBarUtils
                .showError(secondPasswordLayout,getString(R.string.login_empty_user_password));
            secondPasswordLayout.getEditText().requestFocus();
            return false;
        }
        return true;
    }

    /**
     * The button is enabled exactly when a checkout with a selected payment method exists.
     */
    void updateSubmitButton(Checkout checkout) {
        Boolean enabled = checkout != null && checkout.getSelectedPaymentMethod() != null;
        if (enabled) {
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setEnabled(false);
        }
    }

    /**
     * The default is computed for the amount after shipping and coupon, so installments are based
     * on what the user actually pays.
     */
    public PayerCost getDefaultPayerCost() {
        return CheckoutHelper.getDefaultPayerCost(checkout,
            getTransactionAmount());
    }

    /**
     * The preference's base amount, or zero when the field is missing; BigDecimal.valueOf uses the
     * double's shortest text form, so 10.5 becomes 10.5 exactly.
     */
    public BigDecimal getAmount2() {
        return BigDecimal.valueOf(preferenceJson.optDouble("amount",0d));
    }

    /**
     * Display and payer-cost amount: base amount plus shipping, minus an available coupon, then
     * clamped at zero and rounded to two decimals half-up. For example, 100 + 15.5 − 20 gives
     * 95.50, while a coupon of 130 on the same values gives zero.
     */
    BigDecimal getTransactionAmount() {
        BigDecimal amount = getAmount2();
        BigDecimal shippingCost = BigDecimal.ZERO;
        JSONObject shipments = preferenceJson.optJSONObject("shipments");
        if (!preferenceJson.isNull("shipments") && !shipments.isNull("cost")) {
            shippingCost = BigDecimal.valueOf(shipments.optDouble("cost", 0d));
            amount = getAmount2().add(shippingCost);
        }

        // A failure while reading the coupon is only logged, leaving the amount with shipping and
        // no discount.
        try {
            BigDecimal discountAmount = null;
            if (checkout.getPaymentOptions().coupon != null && checkout.getPaymentOptions().coupon
                .isAvailable()) {
                discountAmount = checkout.getPaymentOptions().coupon.amount;
            }

            if (discountAmount != null) {
                amount = getAmount2().subtract(discountAmount).add(shippingCost);
            }
        } catch (Exception ex) {
            Timber.e(ex, "get_amount");
        }

        // A non-positive result is returned as BigDecimal.ZERO with scale 0; only positive amounts
        // are rounded to two decimals.
        if (amount.compareTo(BigDecimal.ZERO) <= 0) {
            amount = BigDecimal.ZERO;
        } else {
            amount = amount.setScale(2, RoundingMode.HALF_UP);
        }
        return amount;
    }

    /**
     * The keyboard action on the security code field submits exactly as the confirm button does.
     */
    @Override
    public void onSecurityCodeEditorAction(TextView v, KeyEvent event) {
        submit(null);
    }

    /**
     * Opens the card list with the user's cards, the accepted and unavailable methods, and the
     * account money flag; the choice comes back in the add_tc branch of onActivityResult.
     */
    @Override
    public void onClickPaymentMethod(View view) {
        int requestCode = getResources().getInteger(R.integer.add_tc_request_code);
        Intent intent = new Intent(this, ShowCardsActivity.class);
        intent.putExtra(ACCOUNT_MONEY_KEY, checkout.hasMoney());
        intent.putExtra("fromPaymentMethods", true);
        intent.putExtra("com.mercadopago.dto.Cards", checkout.getUserCards());
        intent.putExtra("com.mercadopago.dto.PaymentMethods", checkout.getPaymentOptions().acceptedPaymentMethods);
        intent.putExtra("UnavailablePaymentMethods", checkout.getPaymentOptions().unavailablePaymentMethods);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onClickInstallment(View view) {
        int requestCode = getResources().getInteger(R.integer.add_payer_costs_request_code);

        Intent intent = new Intent(this, PayerCostsActivity.class);
        PayerCostList payerCostList = new PayerCostList();
        // Installment options are computed for the selected payer cost's amount, or for zero when
        // none is selected yet.
        payerCostList.setPayerCostDtoList(CheckoutHelper.getPayerCosts(checkout, checkout.getSelectedPayerCost() != null ? checkout.getSelectedPayerCost().getAmount() : BigDecimal.ZERO));

        intent.putExtra(PAYER_COSTS_KEY, payerCostList);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Syncs the button, focuses the input the selected method still needs, and clears any deferred
     * period from the Payment. As a result, only a period set after the last refresh, such as the
     * Chilean step's, reaches doPayment.
     */
    private void updateCheckoutFields(Checkout checkout) {
        updateSubmitButton(checkout);
        if (checkout.getSelectedPaymentMethod() != null) {
            updateButtonState();
            // Focus the input the selected payment method still needs, if any
            android.view.View viewToFocus = null;
            // Account money focuses the password field only when a second password is required; a
            // card focuses the security code field only when no code is saved on it.
            if ("account_money".equals(checkout.getSelectedPaymentMethod().getId())) {
                viewToFocus = checkout.isWithSecondPass() ? secondPasswordLayout.getEditText() : null;
            } else if (checkout.getSelectedPaymentMethod().isCreditOrDebitCard() &&
                StringUtils
                    .isEmpty(checkout.getSelectedCard().securityCodeNumber)) {
                viewToFocus = securityCodeLayout.getEditText();
            }
            focusAndShowKeyboard(viewToFocus);
        }

        if (checkout.getPayment() != null) {
            Payment.Builder paymentBuilder = checkout.getPayment().newBuilder();
            paymentBuilder.withDeferredPeriod(null);
            checkout.setPayment(paymentBuilder.build());
        }
    }

    /**
     * The click and keyboard request are posted to the main looper, so they run after the current
     * message instead of inside the refresh that triggered them. Failures are only logged.
     */
    private void focusAndShowKeyboard(final android.view.View view) {
        if (view != null) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        view.callOnClick();
                        view.performClick();
                        showKeyBoard(view);
                    } catch (Exception ex) {
                        Timber.e("Error on requestFocusAndShowKeyboard", ex);
                    }
                }
            });
        }
    }

    /**
     * Shows the failure result with the checkout's error message. The payment status, or null when
     * there is no Payment, becomes the icon.
     */
    public void showApiFailedResult(Checkout checkout) {
        showResultActivity((checkout.getPayment() != null) ? checkout.getPayment().status : null,
            getString(R.string.api_failed_message),
            checkout.getErrorMessage(), "", checkout.getPayment());
    }

    /**
     * Starts the result screen for the given payment data.
     * @param paymentStatus the payment status, used as the result icon.
     * @param buttonTitleMessage the result title.
     * @param errorMessage the result message.
     * @param errorExplanation the result description.
     * @param data the raw data attached to the result.
     */
    public <E> void showResultActivity(String paymentStatus, String buttonTitleMessage, String errorMessage, String errorExplanation, E data) {
        try {
            // A single back_to_root action is offered on the failure screen.
            final List<Action> actions = ListUtils.newArrayList(
                    new Action[]{new Action.Builder()
                            .withLabel(getString(R.string.do_back))
                            .withId("back_to_root")
                            .build()}
            );
            final Formatted formatted = new Formatted.Builder()
                    .withTitle(buttonTitleMessage)
                    .withIcon(paymentStatus)
                    .withMessage(errorMessage)
                    .withDescription(errorExplanation)
                    .withActions(actions)
                    .build();
            final WrapperResponse<E> wrapperResponse = new WrapperResponse.Builder<E>()
                    .withFormatted(formatted)
                    .withRaw(data)
                    .build();
            // The button title is chosen by getResultButtonTitle from the action list just built,
            // so deep-link flows show "continue" instead of "back".
            Intent resultActivityIntent = new Intent(getApplicationContext(), ResultActivity.class)
                    .putExtra("com.mercadopago.dto.WrapperResponse", wrapperResponse)
                    .putExtra("button_title", getResultButtonTitle(wrapperResponse.formatted.actions));
            // Request code 200 identifies this result screen.
            startActivityForResult(resultActivityIntent, 200);
        } catch (Exception ex) {
            Timber.e(ex, "Error on com.mercadopago.wallet.PayPreferenceActivity.showResultActivity");
            ErrorUtils.alertRareException(this, ex.getMessage());
        }
    }

    /**
     * Both recovery callbacks pay again without an auth code and go through the PIN check once
     * more.
     */
    @Override
    public void onCallForAuthorizationConfirmed() {
        authorizeOrPay((String)null);
    }

    @Override
    public void onRetryPayment() {
        authorizeOrPay((String)null);
    }

    /**
     * Simulates a tap on the selected-method view; any exception raised by the tap is swallowed.
     */
    @Override
    public void onChangePaymentMethod() {
        try {
            selectedPaymentMethodView.performClick();
        } catch (Exception e) {
            //Do nothing
        }
    }

    /**
     * getCallingPackage is non-null only for activities started for a result. The check is true
     * when that caller's package name differs, ignoring case, from this app's own package.
     */
    private boolean isCalledByOtherApp(Activity activity) {
        return (activity.getCallingPackage() != null && !activity.getCallingPackage().equalsIgnoreCase(activity.getPackageName()));
    }

    /**
     * When another app launched this screen, back asks for confirmation through the exit dialog,
     * which calls onExitConfirmed; otherwise the screen finishes at once.
     */
    @Override
    public void onBackPressed() {
        if (isCalledByOtherApp(this)) {
            ExitDialogFragment alertDialogFragment = new ExitDialogFragment();
            Bundle args = new Bundle();
            // The dialog gets the action bar value as its title, or an empty string when that
            // value is null.
            args.putString("title", getSupportActionBar().a() != null ? getSupportActionBar().a().toString() : "");
            alertDialogFragment.setArguments(args);
            alertDialogFragment.show(getFragmentManager(), "show");
        } else {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_promos) {
            startActivity(new Intent(this, DealsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * False before the preference is loaded; a missing operation_type counts as regular_payment,
     * so only an explicit money_transfer returns true.
     */
    public boolean isMoneyTransfer() {
        return preferenceJson == null ? false : "money_transfer".equals(preferenceJson.optString("operation_type", "regular_payment"));
    }

    @Override
    public void onExitConfirmed() {
        finish();
    }

    /**
     * Fills the item header once payment options have arrived. Extra data whose status is not
     * pending makes the request invalid and shows a failure result instead. Title, picture and
     * price each run in their own try block, so a failure in one section is only logged and does
     * not stop the others.
     */
    public void setupPreferenceLayout() {
        if (extraJson != null && !isPending(extraJson)) {
            checkout.setErrorMessage(getString(R.string.invalid_money_request));
            showApiFailedResult(checkout);
            return;
        }
        try {
            if (isMoneyTransfer()) {
                itemTitleView.setVisibility(View.GONE);
            } else {
                String title = preferenceJson.getJSONArray("items").getJSONObject(0)
                        .getString("title");
                // The title is parsed as HTML and shown as plain text.
                itemTitleView.setText(Html.fromHtml(title).toString());
                TextFontApplier.apply(itemTitleView, FontStyle.LIGHT);
            }
        } catch (Exception ex) {
            Timber.e(ex, "Error setup image on item title");
        }

        try {
            String imageUrl = buildItemImageUrl();
            // Money transfers have no item picture, so the title changes and the picture area is
            // hidden; an empty image URL hides it as well.
            if (isMoneyTransfer()) {
                setTitle(getString(R.string.title_activity_send_money));
                itemPictureView.setVisibility(View.GONE);
            } else if (StringUtils.isNotEmpty(imageUrl)) {
                v.a(this)
                        .a(imageUrl)
                        .a(R.drawable.icon_camera)
                        .b(R.drawable.icon_camera)
                        .a(itemPictureImage);
            } else {
                itemPictureView.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            Timber.e(ex, "Error setup image on setPreferenceLayout");
        }

        try {
            // Discount details appear only for an available coupon with an amount above zero. The
            // original amount is struck through, and the label shows a percentage or a formatted
            // fixed amount depending on the campaign's discount type.
            if (checkout.getPaymentOptions().coupon != null &&
                    checkout.getPaymentOptions().coupon.isAvailable() &&
                    checkout.getPaymentOptions().coupon.amount != null &&
                    BigDecimal.ZERO.compareTo(checkout.getPaymentOptions().coupon.amount) < 0) {
                try {
                    originalPriceView.setText(AmountFormatter.format(getAmount2(), getSiteId()));
                    originalPriceView.setPaintFlags(originalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    if (TextUtils.equals(checkout.getPaymentOptions().coupon.campaign.discountType, "percent")) {
                        String discountText = checkout.getPaymentOptions().coupon.campaign.value + getString(R.string.item_percent_discount);
                        discountIconView.setText(discountText);
                    } else {
                        discountIconView.setText(getString(R.string.item_fix_discount, AmountFormatter.format(checkout.getPaymentOptions().coupon.campaign.value, getSiteId())));
                    }
                    discountHelpView.setText(Html.fromHtml(getString(R.string.discount_help, checkout.getPaymentOptions().coupon.campaign.id)));
                    TextFontApplier.apply(discountHelpView, FontStyle.LIGHT);
                    // The help text is built from HTML with the campaign id, and
                    // LinkMovementMethod makes its links clickable.
                    discountHelpView.setMovementMethod(LinkMovementMethod.getInstance());

                    originalPriceView.setVisibility(View.VISIBLE);
                    discountIconView.setVisibility(View.VISIBLE);
                    discountHelpView.setVisibility(View.VISIBLE);
                } catch (Exception ex) {
                    Timber.e(ex,"setCouponPrice");
                }
            }

            // The shown cost is always the transaction amount, with shipping and discount applied.
            itemCostView.setText(AmountFormatter.format(getTransactionAmount(), getSiteId()));
        } catch (Exception ex) {
            Timber.e(ex, "Error setup image on item cost");
        }
    }

    /**
     * Returns an image URL only when the first item has a valid picture_url. With a preference id,
     * it points to a resized image on the payments image endpoint; otherwise it is the raw picture
     * URL. It returns an empty string when there is no picture or a read fails.
     */
    private String buildItemImageUrl() {
        // getDimension returns pixels, which pxToDp converts to dp for the width and height query
        // values.
        int heightDp = (int) getResources().getDimension(R.dimen.activity_paypreference_image_height);
        int widthDp = (int) getResources().getDimension(R.dimen.activity_paypreference_image_width);
        String height = String.valueOf(StatusBarUtils.pxToDp(heightDp, getApplicationContext()));
        String width = String.valueOf(StatusBarUtils.pxToDp(widthDp, getApplicationContext()));
        String imageUrl = "";
        try {
            if (!preferenceJson.getJSONArray("items").getJSONObject(0).isNull("picture_url") &&
                    URLUtil.isValidUrl(preferenceJson.getJSONArray("items").getJSONObject(0).optString(
                            "picture_url"))) {
                if (!preferenceJson.isNull("id")) {
                    String urlTemplate = "%simages?pref_id=%s&width=%s&height=%s";
                    imageUrl = String.format(urlTemplate, "https://api.payments.example/mpmobile/", preferenceJson.getString("id"), width, height);
                } else {
                    imageUrl = preferenceJson.getJSONArray("items").getJSONObject(0).getString("picture_url");
                }
            }
        } catch (Exception ignored) {
            //Do nothing.
        }
        return imageUrl;
    }

    /**
     * A missing or non-string status counts as not pending.
     */
    private boolean isPending(JSONObject extraJson) {
        try {
            return extraJson.getString("status").equals("pending");
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    protected String getScreenName() {
        return "PAY";
    }


    boolean isSiteWithPromos() {
        return DisplayUtils.isCurrentSiteIn(R.array.site_with_promos, this);
    }

    /**
     * Stores the error before finishing, so finish() puts it into the result intent instead of a
     * payment result.
     */
    private void finishWithError(ApiError apiError) {
        this.apiError = apiError;
        finish();
    }

    /**
     * Shows an error dialog with the given title, message and button label; the listener decides
     * what the button does.
     */
    public void showRecoveryDialog(String title, String message, String buttonTitle,
        ErrorDialogFragment.OnButtonClickListener listener) {
        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("button_label", buttonTitle);
        errorDialogFragment.setArguments(args);
        errorDialogFragment.setListener(listener);
        errorDialogFragment.show(getFragmentManager(), "show");
    }

    /**
     * Used when the collector does not accept the card's method; the button reopens method
     * selection through onChangePaymentMethod.
     */
    private void showNoPaymentMethodDialog() {
        showRecoveryDialog(getString(R.string.payment_recovery_no_button),
            getString(R.string.payment_method_id_is_not_accepted_by_collector), getString(R.string.acept_label),
            new ErrorDialogFragment.OnButtonClickListener() {
                @Override
                public void onButtonClick() {
                    onChangePaymentMethod();
                }
            });
    }

    /**
     * An empty flow in the previous tracking is set to CHECKOUT before being returned.
     */
    @Override
    protected String getFlow() {
        Tracking currentTracking = getPreviousTracking();
        if (currentTracking != null && StringUtils.isEmpty(currentTracking.getFlow())) {
            currentTracking.setFlow("CHECKOUT");
        }
        return currentTracking.getFlow();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The whole checkout is serialised, so selections and any Payment survive recreation.
        outState.putSerializable("CHECKOUT_STATE", this.checkout);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The restored checkout replaces whatever object the field held before.
        this.checkout = (Checkout)savedInstanceState.getSerializable("CHECKOUT_STATE");
    }

    protected void onConfirmClick() {
        this.submit(null);
    }

    // Third-party Chilean cards continue in a separate step, so the button stays idle
    private void updateButtonState() {
        if (isThirdPartyChileanCard()) {
            setButtonIdle();
        } else {
            setButtonEnabled();
        }
    }

    /**
     * Button states: 0 idle, 1 enabled, 2 loading, 3 approved.
     */
    public void setButtonLoading() {
        confirmButton.setState(2);
    }

    public void setButtonEnabled() {
        confirmButton.setState(1);
    }

    public void setButtonApproved() {
        confirmButton.setState(3);
    }

    public void setButtonIdle() {
        confirmButton.setState(0);
    }

    /**
     * A loading button is reset to idle when the screen stops, so coming back does not leave a
     * spinner; the approved state is kept.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (confirmButton != null && 2 == confirmButton.getState()) {
            confirmButton.setState(0);
        }
    }

    /**
     * Both pending subscriptions are cancelled so their callbacks cannot touch a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelMerchantOrderSubscription();
        cancelCardTokenSubscription();
    }

    /**
     * Reached after the PIN screen succeeds; pays with the auth code stored by authorizeOrPay.
     */
    @Override
    protected void onPinValidated() {
        pay(authCode);
    }

    /**
     * True when the tracking origin contains DEEP_LINK_ML; this flow finishes on cancel and
     * returns a collection JSON.
     */
    private boolean isDeepLinkMlFlow() {
        final String flow = CheckoutCompat.IntentReader.tracking(this).getTracking().getOrigin();
        return flow != null && flow.contains("DEEP_LINK_ML");
    }

    /**
     * True only for origin SNIFF combined with the CELLPHONE_RECHARGE flow.
     */
    private boolean isRechargeSniffFlow() {
        final String flow = CheckoutCompat.IntentReader.tracking(this).getTracking().getOrigin();
        final String flowType = CheckoutCompat.IntentReader.tracking(this).getTracking().getFlow();
        return flow != null && flow.equals("SNIFF") && flowType.equals("CELLPHONE_RECHARGE");
    }

    /**
     * True only when the preference names both a response package and a non-empty response deep
     * link.
     */
    private boolean hasResponseDeepLink() {
        return !(preferenceJson == null
            || TextUtils.isEmpty(preferenceJson.optString("response_package_name"))
            || TextUtils.isEmpty(preferenceJson.optString("response_deep_link")));
    }

    /**
     * For logged-in users, reports the outcome before closing. The deep-link flow attaches a
     * collection JSON. A response deep link launches that package with the payment fields. The
     * recharge sniff flow makes its own call, and an approved payment with RESULT_OK opens the
     * success URL. super.finish() runs in every case.
     */
    @Override
    public void finish() {
        if (AuthenticationManager.getInstance().isUserLogged()) {
            final Intent intent = new Intent();
            int resultState = RESULT_CANCELED;
            if (isDeepLinkMlFlow()) {
                // The collection carries the success URL, which may be null, along with the
                // payment id, status, preference id, external reference and payment type.
                if (checkout.getPayment() != null) {
                    final Collection collection =
                            new Collection(buildSuccessUrl(checkout.getPayment()),
                                    checkout.getPayment().id,
                                    checkout.getPayment().status,
                                    preferenceJson.optString("id"), checkout.getPayment().externalReference,
                                    checkout.getPayment().paymentType);
                    final String collectionJson = GsonProvider.getInstance().toJson(collection);
                    intent.putExtra("collection", collectionJson);
                }
            } else if (hasResponseDeepLink()) {
                try {
                    final Intent deepLinkIntent = new Intent();
                    deepLinkIntent.setPackage(preferenceJson.optString("response_package_name"));
                    deepLinkIntent.setData(Uri.parse(preferenceJson.optString("response_deep_link")));
                    if (checkout.getPayment() != null) {
                        deepLinkIntent.putExtra("paymentId", checkout.getPayment().id);
                        deepLinkIntent.putExtra("paymentStatus", checkout.getPayment().status);
                        deepLinkIntent.putExtra("preferenceId", preferenceJson.optString("id"));
                        deepLinkIntent.putExtra("externalReference", checkout.getPayment().externalReference);
                        deepLinkIntent.putExtra("paymentType", checkout.getPayment().paymentType);
                    }
                    // The deep link is launched even without a Payment, and then carries no
                    // payment extras; launch failures are only logged.
                    startActivity(deepLinkIntent);
                } catch (Exception ex) {
                    Timber.e("Error on com.mercadopago.wallet.PayPreferenceActivity.finish() ", ex);
                }
            } else if (isRechargeSniffFlow()) {
                android.support.v4.b.a_2.a(this);
            } else if (isPaymentApproved() && resultCode == Activity.RESULT_OK) {
                openBrowserWithPayment();
            }


            // A stored API error makes the result cancelled, with a NETWORK flag or the error
            // string. Otherwise the result is OK exactly when a Payment exists.
            if (apiError != null) {
                if (apiError.kind == ApiError.Kind.NETWORK) {
                    intent.putExtra(ApiError.Kind.NETWORK.name(), true);
                } else {
                    intent.putExtra("error", apiError.error);
                }
            } else {
                resultState = checkout.getPayment() != null ? RESULT_OK : RESULT_CANCELED;
            }
            setResult(resultState, intent);
        }

        super.finish();
    }

    /**
     * Approved means status approved, a buildable success URL, and a preference that is not a
     * money transfer.
     */
    private boolean isPaymentApproved() {
        return checkout.getPayment() != null && TextUtils.equals(checkout.getPayment().status, "approved")
                && buildSuccessUrl(checkout.getPayment()) != null && !TextUtils.equals("money_transfer",preferenceJson.optString("operation_type"));
    }

    /**
     * Opens the success URL in a fixed browser component first and falls back to
     * MPIntentUtils.launchIntent when that component is not installed.
     */
    private void openBrowserWithPayment() {
        final Uri successUri = Uri.parse(buildSuccessUrl(checkout.getPayment()));
        try {
            final Intent openCustomTabIntent = new Intent(Intent.ACTION_MAIN);
            final ComponentName customTabsPackageName = ComponentName.unflattenFromString("com.android.chrome/com.android.chrome.Main");
            openCustomTabIntent.setComponent(customTabsPackageName);
            openCustomTabIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            openCustomTabIntent.setData(successUri);
            startActivity(openCustomTabIntent);
        } catch (ActivityNotFoundException e) {
            MPIntentUtils.launchIntent(this, successUri);
        }
    }

    /**
     * Unlike isMoneyTransfer, which reads the preference, this reads the operation type of the
     * Payment that was built or returned.
     */
    @Override
    protected boolean isMoneyTransferPayment() {
        return checkout != null && checkout.getPayment() != null &&
                "money_transfer".equals(checkout.getPayment().operationType);
    }

    /**
     * Creates a merchant order from the preference id, first cancelling any earlier request so
     * only one callback is live. On success, it stores the new order id and lets CheckoutHelper
     * resume the flow. Network errors show the network refresh layout, and other errors show the
     * plain refresh layout.
     */
    public void loadMerchantOrder() {
        showProgress();
        try {
            cancelMerchantOrderSubscription();
            this.merchantOrderSubscription = paymentService
                    .createMerchantOrder(new Preference.Builder().setId(preferenceJson.getString("id")).createPreference())
                    .a(AndroidSchedulers.mainThread())
                    .b(new ApiSubscriber() {
                        @Override
                        public void onNext(Object object) {
                            MerchantOrder merchantOrder = (MerchantOrder) object;
                            onMerchantOrderLoaded(merchantOrder);
                        }

                        public void onMerchantOrderLoaded(MerchantOrder merchantOrder) {
                            super.onNext(merchantOrder);
                            merchantOrderId = merchantOrder.getId();
                            CheckoutHelper.resumePreferenceFlow(PayPreferenceActivity.this);
                        }

                        @Override
                        public void onError(ApiError error) {
                            super.onError(error);
                            if (error.kind == ApiError.Kind.NETWORK) {
                                showNetworkErrorRefreshLayout();
                            } else {
                                showRefreshLayout();
                            }
                        }
                    });
        } catch (Exception e) {
            // Reaching this point, for example when the preference has no id, shows the refresh
            // layout and an alert.
            showRefreshLayout();
            ErrorUtils.alertRareException(getApplicationContext(), e.getMessage());
        }
    }

    public void cancelMerchantOrderSubscription() {
        if (merchantOrderSubscription != null && !merchantOrderSubscription.isUnsubscribed()) {
            merchantOrderSubscription.unsubscribe();
            merchantOrderSubscription = null;
        }
    }

    /**
     * Deep-link flows always get "continue". Otherwise an approved payment gets "back to merchant
     * site", and any other outcome takes the first action's label, or null when there are no
     * actions.
     */
    @Override
    public String getResultButtonTitle(List<Action> actionList) {
        if (isDeepLinkMlFlow() || hasResponseDeepLink()) {
            return getString(R.string.continue_label);
        } else {
            return isPaymentApproved() ? getString(R.string.back_merchant_site)
                    : (actionList != null && actionList.size() > 0)
                    ? actionList.get(0).label
                    : null;
        }
    }

    /**
     * The default result handling applies only when neither deep-link variant is active.
     */
    @Override
    public boolean isDefaultResultFlow() {
        return !isDeepLinkMlFlow() && !hasResponseDeepLink();
    }

    /**
     * The saved security code is cleared before most actions so the next attempt asks for it
     * again. called_and_authorized keeps it and pays again at once when the value equals
     * RESULT_OK.
     */
    @Override
    protected void onResultAction(Action action, int requestCode) {
        clearSecurityCode(action);
        switch (action.id) {
            case "change_payment_method":
                onChangePaymentMethod();
                break;
            case "called_and_authorized":
                if (requestCode == Activity.RESULT_OK) {
                    showProgress();
                    authorizeOrPay((String) null);
                } else {
                    showRegularLayout();
                }
                break;
            default:
                super.onResultAction(action, requestCode);
                break;
        }
    }

    /**
     * Publishes the payment through AppConfig, and for a money transfer with extra data also
     * publishes a MoneyRequest with the extra id and the payment's payer id. Errors, such as a
     * missing id, are ignored.
     */
    private void sendMoneyRequest() {
        try {
            AppConfig.getInstance().publish(checkout.getPayment());
            if (isMoneyTransfer() && extraJson != null) {
                Long moneyRequestId = extraJson.getLong("id");
                MoneyRequest moneyRequest = new MoneyRequest();
                moneyRequest.setPayerId(checkout.getPayment().payerId);
                moneyRequest.setId(moneyRequestId);
                AppConfig.getInstance().publish(moneyRequest);
            }
        } catch (Exception ignored) {
            //Do nothing.
        }
    }

    /**
     * Loads payment options for the given collector, BIN, amount and filters, and stores them in
     * the checkout. Options with accepted methods lead to the account money auth or the user's
     * cards. With no accepted methods, the flow ends with an invalid_amount error for callers
     * waiting on a result, or with a dialog that closes the screen.
     */
    public void loadPaymentOptions(Long collectorId, String email, String bin, String languageId,
                                   String excludedPaymentTypeId, BigDecimal amount,
                                   String paymentMethodId) {
        showProgress();
        final PayPreferenceActivity activity = this;
        final OnGenericPaymentFinishedListener paymentOptionsListener =
            new OnGenericPaymentFinishedListener() {
                @Override
                public void success(Object o) {
                    PaymentOptions paymentOptions = (PaymentOptions)o;
                    onPaymentOptions(paymentOptions);
                }

                @Override
                public void failure(ApiError apiError) {
                    // An activity started for a result returns the error to its caller; otherwise
                    // the user gets a retryable refresh layout.
                    if (activity.getCallingActivity() != null) {
                        finishWithError(apiError);
                    } else {
                        if (apiError.kind == ApiError.Kind.NETWORK) {
                            activity.showNetworkErrorRefreshLayout();
                        } else {
                            activity.showRefreshLayout();
                        }
                    }

                }

                public void onPaymentOptions(PaymentOptions paymentOptions) {
                    try {
                        checkout.setPaymentOptions(paymentOptions);
                        if (checkout.getPaymentOptions().acceptedPaymentMethods != null && !checkout.getPaymentOptions().acceptedPaymentMethods.isEmpty()) {
                            setupPreferenceLayout();
                            // With account money available, account_money becomes the default
                            // method if none is selected, and a payment auth is created. Its code
                            // and second-factor requirement decide whether the password field
                            // appears.
                            if (checkout.hasMoney()) {
                                if (checkout.getSelectedPaymentMethod() == null) {
                                    checkout.setSelectedPaymentMethod(CardTextFormatter.findPaymentMethod(checkout.getPaymentOptions().acceptedPaymentMethods, "account_money"));
                                }
                                paymentRepository.createPaymentAuth("account_money", new OnGenericPaymentFinishedListener() {
                                    @Override
                                    public void success(Object o) {
                                        PaymentAuth paymentAuth = (PaymentAuth) o;
                                        onAuthCreated(paymentAuth);
                                    }

                                    @Override
                                    public void failure(ApiError apiError) {
                                        showRegularLayout();
                                        ErrorUtils.alertApiException(activity, apiError.message);
                                    }

                                    public void onAuthCreated(PaymentAuth paymentAuth) {
                                        authCode = paymentAuth.authCode;
                                        // The second password is required only when the auth's
                                        // second factor is exactly "required".
                                        checkout.setWithSecondPass("required".equals(paymentAuth.secondAuthFactor));
                                        refreshCheckout();
                                        showRegularLayout();
                                    }
                                });
                            } else {
                                // Without account money, the user's cards decide the default
                                // method.
                                loadUserCards();
                            }
                        } else {
                            if (getCallingActivity() != null) {
                                finishWithError(new ApiError.Builder().withMessage("invalid amount").withError("invalid_amount").build());
                            } else {
                                showRecoveryDialog(getString(R.string.payment_recovery_no_button), getString(R.string.payment_method_id_is_not_accepted_by_collector),
                                    getString(R.string.acept_label), new ErrorDialogFragment.OnButtonClickListener() {
                                        @Override
                                        public void onButtonClick() {
                                            finish();
                                        }
                                    });
                            }
                        }
                    } catch (Exception e) {
                        showRefreshLayout();
                        ErrorUtils.alertRareException(activity.getApplicationContext(), e.getMessage());
                    }
                }
            };
        paymentRepository.getPaymentOptions(collectorId, email, bin, languageId,
            excludedPaymentTypeId, amount,
            paymentMethodId, paymentOptionsListener);
    }

    /**
     * Loads the user's cards, unwraps them from their response wrappers, and stores them in the
     * checkout. If no card is selected yet, the first available one becomes the default. With no
     * card, the screen refreshes without a method; otherwise the card's method is resolved through
     * loadAcceptedPaymentMethod.
     */
    public void loadUserCards() {
        showProgress();
        OnCardFinishedListener cardsListener = new OnCardFinishedListener() {
            @Override
            public void success(Object object) {
                Search<WrapperResponse<Card>> search = (Search) object;
                onCardsSearched(search);
            }

            @Override
            public void failure(ApiError apiError) {
                showRegularLayout();
                ErrorUtils.alertApiException(getApplicationContext(), apiError.message);
            }

            public void onCardsSearched(Search<WrapperResponse<Card>> search) {
                try {
                    ArrayList<Card> cards = new ArrayList<>();
                    for (WrapperResponse<Card> wrapperCard : search.getResults()) {
                        cards.add(wrapperCard.raw);
                    }
                    checkout.setUserCards(cards);
                    List<Card> availableCards = checkout.getAvailableUserCards();
                    if (checkout.getSelectedCard() == null) {
                        checkout.setSelectedCard((availableCards != null && availableCards.size() > 0) ? availableCards.iterator().next() : null);
                    }
                    if (checkout.getSelectedCard() == null && (availableCards == null || availableCards.size() == 0)) {
                        refreshCheckout();
                        showRegularLayout();
                    } else {
                        loadAcceptedPaymentMethod(checkout.getSelectedCard().paymentMethod.id, checkout.getSelectedCard().firstSixDigits);
                    }
                } catch (Exception e) {
                    showRefreshLayout();
                    ErrorUtils.alertRareException(getApplicationContext(), e.getMessage());
                }
            }
        };
        CardsRepository.getInstance().getCards(true, cardsListener);
    }

    /**
     * Asks the server whether the method fits this marketplace, site, BIN and collector. A 400
     * HTTP error or a method the checkout does not list as available shows the no-payment-method
     * dialog. On success, the method and its default payer cost are selected and the view is
     * refreshed.
     */
    public void loadAcceptedPaymentMethod(String paymentMethodId, final String bin) {
        showProgress();
        final OnGenericPaymentFinishedListener listener = new OnGenericPaymentFinishedListener() {
            @Override
            public void success(Object o) {
                PaymentMethod paymentMethod = (PaymentMethod)o;
                onPaymentMethodLoaded(paymentMethod);
            }

            @Override
            public void failure(ApiError apiError) {
                if (ApiError.Kind.HTTP.equals(apiError.kind) && apiError.status == 400) {
                    showNoPaymentMethodDialog();
                } else if (apiError.kind == ApiError.Kind.NETWORK) {
                    showNetworkErrorRefreshLayout();
                } else {
                    showRefreshLayout();
                }
            }

            public void onPaymentMethodLoaded(PaymentMethod paymentMethod) {
                try {
                    if (!checkout.isAvailablePaymentMethod(paymentMethod)) {
                        showNoPaymentMethodDialog();
                    } else {
                        checkout.setSelectedPaymentMethod(paymentMethod);
                        checkout.setSelectedPayerCost(getDefaultPayerCost());

                        refreshCheckout();
                        showRegularLayout();
                    }
                } catch (Exception e) {
                    showRefreshLayout();
                    ErrorUtils.alertRareException(getApplicationContext(), e.getMessage());
                }
            }
        };
        paymentRepository
            .getAcceptedPaymentMethod(paymentMethodId,
                preferenceJson.optString("marketplace", getString(R.string.marketplace)),
                AuthenticationManager.getInstance().getActiveSession().getSiteId(),
                bin, checkout.getPaymentOptions().collectorId, listener);
    }

    /**
     * Puts the button into loading and chooses the token to send. Cards first get a card token
     * from the card id and the security code; account money, matched by payment type id, sends the
     * auth code; any other method sends null.
     */
    public void submitPayment(final Checkout checkout) {
        setButtonLoading();
        if (checkout.getSelectedPaymentMethod().isCreditOrDebitCard()) {
            cancelCardTokenSubscription();
            Payment payment = checkout.getPayment();
            // Any earlier token request is cancelled first so that only the latest one can reach
            // doPayment.
            cardTokenSubscription = CardsRepository.getInstance().createCardToken(payment.cardId, checkout.getSecurityCode()).a(AndroidSchedulers.mainThread())
                    .b(new ApiSubscriber() {
                        @Override
                        public void onNext(Object object) {
                            CardToken cardToken = (CardToken) object;
                            onCardTokenReceived(cardToken);
                        }

                        @Override
                        public void onError(ApiError error) {
                            super.onError(error);
                            setButtonIdle();
                            showRegularLayout();
                            ErrorUtils.alertApiException(getApplicationContext(), error.message);
                        }

                        public void onCardTokenReceived(CardToken cardToken) {
                            doPayment(checkout, cardToken.id);
                        }
                    });
        } else if ("account_money".equals(checkout.getSelectedPaymentMethod().getPaymentTypeId())) {
            doPayment(checkout, checkout.getAuthCode());
        } else {
            doPayment(checkout, null);
        }
    }

    /**
     * Rebuilds the selected card with an empty security code so the next attempt asks for it
     * again; called_and_authorized is excluded because it pays again at once with the same card.
     */
    private void clearSecurityCode(Action action) {
        if (checkout.getSelectedCard() != null && !"called_and_authorized".equals(action.id)) {
            Card card = checkout.getSelectedCard().newBuilder().withSecurityCodeNumber("").build();
            checkout.setSelectedCard(card);
        }
    }

    /**
     * Sends the Payment, the token and the tracking origin. On a transport error, the button goes
     * idle and an alert is shown. On a response, the returned Payment replaces the local one, or
     * the local one is kept if none came back, before the response's actions are checked.
     */
    private void doPayment(final Checkout checkout, String token) {
        paymentRepository.doPayment(checkout.getPayment(), token, getTracking().getOrigin())
                .a(AndroidSchedulers.mainThread()).b(new ApiSubscriber() {
            @Override
            public void onNext(Object object) {
                WrapperResponse<Payment> paymentWrapper = (WrapperResponse<Payment>)object;
                onPaymentResponse(paymentWrapper);
            }

            @Override
            public void onError(ApiError error) {
                confirmButton.setState(0);
                showRegularLayout();
                ErrorUtils.alertApiException(getApplicationContext(), error.message);
            }

            public void onPaymentResponse(WrapperResponse<Payment> paymentWrapper) {
                try {
                    checkout.setPayment(paymentWrapper.raw != null ? paymentWrapper.raw : checkout.getPayment());
                    sendMoneyRequest();
                    // Action ids are checked in a fixed order, and only the first match is
                    // handled. call_for_auth opens a non-cancelable recovery dialog with the
                    // checkout. invalid_security_code and invalid_second_auth_factor show inline
                    // errors. Anything else shows the result.
                    if (CollectionUtils.anyMatch(paymentWrapper.formatted.actions, new Predicate<Action>() {
                        @Override
                        public boolean apply(Action action) {
                            return isCallForAuth(action);
                        }

                        public boolean isCallForAuth(Action action) {
                            return "call_for_auth".equals(action.id);
                        }
                    })) {
                        showProgress();
                        PaymentRecoveryDialogFragment paymentRecoveryDialogFragment = new PaymentRecoveryDialogFragment();
                        Intent recoveryIntent = new Intent().putExtra("com.mercadopago.dto.Checkout", checkout);
                        paymentRecoveryDialogFragment.setArguments(recoveryIntent.getExtras());
                        paymentRecoveryDialogFragment.setCancelable(false);
                        paymentRecoveryDialogFragment.show(getFragmentManager(), "PaymentRecoveryDialogFragment");
                    } else if (CollectionUtils.anyMatch(paymentWrapper.formatted.actions, new Predicate<Action>() {
                        @Override
                        public boolean apply(Action action) {
                            return isInvalidSecurityCode(action);
                        }

                        public boolean isInvalidSecurityCode(Action action) {
                            return "invalid_security_code".equals(action.id);
                        }
                    })) {
                        // A throwaway action with this id makes clearSecurityCode empty the saved
                        // code, forcing the user to type it again.
                        Action action = new Action.Builder().withId("invalid_security_code").build();
                        clearSecurityCode(action);
                        updateButtonState();
                        showRegularLayout();
                        paymentMethodFragment.updateSecurityCodeVisibility();
                        securityCodeLayout.setVisibility(View.VISIBLE);
                        StatusBarUtils.showError(securityCodeLayout, paymentWrapper.formatted.message);
                    } else if (CollectionUtils.anyMatch(paymentWrapper.formatted.actions, new Predicate<Action>() {
                        @Override
                        public boolean apply(Action action) {
                            return isInvalidSecondAuthFactor(action);
                        }

                        public boolean isInvalidSecondAuthFactor(Action action) {
                            return "invalid_second_auth_factor".equals(action.id);
                        }
                    })) {
                        // The server asked for a second factor, so the password field is switched
                        // on even if the auth said it was optional.
                        checkout.setWithSecondPass(true);
                        refreshCheckout();
                        paymentMethodFragment.updateSecurityCodeVisibility();
                        StatusBarUtils.showError(secondPasswordLayout, paymentWrapper.formatted.message);
                        updateButtonState();
                        showRegularLayout();
                    } else {
                        // The approved button state is set only for an approved status; every
                        // other outcome goes to the result screen with the button unchanged.
                        if (paymentWrapper.raw != null && "approved".equals(paymentWrapper.raw.status)) {
                            setButtonApproved();
                        }
                        showResult(paymentWrapper);
                    }
                } catch (Exception e) {
                    ErrorUtils.alertRareException(getApplicationContext(), e.getMessage());
                }
            }
        });
    }

    /**
     * The flow is driven from CheckoutHelper, which receives this activity to call back into.
     */
    public void startPreferenceFlow() {
        CheckoutHelper.startPreferenceFlow(this);
    }

    private void cancelCardTokenSubscription() {
        if (cardTokenSubscription != null && !cardTokenSubscription.isUnsubscribed()) {
            cardTokenSubscription.unsubscribe();
            cardTokenSubscription = null;
        }
    }

}
