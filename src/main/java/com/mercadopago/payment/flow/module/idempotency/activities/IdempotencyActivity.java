/*
 * Shows the screen used when a payment's outcome is unclear, and lets the user retry it, cancel it
 * or exit. The screen switches between a processing spinner, an unknown-state view with retry and
 * cancel buttons, and a check-later view. The profile id, payment form and txid come from the
 * launching intent and are passed unchanged to every presenter payment call, so each retry reuses
 * the same txid. The presenter reports back through the view methods, including a duplicate
 * warning that offers going home or resending while ignoring the duplicate. Success or error ends
 * the activity and hands the response or the error back to the caller on the launching intent.
 */
package com.mercadopago.payment.flow.module.idempotency.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.ui.widgets.MeliSpinner;
import com.quanerex.android.uicomponents.a.d;
import com.quanerex.android.uicomponents.a.e;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.base.PaymentFlowBaseActivity;
import com.mercadopago.payment.flow.core.utils.rx.PointApiError;
import com.mercadopago.payment.flow.core.utils.tracker.TrackerUtils;
import com.mercadopago.payment.flow.core.utils.tracker.TrackingHelper;
import com.mercadopago.payment.flow.core.vo.payments.PaymentFlowState;
import com.mercadopago.payment.flow.core.vo.payments.PaymentPostResponse;
import com.mercadopago.payment.flow.core.vo.payments.PostPaymentForm;
import com.mercadopago.payment.flow.module.idempotency.presenter.IdempotencyPresenter;
import com.mercadopago.payment.flow.module.idempotency.repository.IdempotencyRepository;
import com.mercadopago.payment.flow.module.idempotency.view.IdempotencyView;
import com.mercadopago.payment.flow.navigation.FlowNavigator;
import com.mercadopago.payment.flow.widget.ConfirmationDialog;

import java.util.HashMap;
import java.util.Map;

public class IdempotencyActivity extends PaymentFlowBaseActivity implements IdempotencyView {

    ImageView statusImage;
    TextView mainText;
    TextView subText;
    MeliButton tryAgainButton;
    MeliButton cancelButton;
    MeliSpinner progressBar;

