/*
 * Collects the email address a payment receipt is sent to, then asks the notification service to
 * send it. The address comes from a caller-supplied extra, a suggestion in the payment flow state,
 * or the user's typing. The usingSuggestedEmail flag is shared by the text watcher, submission,
 * validation and the question-mark icon, and it decides which value is sent. Submitting validates
 * the address and issues a PUT for the payment's notification. A 404 answer triggers a POST that
 * creates the notification and then repeats the PUT. Success opens screen code 21 and finishes;
 * any other failure opens ErrorActivity with a retry button.
 */
package com.mercadopago.payment.flow.core.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.uicomponents.mvp.BasePresenter;
import com.quanerex.android.uicomponents.mvp.BaseView;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.base.BaseActivity3;
import com.mercadopago.payment.flow.base.mvp.DefaultPresenter;
import com.mercadopago.payment.flow.base.mvp.MvpView2;
import com.mercadopago.payment.flow.core.exception.NotificationException;
import com.mercadopago.payment.flow.core.navigation.ActivityNavigator;
import com.mercadopago.payment.flow.core.utils.rx.PointApiError;
import com.mercadopago.payment.flow.core.utils.rx.RxCallbackSubscriber;
import com.mercadopago.payment.flow.core.utils.tracker.ErrorTracker;
import com.mercadopago.payment.flow.core.utils.tracker.FlowTracker;
import com.mercadopago.payment.flow.core.vo.error.ErrorActivityConfig;
import com.mercadopago.payment.flow.core.vo.error.ErrorConfig;
import com.mercadopago.payment.flow.core.vo.payments.Notification;
import com.mercadopago.payment.flow.core.vo.tracking.TrackingFlowData;
import com.mercadopago.payment.flow.di.AppComponent;
import com.mercadopago.payment.flow.di.FlowNavigator;
import com.mercadopago.payment.flow.widget.CustomPointBackListenerEditText;
import com.mercadopago.payment.flow.widget.InfoDialogFragment;
import com.mercadopago.sdk.tracking.Tracker2;

import java.util.HashMap;
import java.util.Map;

import rx.schedulers.Schedulers;

