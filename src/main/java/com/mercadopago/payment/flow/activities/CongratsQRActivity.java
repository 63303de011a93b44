/*
 * Success screen after a QR payment, built as an MVP view. createPresenter builds a
 * CongratsQRPresenter from the PaymentQR parcelable in the intent, and the presenter drives the
 * screen through the CongratsQRView callbacks: amounts, fee label, delayed-payment date and button
 * text. onCreate applies the stored orientation, clears the saved cart, amount and payment origin,
 * binds views and buttons, and colors the status bar. The primary button asks the presenter for a
 * new payment and the text button asks it to go home; each click is also tracked. The screen name
 * switches to a no-fee variant once markNoFeeApplied is called.
 */
package com.mercadopago.payment.flow.activities;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.uicomponents.mvp.MvpView;
import com.quanerex.android.uicomponents.mvp.Presenter;
import com.mercadopago.design.images.loading.ImageLoader;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.base.BaseActivity3;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.core.vo.seller.PaymentQR;
import com.mercadopago.payment.flow.injection.FlowNavigator;
import com.mercadopago.payment.flow.module.qr.presenter.CongratsQRPresenter;
import com.mercadopago.payment.flow.module.qr.view.CongratsQRView;
import com.mercadopago.payment.flow.pdv.vo.catalog.Cart;
import com.mercadopago.payment.flow.utils.OrientationUtils;
import com.mercadopago.sdk.formatting.CurrencyUtils;
import com.mercadopago.sdk.tracking.Tracker2;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CongratsQRActivity extends BaseActivity3 implements CongratsQRView {

    private ImageView iconCongrats;
    private TextView sellQrText;
    private TextView amountChargedText;
    private TextView amountReceivedText;
    private Button actionButton;
    private Button actionTextButton;
    private TextView feeText;
    private TextView congratsDetailText;

    /**
     * Stays null when the intent has no PAYMENT_QR extra; the presenter then receives null.
     */
    private PaymentQR paymentQr;
    /**
     * getScreenName reads this flag. onCreate resets it, and only markNoFeeApplied sets it.
     */
    private boolean noFeeApplied;

    @Override
    protected Presenter createPresenter() {
        // Delegates to the overridable createQrPresenter, which reads the payment from the intent.
        return createQrPresenter();
    }

    @Override
    public MvpView getResultView() {
        return getCongratsView();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        OrientationUtils.setOrientation(this, FlowPreferences.getOrientation(this));
        // Clearing these here means the next payment starts without this sale's cart, amount or
        // payment origin.
        FlowPreferences.clearCart(getApplicationContext(), (Cart) null);
        FlowPreferences.clearAmount(getApplicationContext(), (Double) null);
        FlowPreferences.clearPaymentOrigin(getApplicationContext(), null);

        setNavigationEnabled(true);

        bindViews();
        bindButtonListeners();
        noFeeApplied = false;
        hideActionBarShadow();

        applyStatusBarColor(AppResources.Color2.congrats_qr_status_bar);
    }

    private void hideActionBarShadow() {
        // Skips the call on activities that have no support action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().d();
        }
    }

    private void applyStatusBarColor(final int color) {
        // Status bar coloring needs API 21 or later; older devices keep the default. The
        // translucent-status flag is cleared and the system-bar-background flag is set so that
        // setStatusBarColor takes effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = getWindow();

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(ContextCompat.getColor(this, color));
        }
    }

    private void bindButtonListeners() {
        actionButton.setOnClickListener(view -> onNewQrPaymentClicked(view));
        actionTextButton.setOnClickListener(view -> onGoHomeClicked(view));
    }

    private void onNewQrPaymentClicked(View view) {
        ((CongratsQRPresenter) getPresenter()).startNewPayment();
        Tracker2.track("QR_PAYMENT", "NEW_QR_PAYMENT");
    }

    private void onGoHomeClicked(View view) {
        ((CongratsQRPresenter) getPresenter()).goHome();
        Tracker2.track("QR_PAYMENT", "GO_HOME", "CONGRATS");
    }

    private void bindViews() {
        iconCongrats = (ImageView) findViewById(AppResources.Id.icon_congrats);
        sellQrText = (TextView) findViewById(AppResources.Id.text_sell_qr);
        amountChargedText = (TextView) findViewById(AppResources.Id.title_amount_charged);
        amountReceivedText = (TextView) findViewById(AppResources.Id.title_amount_received);
        actionButton = (Button) findViewById(AppResources.Id.action_button);
        actionTextButton = (Button) findViewById(AppResources.Id.action_text);
        feeText = (TextView) findViewById(AppResources.Id.comision_text);
        congratsDetailText = (TextView) findViewById(AppResources.Id.tv_congrats_detail);
    }

    /**
     * Protected so a subclass can supply a different presenter; it also records paymentQr on this
     * activity.
     */
    protected CongratsQRPresenter createQrPresenter() {
        if (getIntent().hasExtra("PAYMENT_QR")) {
            paymentQr = (PaymentQR) getIntent().getParcelableExtra("PAYMENT_QR");
        }

        return new CongratsQRPresenter(paymentQr);
    }

    @Override
    protected int getLayoutId() {
        return AppResources.Layout2.activity_congrats_sell_qr;
    }

    @Override
    public String getScreenName() {
        // For example, after markNoFeeApplied this returns QR_CONGRATS_NOFEE; otherwise it returns
        // QR_CONGRATS.
        return noFeeApplied ? "QR_CONGRATS_NOFEE" : "QR_CONGRATS";
    }

    @Override
    public void navigateToNextScreen() {
        // Stores "qr" as the payment mode before opening the code 74 screen; this screen then
        // finishes.
        FlowPreferences.setPaymentMode(getApplicationContext(), "qr");

        startActivity(FlowNavigator.getInstance().buildIntent(this, 74));
        finish();
    }

    @Override
    public void onSecondaryAction() {
        exitFlow();
    }

    @Override
    public void hideFeeLabel() {
        feeText.setVisibility(View.GONE);
    }

    @Override
    public void markNoFeeApplied() {
        noFeeApplied = true;
    }

    @Override
    public void setNewPaymentButtonText() {
        actionButton.setText(getString(AppResources.StringIds.core_start_new_payment));
    }

    @Override
    public void showFeeLabel() {
        feeText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCongratsInfo(final double total, final String collectorName, final String paymentMethod) {
        sellQrText.setText(getString(AppResources.StringIds.core_qr_title_congrats, collectorName));
        String amount = getString(AppResources.StringIds.total) + " " + CurrencyUtils.format(new BigDecimal(total), AuthSession.getSiteId());
        amountChargedText.setText(amount);

        new ImageLoader.Builder(this)
                .url(appendAccessToken(paymentMethod))
                .placeholder(AppResources.Drawable2.ico_congrats_placeholder)
                .circular()
                .size(Integer.valueOf(AppResources.Dimen.image_avatar_size))
                .build()
                .load()
                .into(iconCongrats);
    }

    @Override
    public void showReceivedAmount(final double collected) {
        String collectred = CurrencyUtils.format(new BigDecimal(collected), AuthSession.getSiteId());
        amountReceivedText.setText(collectred);
    }

    @Override
    public void showDelayedPaymentDate(final Date date) {
        // Example: for a resource "Money available on %s" the pattern becomes "'Money available
        // on' EEEE dd 'de' MMMM". SimpleDateFormat then prints the text literally and the date as
        // weekday, day and month name in the device locale. This relies on the resource holding "
        // %s" with a space before it.
        String congratsDetailFormat = getResources().getString(AppResources.StringIds.core_accepted_delayed_payment);
        String dateFormat = "EEEE dd 'de' MMMM";
        // The message text is quoted so that only the placeholder is read as a date pattern
        congratsDetailFormat = String.format("'" + congratsDetailFormat.replace(" %s", "' %s"), dateFormat);
        SimpleDateFormat sdf = new SimpleDateFormat(congratsDetailFormat, Locale.getDefault());
        congratsDetailText.setText(sdf.format(date));
    }

    private String appendAccessToken(final String paymentMethodId) {
        return paymentMethodId + "?access_token=" + AuthSession.getAccessToken();
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, opens the code 74 back route and finishes.
        super.onBackPressed();
        startActivity(FlowNavigator.getInstance().buildBackIntent(this, 74));
        finish();
    }

    @Override
    public String getFlowName() {
        return "point_payment";
    }

    /**
     * getResultView hands out this activity as the result view.
     */
    public CongratsQRView getCongratsView() {
        return this;
    }

}
