/*
 * Shows the result screen after an approved payment or refund, unless the launching intent asks
 * for the result to be sent somewhere else. onCreate marks the payment as completed and clears
 * cached payment preferences. handleIntent then either forwards the result to a success URL or a
 * broadcast and ends the screen, or lets setupViews fill in the amounts, the refund or reservation
 * details and the buttons. All displayed values come from the payment flow state held by the base
 * activity. The ReceiptCallbacks methods launch email or SMS deep links that carry that state, or
 * print the receipt with the base context captured in attachBaseContext.
 */
package com.mercadopago.payment.flow.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.NavUtils;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerex.android.authentication.AuthSession;
import com.mercadopago.balance.launcher.BalanceLauncher;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.core.activities.BaseActivity2;
import com.mercadopago.payment.flow.core.helpers.IntentResolver;
import com.mercadopago.payment.flow.core.parsing.PaymentDataExtractor;
import com.mercadopago.payment.flow.core.helpers.ReceiptPrinter;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.core.utils.ReceiptCallbacks;
import com.mercadopago.payment.flow.core.utils.tracker.TrackerUtils;
import com.mercadopago.payment.flow.core.vo.Payment;
import com.mercadopago.payment.flow.core.vo.PaymentData;
import com.mercadopago.payment.flow.core.vo.payments.PostPaymentForm;
import com.mercadopago.payment.flow.navigation.FlowNavigator;
import com.mercadopago.payment.flow.pdv.vo.catalog.Cart;
import com.mercadopago.payment.flow.utils.OrientationUtils;
import com.mercadopago.payment.flow.widget.ReceiptActions;
import com.mercadopago.sdk.utils.CurrencyUtils;
import com.mercadopago.sdk.utils.IntentUtils;
import app.log.AppLogger;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Registers itself as the listener of the ReceiptActions widget, so the three receipt callbacks
 * below run when those buttons are used.
 */
public class PaymentConfirmedActivity extends BaseActivity2 implements ReceiptCallbacks {

    /**
     * Set by handleIntent when the result was sent away through a link or a broadcast. onCreate
     * then returns before touching any views, because the activity is already finishing.
     */
    private boolean handledExternally;
    /**
     * Captured in attachBaseContext, which runs before onCreate, and later handed to the receipt
     * printer.
     */
    private Context baseContext;
    private ReceiptActions receiptActions;
    private ViewGroup headerContainer;
    private ViewGroup receiptContainer;