public class SendEmailActivity extends BaseActivity3
        implements MvpView2, CustomPointBackListenerEditText.BackListener {
    /**
     * Supplies both the notification service and the scheduler passed to each request chain below.
     */
    private AppComponent notificationClient;
    private ActivityNavigator navigator;

    private MeliButton continueButton;
    private View questionMarkIcon;

    private ImageView emailImage;
    private CustomPointBackListenerEditText emailField;
    private TextView errorText;
    private View emailUnderline;

    /**
     * True while the field holds the unedited suggestion. In that mode, submission sends
     * getSuggestedEmail() instead of the field text, and the format check is skipped.
     */
    private boolean usingSuggestedEmail = false;
    private boolean showRequiredError;

    /**
     * Set only from the INTEGRATION_EMAIL_SET extra. When present, it replaces suggested mode
     * entirely.
     */
    private String integrationEmail;

    @Override protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    @Override public boolean isRootScreen() {
        return false;
    }

    @Override protected int getLayoutResourceId() {
        return AppResources.Layout2.activity_send_mail;
    }

    @Override protected BasePresenter providePresenter() {
        return createPresenter();
    }

    @Override public BaseView provideView() {
        return getMvpView();
    }

    /**
     * Returns the activity itself, so provideView hands the framework this activity as the view.
     */
    public MvpView2 getMvpView() {
        return this;
    }

    @Override public String getScreenName() {
        return "RESULT/EMAIL";
    }

    @Override public String getFlowName() {
        return "point_payment";
    }

    /**
     * Order matters: views must be bound before any listener is attached or text is set, because
     * every later step dereferences those fields.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notificationClient = FlowNavigator.getComponent(getApplicationContext());
        navigator = FlowNavigator.getNavigator();
        bindViews();

        if (getIntent().hasExtra("INTEGRATION_EMAIL_SET")) {
            integrationEmail = getIntent().getStringExtra("INTEGRATION_EMAIL_SET");
        }
        setTitle(getString(AppResources.StringIds.core_send_receipt_by_email));
        emailField.setBackListener(this);
        continueButton.setOnClickListener(this::onContinueClicked);
        emailField.setOnEditorActionListener(this::onEditorAction);
        emailField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (showRequiredError) {
                    showRequiredError = false;
                    showError(AppResources.StringIds.core_email_required, false);
                }
            }

            // The setText in setSuggestedEmailMode(true) also lands here, but the text then equals
            // the suggestion, so the mode survives. The first real keystroke differs from it and
            // switches the mode off.
            @Override public void afterTextChanged(Editable s) {
                // The user selected the suggested email but manually modified the text.
                if (usingSuggestedEmail && !s.toString().equals(getSuggestedEmail())) {
                    setSuggestedEmailMode(false);
                }
            }
        });
        emailField.requestFocus();

        // A caller-supplied address wins. In that case suggested mode is never entered, so the
        // address is format-checked like typed text.
        if (integrationEmail != null) {
            emailField.setText(integrationEmail);
        } else {
            setSuggestedEmailMode(getSuggestedEmail() != null);
        }

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Converts the screen height to dp. For example, 960 px at density 2.0 gives 480 dp, which
        // is below 560, so the image is hidden unless the tablet-landscape flag is set. At 1280 px
        // the result is 640 dp and the image stays.
        float heightDp = displayMetrics.heightPixels / displayMetrics.density;
        if (heightDp < 560 && !getResources().getBoolean(AppResources.Bool.isTabletLandscape)) {
            emailImage.setVisibility(View.GONE);
        }
    }

    private void onContinueClicked(View view) {
        submitEmail();
    }

    /**
     * Returns false even after submitting, so the field's default editor-action handling still
     * runs. Only the GO action submits.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            submitEmail();
        }
        return false;
    }

    /**
     * Protected so a subclass can supply a different presenter; providePresenter delegates here.
     */
    protected DefaultPresenter<MvpView2> createPresenter() {
        return new DefaultPresenter<>();
    }

    private void bindViews() {
        continueButton = findViewById(AppResources.Id.send_mail_btn_continue);
        questionMarkIcon = findViewById(AppResources.Id.input_email_question_mark);
        emailImage = findViewById(AppResources.Id.input_email_image);
        emailField = findViewById(AppResources.Id.input_email_et);
        errorText = findViewById(AppResources.Id.input_email_required);
        emailUnderline = findViewById(AppResources.Id.input_email_line);
    }

    /**
     * The value to send is chosen before validation, but validateEmail reads the field text. This
     * works because suggested mode is left as soon as the text differs from the suggestion.
     */
    private void submitEmail() {
        String value =
                usingSuggestedEmail ? getSuggestedEmail() : stringOrNull(emailField.getText());
        int errorId = validateEmail();

        // String resource ids are positive, so 0 from validateEmail means no error.
        if (errorId > 0) {
            showError(errorId, true);
            emailField.requestFocus();
        } else {
            InputMethodManager manager =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(emailField.getWindowToken(), 0);
            showLoading();
            Notification notification = new Notification();
            notification.setEmail(value);
            // Without a flow state, the identifier is left unset rather than failing.
            if (getPaymentFlowState() != null) {
                notification.setIdentifier(getPaymentFlowState().getNotificationSuggestionIdentifier());
            }
            sendNotification(notification);
        }
    }

    private void sendNotification(final Notification notification) {

        Long paymentId;
        // A PAYMENT_ID extra takes precedence, with 0 as its default. Without the extra, the id is
        // read through the flow state chain, so that state and its payment response must be
        // present.
        if (getIntent().hasExtra("PAYMENT_ID")) {
            paymentId = getIntent().getLongExtra("PAYMENT_ID", 0L);
        } else {
            paymentId = getPaymentFlowState().getPayment().getPaymentPostResponse().getPaymentId();
        }

        TrackingFlowData.Builder builder = new TrackingFlowData.Builder();
        builder.withJSONData(notification).withLevel("info")
                .withFlow("flow_notification_put_request")
                .withUserId(AuthSession.getUserId());
        FlowTracker.track(builder.build(), getApplicationContext());
        // Effectively-final copy so the anonymous subscriber can pass the id to
        // submitPaymentNotification on a 404.
        final Long paymentIdF = paymentId;

        notificationClient.getNotificationService()
                .putNotification(Long.toString(paymentId.longValue()), notification)
                .a(notificationClient.getScheduler())
                .b(Schedulers.io())
                .b(new RxCallbackSubscriber() {
                    @Override public void onNext(Object o) {
                        handleResponse((Notification) o);
                    }

                    public void handleResponse(Notification notification) {
                        TrackingFlowData.Builder builder2 = new TrackingFlowData.Builder();
                        builder2.withJSONData(notification)
                                .withLevel("info")
                                .withFlow("flow_notification_put_response")
                                .withUserId(AuthSession.getUserId());
                        FlowTracker.track(builder2.build(), getApplicationContext());
                        final Intent intent =
                                navigator.createIntent(getApplicationContext(), 21);
                        Bundle b = new Bundle();
                        // The receiver is read from the field. In suggested mode the field still
                        // holds exactly the suggestion, so it matches the sent address.
                        b.putString("receiver", emailField.getText().toString());

                        // Only the presence of these extras is checked, so each one is forwarded
                        // as true whatever its value was.
                        if (getIntent().hasExtra("IS_OPERATION_DETAILS")) {
                            b.putBoolean("IS_OPERATION_DETAILS", true);
                        }
                        if (getIntent().hasExtra("IS_EXTERNAL_REQUEST")) {
                            b.putBoolean("IS_EXTERNAL_REQUEST", true);
                        }

                        // These two extras go straight onto the intent. The bundle is merged
                        // afterwards by putExtras, which leaves them in place.
                        if (getIntent().hasExtra("DEEP_LINK_TO")) {
                            intent.putExtra("DEEP_LINK_TO",
                                    getIntent().getStringExtra("DEEP_LINK_TO"));
                        }
                        if (getIntent().hasExtra("label")) {
                            intent.putExtra("label",
                                    getIntent().getStringExtra("label"));
                        }

                        intent.putExtras(b);
                        startActivity(intent);
                        // Finishing means the back button from the next screen does not return to
                        // this form.
                        finish();
                    }

                    @Override public void onApiError(PointApiError apiError) {
                        TrackingFlowData.Builder builder = new TrackingFlowData.Builder();
                        builder.withData(apiError).withLevel("error")
                                .withFlow("flow_notification_put_response")
                                .withUserId(AuthSession.getUserId());
                        FlowTracker.track(builder.build(), getApplicationContext());
                        // No notification exists yet for this payment: create it first.
                        if (apiError.status != null && apiError.status == 404) {
                            submitPaymentNotification(paymentIdF);
                        } else {

                            // This activity is not finished here, so returning from the error
                            // screen lands back on this form.
                            hideLoading();
                            ErrorTracker.track(new NotificationException(apiError.message),
                                    apiError);
                            final Intent intent =
                                    new Intent(SendEmailActivity.this, ErrorActivity.class);
                            ErrorActivityConfig config = new ErrorActivityConfig();
                            config.setMainText(getString(AppResources.StringIds.core_email_error));
                            config.setKind(ErrorConfig.ErrorKind.EMAIL_ERROR.toString());
                            config.setButtonText(getString(AppResources.StringIds.core_try_again_button));
                            config.setRetry(true);
                            config.setRetryActivity(true);
                            intent.putExtra("errorCfg", config);
                            startActivity(intent);
                        }
                    }
                });
    }

    /**
     * Returns a string resource id, or 0 when valid. Null or empty text yields the required
     * message. Non-empty text fails the format test only when it is not the suggestion.
     */
    private int validateEmail() {
        int errorId = 0;
        String email = stringOrNull(emailField.getText());
        if (TextUtils.isEmpty(email)) {
            errorId = AppResources.StringIds.core_error_field_required;
        } else if (!usingSuggestedEmail && !isValidEmail(email)) {
            errorId = AppResources.StringIds.core_error_invalid_email;
        }

        return errorId;
    }

    public boolean isValidEmail(CharSequence target) {
        // Requires the whole text to match the platform email pattern, not just a substring. A
        // null target is false.
        return (target != null) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Walks the flow state, then its notification, then the suggestion, stopping at the first
     * null. An empty suggested email is turned into null, so callers only ever see a non-empty
     * address or null.
     */
    public String getSuggestedEmail() {
        String suggestedEmail = null;
        if (getPaymentFlowState() != null && getPaymentFlowState().getNotification() != null &&
                getPaymentFlowState().getNotification().getNotificationSuggestion() != null) {
            suggestedEmail = !TextUtils.isEmpty(
                    getPaymentFlowState().getNotification().getNotificationSuggestion().getEmail())
                    ? getPaymentFlowState()
                    .getNotification()
                    .getNotificationSuggestion()
                    .getEmail() : null;
        }
        return suggestedEmail;
    }

    private String stringOrNull(Object obj) {
        return (obj != null) ? obj.toString() : null;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home button follows the same routing as the hardware back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Creates the payment's notification when the PUT found none. It sets the payment id, the
     * current user as collector, and the flow-state identifier if present, then sends it to one of
     * two endpoints chosen by site.
     */
    private void submitPaymentNotification(final Long paymentId) {
        final Notification notification = new Notification();
        notification.setPaymentId(paymentId);
        notification.setCollectorId(Long.valueOf(AuthSession.getUserId()));
        if (getPaymentFlowState() != null) {
            notification.setIdentifier(getPaymentFlowState().getNotificationSuggestionIdentifier());
        }
        // Site id "MLM" selects the merchant endpoint, which also receives the access token, and
        // the merchant tracking flow names used below.
        boolean isMerchantSite = "MLM".equals(AuthSession.getSiteId());

        TrackingFlowData.Builder builder2 = new TrackingFlowData.Builder();
        builder2.withLevel("info")
                .withFlow(
                        "MLM".equals(AuthSession.getSiteId()) ? "flow_notification_merchant_request" : "flow_notification_request")
                .withUserId(AuthSession.getUserId());

        // Tracks the flow state's stored notification, not the request object built above.
        if (getPaymentFlowState() != null && getPaymentFlowState().getNotification() != null) {
            builder2.withJSONData(getPaymentFlowState().getNotification());
        }

        FlowTracker.track(builder2.build(), getApplicationContext());

        RxCallbackSubscriber subscriber = new RxCallbackSubscriber() {
            @Override public void onNext(Object o) {
                handleResponse((Notification) o);
            }

            public void handleResponse(Notification notification) {

                TrackingFlowData.Builder builder2 = new TrackingFlowData.Builder();
                builder2.withJSONData(notification)
                        .withLevel("info")
                        .withFlow("MLM".equals(AuthSession.getSiteId()) ? "flow_notification_merchant_response" : "flow_notification_response")
                        .withUserId(AuthSession.getUserId());
                FlowTracker.track(builder2.build(), getApplicationContext());

                // The email is read at response time, so an edit made while the request was
                // pending is what gets sent.
                String email;
                if (usingSuggestedEmail) {
                    email = getSuggestedEmail();
                } else {
                    email = stringOrNull(emailField.getText());
                }
                notification.setEmail(email);
                // The collector id is reset to 0 before the returned notification is reused as the
                // body of the PUT in sendNotification.
                notification.setCollectorId(0L);
                sendNotification(notification);
            }

            // Any error on creation ends the attempt. Loading is hidden and the error screen with
            // retry is shown, without reaching the PUT again.
            @Override public void onApiError(PointApiError apiError) {
                TrackingFlowData.Builder builder = new TrackingFlowData.Builder();
                builder.withData(apiError).withLevel("error")
                        .withFlow("MLM".equals(AuthSession.getSiteId()) ? "flow_notification_merchant_response" : "flow_notification_response")
                        .withUserId(AuthSession.getUserId());
                FlowTracker.track(builder.build(), getApplicationContext());
                hideLoading();
                String emailError = getString(AppResources.StringIds.core_email_error);
                ErrorTracker.track(new NotificationException(apiError.message), apiError);
                final Intent intent = new Intent(SendEmailActivity.this, ErrorActivity.class);
                ErrorActivityConfig config = new ErrorActivityConfig();
                config.setMainText(emailError);
                config.setKind(ErrorConfig.ErrorKind.EMAIL_ERROR.toString());
                config.setButtonText(getString(AppResources.StringIds.core_try_again_button));
                config.setRetry(true);
                config.setRetryActivity(true);
                intent.putExtra("errorCfg", config);
                startActivity(intent);
            }
        };

        if (isMerchantSite) {
            notificationClient.getNotificationService()
                    .postNotificationMerchant(AuthSession.getAccessToken(), notification)
                    .a(notificationClient.getScheduler())
                    .b(Schedulers.io())
                    .b(subscriber);
        } else {
            notificationClient.getNotificationService()
                    .postNotification(notification)
                    .a(notificationClient.getScheduler())
                    .b(Schedulers.io())
                    .b(subscriber);
        }
    }

    /**
     * Either flag being true gives the default back behaviour. Otherwise this screen is replaced
     * by back screen code 14, which carries the current PaymentFlowState, and is finished.
     */
    @Override public void onBackPressed() {

        if (getIntent().getBooleanExtra("IS_EXTERNAL_REQUEST", false)) {
            super.onBackPressed();
        } else if (getIntent().getBooleanExtra("IS_OPERATION_DETAILS", false)) {
            super.onBackPressed();
        } else {
            final Intent intent2 = navigator.createBackIntent(this, 14);
            intent2.putExtra("PaymentFlowState", getPaymentFlowState());
            startActivity(intent2);
            finish();
        }
    }

    /**
     * Routes the field's back callback through onBackPressed, so it follows the same routing
     * rules.
     */
    @Override public void onEditTextBackPressed() {
        onBackPressed();
    }

    /**
     * The message text is always set. With show false, it is recoloured to the main colour,
     * together with the underline, instead of being removed.
     */
    private void showError(int stringId, boolean show) {
        int colorId = show ? AppResources.Color2.error : AppResources.Color2.main;
        errorText.setText(getString(stringId));
        errorText.setTextColor(getResources().getColor(colorId));
        emailUnderline.setBackgroundColor(getResources().getColor(colorId));
    }

    private void showCongratsDialog() {
        Tracker2.track("CONGRATS", "INFO");

        InfoDialogFragment dialog = new InfoDialogFragment();
        dialog.show(getSupportFragmentManager(), "");
        dialog.setDismissListener(this::onDialogDismissed);
    }

    /**
     * Shows the keyboard at once and again 200 ms later. The Handler posts to the looper of the
     * thread that dismisses the dialog.
     */
    private void onDialogDismissed(InfoDialogFragment dialog) {
        showKeyBoard(emailField);
        new Handler().postDelayed(this::focusEmailField, 200);
    }

    private void focusEmailField() {
        showKeyBoard(emailField);
    }

    /**
     * Selecting the whole suggestion means the first typed character replaces it, which also exits
     * suggested mode through the text watcher.
     */
    private void setSuggestedEmailMode(boolean selected) {
        usingSuggestedEmail = selected;
        if (selected) {
            emailField.setText(getSuggestedEmail());
            emailField.setSelection(0, emailField.getText().length());

            questionMarkIcon.setEnabled(true);
            questionMarkIcon.setVisibility(View.VISIBLE);
            questionMarkIcon.setOnClickListener(this::onSuggestionClicked);
        } else {
            questionMarkIcon.setEnabled(false);
            // A visible icon becomes INVISIBLE, keeping its layout space. Any other state becomes
            // GONE. On start-up with no suggestion, an icon the layout shows becomes INVISIBLE,
            // and a hidden one collapses to GONE.
            questionMarkIcon.setVisibility(questionMarkIcon.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.GONE);
        }
    }

    private void onSuggestionClicked(View view) {
        showCongratsDialog();
    }

    /**
     * The suggested_email key is added only when a non-empty suggestion exists, so an absent key
     * means there was none.
     */
    @Override protected Map<String, Object> getTrackingData() {
        Map<String, Object> map = new HashMap<>();
        if (getSuggestedEmail() != null) {
            map.put("suggested_email", getSuggestedEmail());
        }
        return map;
    }
}