    /**
     * Holds the cancel dialog last shown, so that a new cancel request can dismiss it before
     * replacing it.
     */
    private Dialog dialog;
    /**
     * This and the next two fields stay null when the intent carries no extras, and they are
     * passed unchanged to the presenter on each attempt.
     */
    private String txid;
    private String profileId;
    private PostPaymentForm postPaymentForm;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_idempotency;
    }

    @Override
    protected Map<String, Object> getAnalyticsData() {
        return new HashMap<>(TrackerUtils.buildTrackingMap(getFlowState(), this));
    }

    public IdempotencyView getView() {
        return this;
    }

    @Override
    protected d providePresenter() {
        return createPresenter();
    }

    @Override
    public e provideView() {
        return getView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while this screen is showing, so the device does not sleep while
        // the payment is pending.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setTitle(getString(R.string.core_app_label));

        if (getIntent().getExtras() != null) {
            profileId = getIntent().getExtras().getString("profile_id");
            postPaymentForm = getIntent().getExtras().getParcelable("post_payment_form");
            txid = getIntent().getExtras().getString("txid");
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().b(false);
        }

        // The show methods use the view fields, so they stay null until this lookup has run.
        bindViews();
    }

    @Override
    public void retryPayment() {
        // The attempt is tracked with ignore_duplicate false, and the UI switches to the spinner
        // before the presenter call, so the spinner is showing while the request runs.
        requestPayment(false);
        showProcessingState();
        ((IdempotencyPresenter) getPresenter())
                .processPayment(profileId, txid, postPaymentForm);
    }

    @Override
    public void showDuplicatedPaymentDialog() {
        final ConfirmationDialog confirmationDialog = new ConfirmationDialog(this);
        confirmationDialog.setMessage(getString(R.string.duplicated_payment_dialog_message));
        confirmationDialog.setTitle(getString(R.string.duplicated_payment_dialog_title));
        confirmationDialog.setPositiveText(getString(R.string.point_go_home));
        confirmationDialog.setNegativeText(getString(R.string.core_qr_dismiss_modal));

        // Being non-dismissible forces the user to choose one of the two buttons.
        confirmationDialog.setDismissible(false);

        // Going home records the exit from the duplicate warning first, then closes the dialog and
        // leaves the flow.
        final View.OnClickListener positiveButtonListener = v -> {
            trackDuplicatedWarningExit();
            confirmationDialog.dismiss();
            goHome();
            finish();
        };

        // Resends the same payment and tells the presenter to skip the duplicate check, tracking
        // it with ignore_duplicate true.
        final View.OnClickListener negativeButtonListener = v -> {
            ((IdempotencyPresenter) getPresenter())
                    .processPaymentIgnoringDuplicate(profileId, txid, postPaymentForm);
            requestPayment(true);
            confirmationDialog.dismiss();
        };

        confirmationDialog.setPositiveListener(positiveButtonListener);
        confirmationDialog.setNegativeListener(negativeButtonListener);

        confirmationDialog.show();

        trackDuplicatedWarning();
    }

    private void onTryAgainClicked(View view) {
        retryPayment();
    }

    /**
     * Cancelling is handed to the presenter instead of leaving directly.
     */
    private void onCancelClicked(View view) {
        ((IdempotencyPresenter) getPresenter()).cancelPayment();
    }

    /**
     * Each call builds a new repository from the application context and wraps it in a new
     * presenter.
     */
    protected IdempotencyPresenter createPresenter() {
        IdempotencyRepository idempotencyRepository = new IdempotencyRepository(getApplicationContext
                ());
        return new IdempotencyPresenter(idempotencyRepository);
    }

    @Override
    public PaymentFlowState getPaymentFlowState() {
        return getFlowState();
    }

    @Override
    public void showUnknownPaymentState() {
        mainText.setText(getString(R.string.core_unknown_payment_state));
        subText.setText(getString(R.string.core_improve_connection_state));
        setButtonsVisibility(View.VISIBLE);
        statusImage.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showCheckLaterState() {
        // Reuses the unknown-state layout, then overrides it: INVISIBLE hides retry but keeps its
        // layout space, and cancel is rebound to exitFlow in place of onCancelClicked.
        showUnknownPaymentState();
        tryAgainButton.setVisibility(View.INVISIBLE);
        subText.setText(getString(R.string.core_check_payment_state_later));
        cancelButton.setText(getString(R.string.point_go_home));
        cancelButton.setOnClickListener(v -> exitFlow());
    }

    @Override
    public void showCancelPaymentDialog() {
        // Dismisses any cancel dialog still showing, so the two never stack.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        ConfirmationDialog confirmationDialog = new ConfirmationDialog(this);
        confirmationDialog.setTitle(getString(R.string.cancel_payment_dialog));
        confirmationDialog.setPositiveText(getString(R.string.core_confirm_cancel_payment));
        confirmationDialog.setNegativeText(getString(R.string.cancel_payment_dialog_retry_payment));
        confirmationDialog.setPositiveListener(v -> exitFlow());
        // Retrying starts a new attempt and then closes this dialog through the dialog field.
        confirmationDialog.setNegativeListener(v -> {
            retryPayment();
            dialog.dismiss();
        });
        dialog = confirmationDialog;
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // avoid Back button
    }

    private void exitFlow() {
        // Tracking runs first, while the flow state is still in place, and then the presenter is
        // told before navigating home and finishing.
        trackExit();
        ((IdempotencyPresenter) getPresenter()).exitPayment();
        goHome();
        finish();
    }

    private void trackExit() {
        FlowNavigator
                .getInstance(getApplicationContext())
                .getTracker()
                .track("point/idempotency_exit", new HashMap<>(TrackerUtils.buildTrackingMap(getFlowState(), this)), this);
    }

    @Override
    public String getFlowName() {
        return "pos_seller";
    }

    @Override
    public void onPaymentSuccess(PaymentPostResponse response) {
        // Records the status and status detail before the screen closes.
        TrackingHelper.setPaymentResult(response.getStatus(), response.getStatusDetail());
        Intent intent = getIntent();
        // The launching intent is reused as the result, so the caller gets back its own extras
        // together with the response.
        intent.putExtra("post_payment_response", response);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onPaymentError(PointApiError apiError) {
        Intent intent = getIntent();
        // The caller tells failure from success by RESULT_CANCELED and the post_payment_error
        // extra.
        intent.putExtra("post_payment_error", apiError);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    private void bindViews() {
        statusImage = (ImageView) findViewById(R.id.image);
        mainText = (TextView) findViewById(R.id.main_text);
        subText = (TextView) findViewById(R.id.sub_text);
        tryAgainButton = (MeliButton) findViewById(R.id.try_again);
        cancelButton = (MeliButton) findViewById(R.id.cancel_link);
        progressBar = (MeliSpinner) findViewById(R.id.progress_bar);
        // Try again calls retryPayment, and cancel goes to the presenter until showCheckLaterState
        // rebinds it.
        tryAgainButton.setOnClickListener(this::onTryAgainClicked);
        cancelButton.setOnClickListener(this::onCancelClicked);
    }

    private void showProcessingState() {
        // INVISIBLE rather than GONE keeps the buttons' space, so the layout does not shift when
        // they come back.
        setButtonsVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        statusImage.setVisibility(View.GONE);
        mainText.setText(R.string.core_keep_processing_payment_title);
        subText.setText(R.string.core_check_connection_available);
    }

    private void setButtonsVisibility(int visibility) {
        tryAgainButton.setVisibility(visibility);
        cancelButton.setVisibility(visibility);
    }

    /**
     * Only records a post_payment tracking event; the request itself is made by the presenter.
     */
    private void requestPayment(boolean ignoreDuplicate) {
        Map<String, Object> trackingData = new HashMap<>(TrackerUtils.buildTrackingMap(getFlowState(), this));
        trackingData.put("idempotency", true);
        trackingData.put("ignore_duplicate", ignoreDuplicate);
        FlowNavigator
                .getInstance(getApplicationContext())
                .getTracker()
                .track("point/post_payment", trackingData, this);
    }

    private void trackDuplicatedWarning() {
        Map<String, Object> trackingData = new HashMap<>(TrackerUtils.buildTrackingMap(getFlowState(), this));
        trackingData.put("idempotency", true);
        // This overload passes the flow name "pos_seller" explicitly, the same value that
        // getFlowName returns.
        FlowNavigator
                .getInstance(getApplicationContext())
                .getTracker()
                .track("pos_seller",
                        "point/duplicated_payment_warning",
                        trackingData, this);
    }

    private void trackDuplicatedWarningExit() {
        FlowNavigator
                .getInstance(getApplicationContext())
                .getTracker()
                .track("point/duplicated_payment_warning_exit", new HashMap<>(TrackerUtils.buildTrackingMap(getFlowState(), this)), this);
    }

    @Override
    public String getScreenId() {
        return "POINT/IDEMPOTENCY";
    }
}