    @Override
    protected int getLayoutId() {
        return AppResources.Layout2.point_payment_confirmed_activity;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setInPaymentFlow(true);
        FlowNavigator.getFlowSettings(getApplicationContext()).setPaymentCompleted(true);
        OrientationUtils.setOrientation(this, getPaymentFlowState().getCart());
        // Runs before handleIntent, so the cached id, cart, amount and reference are cleared even
        // when the screen finishes straight away.
        resetCachedState();
        handleIntent(getIntent());
        if (handledExternally) {
            AppLogger.debug("isFinishing");
            return;
        }
        setupViews();

        setTitle("");
        // draw the status bar background instead of a translucent status bar
        if (Build.VERSION.SDK_INT >= 21) {
            Window w = getWindow();
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        // force the overflow menu even on devices with a hardware menu key
        try {
            ViewConfiguration config = ViewConfiguration.get(this);
            Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            if (menuKeyField != null) {
                menuKeyField.setAccessible(true);
                menuKeyField.setBoolean(config, false);
            }
        } catch (Exception ex) {
            AppLogger.debug(ex, "Error getting field from ViewConfiguration");
        }

        // A balance refresh is requested only while the flow settings report the balance as not
        // yet updated.
        if (!FlowNavigator.getFlowSettings(getApplicationContext()).isBalanceUpdated()) {
            BalanceLauncher.updateBalance(this);
        }
        setupToolbar();
    }

    @Override
    public String getFlowName() {
        // A reservation payment is recognized by a non-null buyer email. getPayment() is not
        // null-checked, so a non-null flow state must hold a payment.
        if (getPaymentFlowState() != null && getPaymentFlowState().getPayment().getReservationBuyerEmail() != null) {
            return "point_payment";
        } else {
            return "pos_seller";
        }
    }

    @Override
    public String getResultScreenName() {
        // Uses the same reservation test as getFlowName, so the flow name and the screen name
        // always change together.
        if (getPaymentFlowState() != null && getPaymentFlowState().getPayment().getReservationBuyerEmail() != null) {
            return "RESULT_CAR_DEPOSIT";
        } else {
            return "CONGRATS";
        }
    }

    @Override
    protected Map<String, Object> getTrackingData() {
        // Wrapped in a new HashMap, so the caller can change the returned map without touching the
        // one built by TrackerUtils.
        return new HashMap<>(TrackerUtils.getPaymentTrackingData(getPaymentFlowState(), this));
    }

    private void setupToolbar() {
        getSupportActionBar().d();
        final Toolbar toolbar = findViewById(AppResources.Id.point_congrats_toolbar);
        // The layout's congrats toolbar becomes the action bar here, so the getSupportActionBar
        // calls that follow act on it and not on the previous bar.
        setSupportActionBar(toolbar);
        getSupportActionBar().b(true);
        getSupportActionBar().a(true);
    }

    private void resetCachedState() {
        // The casts choose which save overload receives each null argument.
        FlowPreferences.saveCachedId((Context) this, (Long) null);
        FlowPreferences.saveCart(getApplicationContext(), (Cart) null);
        FlowPreferences.saveAmount(getApplicationContext(), (Double) null);
        FlowPreferences.saveReference(getApplicationContext(), null);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        this.baseContext = newBase;
        super.attachBaseContext(newBase);
    }

    private void handleIntent(Intent intent) {
        // With no extras, or no payment data extracted from them, handledExternally stays false
        // and the normal screen is shown. The payment, form, card type and holder are read before
        // the source is known, so sources 1 and 2 need a payment post response and a payment form.
        if (intent != null && intent.getExtras() != null) {
            PaymentData paymentData = PaymentDataExtractor.fromBundle(intent.getExtras());
            Payment payment = getPaymentFlowState().getPayment();
            PostPaymentForm paymentForm = getPaymentFlowState().getPaymentForm();
            String cardType = getPaymentFlowState().getCardType();
            String truncCardHolder = getPaymentFlowState().getTruncCardHolder();
            if (paymentData != null) {
                AppLogger.debug("SOURCE = " + paymentData.getSource());
                switch (paymentData.getSource()) {
                    case 1: // link source
                        AppLogger.debug("SOURCE_LINK");
                        // Without a success URL, source 1 does nothing here, and the congrats
                        // screen is shown as usual.
                        if (paymentData.getUrlSuccess() != null) {
                            Uri.Builder uriBuilder =
                                Uri.parse(paymentData.getUrlSuccess()).buildUpon();
                            uriBuilder.appendQueryParameter("result_status", "OK");
                            // The payment id is added twice, as payment_id and as paymentId, with
                            // the same value.
                            uriBuilder.appendQueryParameter("payment_id",
                                String.valueOf(payment.getPaymentPostResponse()
                                    .getPaymentId()));
                            uriBuilder.appendQueryParameter("paymentId",
                                String.valueOf(payment.getPaymentPostResponse()
                                    .getPaymentId()));
                            uriBuilder.appendQueryParameter("amount",
                                String.valueOf(payment.getMonto()));
                            uriBuilder.appendQueryParameter("installments",
                                String.valueOf(paymentForm.getInstallments()));
                            uriBuilder.appendQueryParameter("card_type",
                                String.valueOf(cardType));
                            if (truncCardHolder != null) {
                                uriBuilder.appendQueryParameter("trunc_card_holder",
                                    truncCardHolder);
                            }

                            final Intent intent1 = new Intent(Intent.ACTION_VIEW,
                                uriBuilder.build());
                            // The view intent starts only if some app can resolve it, but the flag
                            // and finishAffinity run either way. An unresolvable URL therefore
                            // still closes this task's activities without showing any result.
                            if (IntentResolver.canResolve(intent1, getApplicationContext())) {
                                startActivity(intent1);
                            }
                            handledExternally = true;
                            finishAffinity();
                        }
                        break;
                    case 2: // implicit intent source
                        AppLogger.debug("SOURCE_IMPLICIT_INTENT");
                        final Intent intent2 = new Intent();
                        final Bundle extras = intent.getExtras();
                        // The flow state extra is taken out before the incoming extras are copied
                        // into the broadcast. Every other incoming extra goes out next to the
                        // result fields.
                        extras.remove("PaymentFlowState");
                        intent2.putExtras(extras);
                        intent2.putExtra("result_status", "OK");
                        intent2.putExtra("payment_id", payment.getPaymentPostResponse()
                            .getPaymentId());
                        intent2.putExtra("paymentId", payment.getPaymentPostResponse()
                            .getPaymentId());
                        intent2.setAction("com.mercadopago.PAYMENT_FINISHED_INTENT");
                        intent2.putExtra("amount", payment.getMonto());
                        intent2.putExtra("installments", paymentForm.getInstallments());
                        intent2.putExtra("card_type", String.valueOf(cardType));
                        if (truncCardHolder != null) {
                            intent2.putExtra("trunc_card_holder", truncCardHolder);
                        }

                        sendBroadcast(intent2);
                        AppLogger.debug("To Finish");
                        handledExternally = true;
                        finish();
                        break;
                    // An unknown source is only logged, and the screen then shows normally.
                    default:
                        AppLogger.debug("Error");
                        break;

                }
            }
        }
    }

    private void setupViews() {
        receiptActions = findViewById(AppResources.Id.receipt_buttons);
        receiptActions.setReceipListener(this);
        receiptActions.setTrackingCategory("CONGRATS");
        headerContainer = findViewById(AppResources.Id.header_container);
        receiptContainer = findViewById(AppResources.Id.receipt_container);
        Button buttonGoHome = findViewById(AppResources.Id.button_go_home);
        buttonGoHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                goToHome();
            }
        });

        Button buttonNewPayment = findViewById(AppResources.Id.pc_new_payment);
        buttonNewPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                startNewPayment();
            }
        });
        setupPaymentDetails();

        // With a media file, the containers become visible through the chained animation.
        // Otherwise both are shown at once.
        boolean hasMediaFile = FlowNavigator.getFlowSettings(getApplicationContext()).hasMediaFile();
        if (hasMediaFile) {
            startCongratsAnimation();
        } else {
            receiptContainer.setVisibility(View.VISIBLE);
            headerContainer.setVisibility(View.VISIBLE);
        }
    }

    private void setupPaymentDetails() {
        // The refund and amount layouts exclude each other. The reservation texts can then be
        // applied on top of either one.
        if (getPaymentFlowState().isRefund()) {
            showRefundLayout();
        } else {
            showPaymentAmounts();
        }
        if (getPaymentFlowState().getPayment().getReservationBuyerEmail() != null) {
            showReservationInfo();
        }
    }

    private void startNewPayment() {
        // Opens the navigator screen with id 74. A refund also sets BACK_TO_HOME on that intent,
        // and this screen finishes after launching it.
        FlowPreferences.saveFlowOrigin(getBaseContext(), "point");
        final Intent result = FlowNavigator.getActivityNavigator().createIntent(this,
            74);
        if (getPaymentFlowState().isRefund()) {
            result.putExtra("BACK_TO_HOME", true);
        }
        startActivity(result);
        finish();
    }

    private void showReservationInfo() {
        // Reservation payments hide the receipt buttons and replace the success, email and detail
        // texts. The buyer email follows the intro string on a new line, using the platform line
        // separator.
        receiptActions.setVisibility(View.GONE);
        final TextView successLabel = findViewById(AppResources.Id.success_payment);
        final TextView receivedAmmountText = findViewById(AppResources.Id.tv_reservation_email);
        receivedAmmountText.setText(getString(
            AppResources.StringIds.reservation_email_send) + System
            .getProperty("line.separator") + getPaymentFlowState().getPayment().getReservationBuyerEmail());
        receivedAmmountText.setVisibility(View.VISIBLE);
        successLabel.setText(getString(AppResources.StringIds.reservation_payment_approved));
        final TextView tvDetail = findViewById(AppResources.Id.tv_congrats_detail);
        tvDetail.setText(getString(AppResources.StringIds.reservation_get_free));
    }

    private void startCongratsAnimation() {
        animateReceiptIn();
    }

    private void animateReceiptIn() {
        final Animation receiptIn = AnimationUtils.loadAnimation(this,
            AppResources.AnimRes.point_paymentflow_congrats_slide_up_fade_out);
        // The receipt container becomes visible as soon as its animation starts. The header
        // animation begins only in onAnimationEnd, so the header always appears after the receipt.
        receiptIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(final Animation animation) {
                receiptContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(final Animation animation) {
                receiptContainer.setVisibility(View.VISIBLE);
                animateHeaderIn();
            }

            @Override
            public void onAnimationRepeat(final Animation animation) {

            }
        });
        receiptContainer.startAnimation(receiptIn);
    }

    private void animateHeaderIn() {
        final Animation headerIn = AnimationUtils.loadAnimation(this,
            AppResources.AnimRes.point_paymentflow_congrats_view_fade_in);
        headerContainer.setVisibility(View.VISIBLE);
        headerContainer.startAnimation(headerIn);
    }

    private void showPaymentAmounts() {
        final Payment payment = getPaymentFlowState().getPayment();
        showTotalPaid(payment);
        showNetReceivedAmount(payment);
    }

    private void showNetReceivedAmount(final Payment payment) {
        // The net amount is rounded half-up to two decimals. For example, 99.995 becomes 100.00,
        // which formatAmount then prints without decimals.
        BigDecimal receivedAmount = payment.getPaymentPostResponse().getTransactionDetails()
            .getNetReceivedAmount()
            .setScale(2, BigDecimal.ROUND_HALF_UP);
        final TextView receivedAmmountText = findViewById(AppResources.Id.total_amount);
        receivedAmmountText.setText(formatAmount(receivedAmount));
        // The release-date line is shown only for site id "MLA" when more than zero money release
        // days remain. Otherwise the detail text keeps its layout value.
        if ("MLA".equals(AuthSession.getSiteId())
            && payment.getPaymentPostResponse().getMoneyReleaseDays() > 0) {
            Date moneyReleaseDate = payment.getPaymentPostResponse().getMoneyReleaseDate();
            // The localized message is turned into a SimpleDateFormat pattern. A message
            // "Disponible el %s" becomes "'Disponible el' %s", and then "'Disponible el' EEEE dd
            // 'de' MMMM". The quoted text prints literally, and the rest prints as weekday, day
            // and month name in the default locale. The message must contain " %s" with its
            // leading space, or the opening quote is never closed.
            String textMsg = getResources()
                .getString(AppResources.StringIds.core_accepted_delayed_payment)
                .replace(" %s", "' %s");
            String format = "'" + textMsg;
            final String datePattern = String.format(format, "EEEE dd 'de' MMMM");
            SimpleDateFormat sdf = new SimpleDateFormat(datePattern, Locale.getDefault());
            TextView tvDetail = findViewById(AppResources.Id.tv_congrats_detail);
            tvDetail.setText(sdf.format(moneyReleaseDate));
        }
    }

    private void showTotalPaid(Payment payment) {
        // The installment count shown in the text comes from the payment form, but the branch
        // below is chosen by the payer cost's installments.
        int installments = getPaymentFlowState().getPaymentForm().getInstallments();
        BigDecimal totalPaid =
            new BigDecimal(payment.getPaymentPostResponse().getTotalPaidAmount()).setScale(2,
                BigDecimal.ROUND_HALF_UP);
        // Keeps the scale of totalPaid, so 100.00 split into 3 installments gives 33.33. An
        // installment count of zero makes divide throw ArithmeticException.
        BigDecimal installmentsSum = totalPaid.divide(BigDecimal.valueOf(installments),
            BigDecimal.ROUND_HALF_UP);
        final TextView totalText = findViewById(AppResources.Id.pc_total_text);

        if (payment.getPayerCost().getInstallments() > 1) {
            String installmentsWithCost = getString(
                AppResources.StringIds.core_total_payment,
                String.valueOf(installments),
                CurrencyUtils.formatAmount(installmentsSum, AuthSession.getSiteId()),
                CurrencyUtils.formatAmount(totalPaid, AuthSession.getSiteId())
            );
            totalText.setText(installmentsWithCost);
        } else {
            String installmentsWithCost = getString(
                AppResources.StringIds.core_total_payment_without_installments,
                CurrencyUtils.formatAmount(totalPaid, AuthSession.getSiteId())
            );
            totalText.setText(installmentsWithCost);
        }
    }

    private String formatAmount(BigDecimal amount) {
        // Whole amounts drop the decimals, so 150.00 prints with none. 150.50 keeps the default
        // currency formatting.
        if (isWholeAmount(amount)) {
            return CurrencyUtils.formatAmountWithDecimals(amount,
                AuthSession.getSiteId(), 0);
        } else {
            return CurrencyUtils.formatAmount(amount,
                AuthSession.getSiteId());
        }
    }

    private static boolean isWholeAmount(BigDecimal bd) {
        // Zero counts as whole at any scale, and so does any non-positive scale. Otherwise
        // trailing zeros are stripped first: 12.00 gives scale at most 0 and is whole, while 12.30
        // becomes 12.3 with scale 1 and is not.
        return ((bd.signum() == 0) || (bd.scale() <= 0)
            || (bd.stripTrailingZeros().scale() <= 0));
    }

    @Override
    public void onBackPressed() {
        // Outside refunds, back goes to the parent activity declared for this one. A refund goes
        // home instead.
        if (!getPaymentFlowState().isRefund()) {
            NavUtils.navigateUpFromSameTask(this);
        } else {
            goToHome();
        }
    }

    private void showRefundLayout() {
        final TextView successPayment = findViewById(AppResources.Id.success_payment);

        final ImageView paymentIcon = findViewById(AppResources.Id.payment_icon);
        final Payment payment = getPaymentFlowState().getPayment();

        final TextView totalText = findViewById(AppResources.Id.pc_total_text);
        ConstraintLayout.LayoutParams layoutParams =
            (ConstraintLayout.LayoutParams) paymentIcon.getLayoutParams();
        layoutParams.A = 0.5F;

        // The refund amount is built from the double value of getMonto and shown without
        // installments. The detail and net amount views are hidden.
        String fmtAmount =
            CurrencyUtils.formatAmount(BigDecimal.valueOf(payment.getMonto().doubleValue()),
                AuthSession.getSiteId());
        totalText.setText(
            getString(AppResources.StringIds.core_total_payment_without_installments,
                fmtAmount));
        successPayment.setText(AppResources.StringIds.title_payment_confirm);
        paymentIcon.setVisibility(View.VISIBLE);
        paymentIcon.setImageDrawable(
            ContextCompat.getDrawable(this,
                AppResources.Drawable2.ic_refund));
        findViewById(AppResources.Id.tv_congrats_detail).setVisibility(View.GONE);
        findViewById(AppResources.Id.total_amount).setVisibility(View.GONE);
    }

    @Override
    public void sendEmailReceipt() {
        Intent intent = IntentUtils
            .createDeepLinkIntent(getApplicationContext(), Uri.parse("mercadopago://send_mail"));
        // Reads the original launching intent again, so a payer email sent by the integrator can
        // prefill the email screen.
        PaymentData paymentData = PaymentDataExtractor.fromBundle(getIntent().getExtras());
        if (paymentData != null && paymentData.getPayerEmail() != null) {
            intent.putExtra("INTEGRATION_EMAIL_SET", paymentData.getPayerEmail());
        }
        launchAndFinish(intent);
    }

    @Override
    public void sendSmsReceipt() {
        Intent intent = IntentUtils
            .createDeepLinkIntent(getApplicationContext(), Uri.parse("mercadopago://send_sms"));
        launchAndFinish(intent);
    }

    private void launchAndFinish(final Intent intent) {
        // Every receipt deep link carries the flow state. A refund also marks the request as
        // external and sets the home deep link as DEEP_LINK_TO. This screen finishes once the
        // intent is started.
        intent.putExtra("PaymentFlowState", getPaymentFlowState());
        if (getPaymentFlowState().isRefund()) {
            intent.putExtra("IS_EXTERNAL_REQUEST", true);
            intent.putExtra("DEEP_LINK_TO", "mercadopago://home");
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void printReceipt() {
        // The printer receives the payment id, the whole confirmed layout view, the base context
        // stored in attachBaseContext and the receipt buttons widget.
        ReceiptPrinter.print(FlowNavigator.getPrintService(getApplicationContext()),
            getPaymentFlowState().getPayment().getPaymentPostResponse().getPaymentId(),
            findViewById(AppResources.Id.payment_confirmed_layout),
            baseContext, receiptActions);
    }
}
