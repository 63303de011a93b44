/*
 * Collects a phone number and asks the SMS API to send a receipt for a payment, then opens the
 * next screen with the number in the "receiver" extra. When the payment state carries a suggested
 * number, the field starts with a masked copy of it, fully selected, and validation is skipped
 * while that suggestion stays in use. Each edit goes through a text watcher that reformats the
 * digits with the site's validator and formatter and then restores the cursor. Submitting
 * validates, builds an SmsNotification from the site's country code, the user's nickname and a
 * payment id, and posts it; a failure shows either an inline field error or an error screen. The
 * site id from the auth session chooses the country code, the locale and the validator.
 */
package com.mercadopago.payment.flow.core.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.commons.core.model.SiteId;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.base.PointMvpActivity;
import com.mercadopago.payment.flow.base.mvp.PointMvpPresenter;
import com.mercadopago.payment.flow.base.mvp.PointMvpView;
import com.mercadopago.payment.flow.core.exception.NotificationException;
import com.mercadopago.payment.flow.core.navigation.ActivityNavigator;
import com.mercadopago.payment.flow.core.utils.rx.PointApiError;
import com.mercadopago.payment.flow.core.utils.rx.RxCallbackSubscriber;
import com.mercadopago.payment.flow.core.utils.tracker.TrackerManager;
import com.mercadopago.payment.flow.core.vo.error.ErrorActivityConfig;
import com.mercadopago.payment.flow.core.vo.error.ErrorConfig;
import com.mercadopago.payment.flow.core.vo.sms.SmsNotification;
import com.mercadopago.payment.flow.core.vo.sms.SmsNotificationResponse;
import com.mercadopago.payment.flow.di.AnimationPolicy;
import com.mercadopago.payment.flow.di.AppComponent;
import com.mercadopago.payment.flow.di.FlowNavigator;
import com.mercadopago.payment.flow.utils.phone.PhoneNumberFormatter;
import com.mercadopago.payment.flow.utils.phone.PhoneNumberResult;
import com.mercadopago.payment.flow.utils.phone.PhoneNumberValidator;
import com.mercadopago.payment.flow.utils.phone.PhoneNumberValidatorFactory;
import com.mercadopago.payment.flow.widget.CustomPointBackListenerEditText;
import com.mercadopago.payment.flow.widget.InfoDialogFragment;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import rx.schedulers.Schedulers;

/**
 * Uses a plain presenter, serves as its own MVP view, and listens for the back key coming from the
 * custom phone field.
 */
public class SendSmsActivity extends PointMvpActivity
    implements PointMvpView, CustomPointBackListenerEditText.BackListener {

    /**
     * These collaborators are looked up in onCreate rather than injected, so they stay null until
     * onCreate has run.
     */
    AppComponent apiClient;
    ActivityNavigator navigator;
    /**
     * Per-site validator created in onCreate and used in two places: to reformat while typing and
     * to validate on submit. On submit, getResult is read after validate is called, so those two
     * calls must stay in that order.
     */
    PhoneNumberValidator phoneNumberUtils;
    AnimationPolicy sessionStore;

    private MeliButton continueButton;
    private View questionMarkIcon;
    private RelativeLayout phoneNumberLayout;
    private TextView errorTextView;
    private TextView countryCodeView;
    private ImageView mobileImageView;
    private CustomPointBackListenerEditText phoneNumberEditText;
    private View phoneNumberLine;

    private TextWatcher phoneTextWatcher;
    /**
     * True while an inline error is shown; updateLineColor gives it priority over focus when it
     * picks the underline color.
     */
    private boolean hasError;
    /**
     * Added in front of the suggested number only for display; the value sent to the API is the
     * unmasked suggestion.
     */
    private final String maskPrefix = "**";
    /**
     * While true, submit skips validation and sends the suggested number instead of the field
     * text.
     */
    private boolean usingSuggestedNumber = false;

    /**
     * Selection start, captured inside the text watcher before the text is replaced, then adjusted
     * and restored.
     */
    int cursorPosition;

    @Override
    protected MvpBasePresenter createComponent() {
        return createPresenterFactory();
    }

    @Override
    public MvpBaseView getView() {
        return getMvpView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_sms;
    }

    @Override
    public String getScreenName() {
        return "RESULT/SMS";
    }

    @Override
    public String getFlowName() {
        return "point_payment";
    }

    /**
     * getSuggestedPhoneNumber walks the payment state on every call. The key is left out entirely
     * when there is no suggestion, rather than put in with a null value.
     */
    @Override
    protected Map<String, Object> getTrackingData() {
        final Map<String, java.lang.Object> data = new HashMap<>();
        if (getSuggestedPhoneNumber() != null) {
            data.put("suggested_phone_number", getSuggestedPhoneNumber());
        }
        return data;
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These lookups come before bindViews and the listener setup below because the listeners
        // and the submit path read them.
        sessionStore = FlowNavigator.getSessionStore(this);
        apiClient = FlowNavigator.getAppComponent(getApplicationContext());
        navigator = FlowNavigator.getActivityNavigator();
        bindViews();

        setTitle(getString(R.string.core_send_receipt_by_sms));

        // Must exist before the text watcher is attached, since the watcher calls validate on
        // every edit longer than one character.
        phoneNumberUtils =
            PhoneNumberValidatorFactory.create(SiteId.valueOf(AuthSession.getSiteId()));

        // An unknown site gives an empty code, so the label shows only "+".
        countryCodeView.setText(String.format("+%s", getCountryCode()));
        phoneNumberEditText.setBackListener(this);
        // The 15-character cap also counts the spaces the formatter inserts, not only the digits.
        phoneNumberEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(15) });
        phoneNumberEditText.setOnEditorActionListener(this::onPhoneEditorAction);
        phoneNumberEditText.setOnFocusChangeListener(this::onPhoneFocusChanged);
        continueButton.setOnClickListener(this::onContinueClicked);
        // Runs before the watcher is added, so putting the masked suggestion into the field does
        // not go through the reformatting logic.
        setUsingSuggestedNumber(getSuggestedPhoneNumber() != null);

        createPhoneTextWatcher();

        phoneNumberEditText.addTextChangedListener(phoneTextWatcher);

        // On short screens drop the layout margins and hide the phone image
        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        // heightPixels divided by density gives the height in dp. For example, 1280 px at density
        // 2.0 is 640 dp and keeps the normal layout, while 1000 px at 2.0 is 500 dp and compacts
        // it, unless the tablet-landscape resource flag is set.
        if ((metrics.heightPixels / metrics.density) < 560.0F
            && !getResources().getBoolean(R.bool.isTabletLandscape)) {
            final LinearLayout.LayoutParams params =
                (LinearLayout.LayoutParams) phoneNumberLayout.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            mobileImageView.setVisibility(View.GONE);
        }
    }

    private boolean onPhoneEditorAction(final TextView v, final int actionId,
        final KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            submitSms();
        }
        // Returning false lets the default editor-action handling still run after the submit.
        return false;
    }

    private void onPhoneFocusChanged(final View v, final boolean hasFocus) {
        // Recomputed on both gaining and losing focus, so the underline follows focus unless an
        // error is showing.
        updateLineColor();
    }

    private void onContinueClicked(final View v) {
        submitSms();
    }

    private void createPhoneTextWatcher() {
        phoneTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence p0, final int p1, final int p2,
                final int p3) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before,
                final int count) {
                // Every edit clears the error state and resets the helper text to the
                // required-number message in the non-error color.
                hasError = false;
                showPhoneError(getString(R.string.core_num_required), false);

                if (usingSuggestedNumber && !phoneNumberEditText.toString()
                    .equals(getSuggestedPhoneNumber())) {
                    setUsingSuggestedNumber(false);
                }
                // The watcher detaches itself before the setText call below, because otherwise
                // setText would re-enter onTextChanged recursively. It is attached again at the
                // end of this method.
                phoneNumberEditText.removeTextChangedListener(phoneTextWatcher);

                updateButtonState(s);

                cursorPosition = phoneNumberEditText.getSelectionStart();

                // A single character is left unformatted; formatting starts with the second
                // character.
                if (s.length() > 1) {
                    final PhoneNumberResult phoneNumber =
                        phoneNumberUtils.validate(s.toString());

                    final PhoneNumberFormatter phoneNumberFormatter = new PhoneNumberFormatter();
                    final String phone = phoneNumberFormatter.format(phoneNumber);
                    // True when exactly one character was inserted and the cursor sits one short
                    // of the formatted length, meaning the user is typing at the end; in that case
                    // the cursor is later placed at the end.
                    boolean isAddCharacter =
                        (count == 1 && cursorPosition + 1
                            == phone.length());
                    // Move the cursor past a space the formatter inserted before it
                    if (count == 1 && (cursorPosition <= phone.length()) && countSpacesBetween(
                        phone, 0, cursorPosition) > countSpacesBetween(s.toString(), 0,
                        cursorPosition)) {
                        // countSpacesBetween counts the spaces before the cursor. If the formatted
                        // text has more of them than the raw text, the cursor steps past the
                        // inserted space: with cursor 3, formatted "11 2" holds one space in "11 "
                        // while raw "112" holds none, so the cursor moves to 4. The length check
                        // guards the substring call.
                        cursorPosition++;
                    }

                    // setText replaces the whole text and moves the cursor, which is why the saved
                    // position is restored next.
                    phoneNumberEditText.setText(phone);

                    if (StringUtils.d((CharSequence) phone)) {
                        // Puts the cursor at the end when typing at the end, or when the saved
                        // position would fall past the new text.
                        if (isAddCharacter || cursorPosition >= phone.length()) {
                            phoneNumberEditText.setSelection(phone.length());
                        } else {
                            phoneNumberEditText.setSelection(cursorPosition);
                        }
                    }
                }
                // Attaching the watcher again here keeps formatting active for the next edit; the
                // setText above did not trigger it because it was detached at that point.
                phoneNumberEditText.addTextChangedListener(phoneTextWatcher);
            }

            @Override
            public void afterTextChanged(final Editable s) {

            }
        };
    }

    /**
     * The button state depends only on whether the field is empty; the number itself is validated
     * only on submit. Each call also requests focus for the field.
     */
    void updateButtonState(final CharSequence s) {
        if (s.length() == 0) {
            continueButton.setState(1);
        } else {
            continueButton.setState(0);
        }
        phoneNumberEditText.requestFocus();
    }

    /**
     * Returns a plain presenter; createComponent delegates to this method.
     */
    protected PointMvpPresenter<PointMvpView> createPresenterFactory() {

        return new PointMvpPresenter<>();
    }

    private void bindViews() {
        continueButton = (MeliButton) findViewById(R.id.send_sms_btn_continue);
        questionMarkIcon = findViewById(R.id.input_sms_question_mark);
        phoneNumberLayout = (RelativeLayout) findViewById(R.id.input_sms_num_layout);
        errorTextView = (TextView) findViewById(R.id.input_sms_num_required);
        countryCodeView = (TextView) findViewById(R.id.input_sms_country_code_tv);
        mobileImageView = (ImageView) findViewById(R.id.input_sms_mobile_image);
        phoneNumberEditText =
            (CustomPointBackListenerEditText) findViewById(R.id.input_sms_et_telephone_number);
        phoneNumberLine = findViewById(R.id.input_sms_telephone_number_line);
    }

    /**
     * Used for the "receiver" extra after success: "+", the site code and the field text with all
     * spaces removed, so "54" and "11 2345 6789" give "+541123456789". While the suggestion is in
     * use, the field text includes the mask prefix.
     */
    private String getFullPhoneNumber() {
        return String.format("+%s%s", getCountryCode(), phoneNumberEditText.getText().toString())
            .replace(" ", "");
    }

    /**
     * Unlike getFullPhoneNumber, this keeps the formatter's spaces and adds no country code, which
     * is sent in its own field.
     */
    private String getRawPhoneNumber() {
        return String.format("%s", phoneNumberEditText.getText().toString());
    }

    /**
     * An error takes priority over focus; when there is neither, the neutral color is used.
     */
    private void updateLineColor() {
        final int color;
        if (hasError) {
            color = R.color.error;
        } else if (phoneNumberEditText.isFocused()) {
            color = R.color.main;
        } else {
            color = R.color.bg_3;
        }
        phoneNumberLine.setBackgroundColor(ContextCompat.getColor(this, color));
    }

    /**
     * Sets both the helper text and hasError, so passing false clears the error state even when an
     * error message is passed in. It ends by recoloring the underline.
     */
    private void showPhoneError(final String error, final boolean show) {
        errorTextView.setText(error);
        final int color;
        if (show) {
            color = R.color.error;
        } else {
            color = R.color.main;
        }
        errorTextView.setTextColor(ContextCompat.getColor(this, color));
        hasError = show;
        updateLineColor();
    }

    /**
     * Always true while the suggestion is in use. Otherwise the validator runs on the field text
     * and its stored result is read; a "FAIL" status, matched without regard to case, shows the
     * message and returns false.
     */
    private boolean validatePhoneNumber() {
        if (!usingSuggestedNumber) {
            phoneNumberUtils.validate(phoneNumberEditText.getText().toString());
            final PhoneNumberResult.Validation validation =
                phoneNumberUtils.getResult().validation;

            if ("FAIL".equalsIgnoreCase(validation.getStatus())) {

                // The message resource is formatted with the extra parameter only when one is
                // present.
                if (validation.getParam() == null) {
                    showPhoneError(getString(validation.getMessageRes()), true);
                } else {
                    showPhoneError(getString(validation.getMessageRes(), validation.getParam()),
                        true);
                }
                return false;
            }
        }

        return true;
    }

    /**
     * Returns null when any link in the payment-state chain is missing or the suggested number is
     * null or empty, so callers treat an empty suggestion as no suggestion.
     */
    private String getSuggestedPhoneNumber() {
        if (getPaymentState() != null
            && getPaymentState().getNotification() != null
            && getPaymentState().getNotification().getNotificationSuggestion() != null) {

            if (!TextUtils.isEmpty(
                getPaymentState().getNotification().getNotificationSuggestion().getPhoneNumber())) {

                return getPaymentState().getNotification().getNotificationSuggestion().getPhoneNumber();
            }
        }

        return null;
    }

    private void submitSms() {
        if (validatePhoneNumber()) {
            // The keyboard is hidden only after validation passes, so a failing number leaves it
            // open for correction.
            InputMethodManager imm =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(phoneNumberEditText.getWindowToken(), 0);

            showProgress();

            final SmsNotification notification = new SmsNotification();
            notification.setCountryCode(getCountryCode());
            // The suggested number is sent without the mask prefix; a typed number is sent with
            // its formatter spaces.
            notification.setPhoneNumber(
                usingSuggestedNumber ? getSuggestedPhoneNumber() : getRawPhoneNumber());
            notification.setName(AuthSession.getCurrentUser().getNickname());
            if (notification.getName() != null) {
                // Strips every non-letter, so a nickname such as "ana_99" becomes "ana"; a null
                // nickname stays null.
                notification.setName(notification.getName().replaceAll("[^a-zA-Z]+", ""));
            }
            // The intent's "PAYMENT_ID" extra, when present, takes precedence over the id in the
            // payment state's post response; getLongExtra returns 0 if that extra is not a long.
            notification.setPaymentId(String.valueOf(getIntent().hasExtra("PAYMENT_ID")
                ? getIntent().getLongExtra("PAYMENT_ID", 0)
                : getPaymentState().getPayment()
                .getPaymentPostResponse()
                .getPaymentId()));

            // The identifier is set only when a payment state exists.
            if (getPaymentState() != null) {
                notification.setIdentifier(getPaymentState().getNotificationSuggestionIdentifier());
            }

            sendSmsNotification(notification);
        }
    }

    /**
     * A null or unknown site id gives an empty string rather than an exception.
     */
    private String getCountryCode() {
        final String siteId = AuthSession.getSiteId();
        if (siteId != null) {
            if (siteId.contentEquals("MLB")) {
                return "55";
            } else if (siteId.contentEquals("MLA")) {
                return "54";
            } else if (siteId.contentEquals("MLM")) {
                return "52";
            }
        }
        return "";
    }

    private void sendSmsNotification(final SmsNotification notification) {

        final String siteId = AuthSession.getSiteId();
        // The locale is sent in the request together with the notification.
        final String locale = getLocaleForSite(siteId);

        apiClient.getSmsApi()
            .postSms(locale, notification)
            .a(apiClient.getMainScheduler())
            .b(Schedulers.io())
            .b(new RxCallbackSubscriber() {
                @Override
                public void onNext(final Object result) {
                    // The result is cast straight to SmsNotificationResponse; onSuccess never
                    // reads it and only navigates.
                    onSuccess((SmsNotificationResponse) result);
                }

                public void onSuccess(final SmsNotificationResponse result) {
                    // The next screen inherits the operation-details, deep-link and label extras
                    // when they are present. It is flagged as an external request when this screen
                    // was, or when the payment state is a refund.
                    final Intent intent = navigator.createIntent(getApplicationContext(), 21);
                    if (getIntent().hasExtra("IS_OPERATION_DETAILS")) {
                        intent.putExtra("IS_OPERATION_DETAILS", true);
                    }
                    if (getIntent().hasExtra("IS_EXTERNAL_REQUEST")
                        || (getPaymentState() != null && getPaymentState().isRefund())) {
                        intent.putExtra("IS_EXTERNAL_REQUEST", true);
                    }
                    if (getIntent().hasExtra("DEEP_LINK_TO")) {
                        intent.putExtra("DEEP_LINK_TO", getIntent().getStringExtra(
                            "DEEP_LINK_TO"));
                    }
                    if (getIntent().hasExtra("label")) {
                        intent.putExtra("label",
                            getIntent().getStringExtra("label"));
                    }
                    intent.putExtra("receiver", getFullPhoneNumber());
                    startActivity(intent);
                    // Finishing here removes this screen from the back stack once the next one has
                    // started.
                    finish();
                }

                @Override
                public void onError(final PointApiError apiError) {
                    hideProgress();
                    // A 400 status is treated as an invalid phone number, shown inline, and the
                    // field gets focus again. Any other failure, including a null status, is
                    // tracked and opens the error screen with retry enabled. This activity is not
                    // finished in either case.
                    if (apiError.status != null && apiError.status == 400) {
                        showPhoneError(
                            getString(R.string.core_error_invalid_telephone_number),
                            true);
                        phoneNumberEditText.requestFocus();
                    } else {
                        TrackerManager.trackError(new NotificationException(apiError.message), apiError);
                        final Intent smsErrorIntent = new Intent(SendSmsActivity.this,
                            ErrorActivity.class);

                        final ErrorActivityConfig errorCfg = new ErrorActivityConfig();
                        errorCfg.setMainText(getString(R.string.core_sms_error));
                        errorCfg.setKind(ErrorConfig.ErrorKind.SMS_ERROR.toString());
                        errorCfg.setButtonText(getString(R.string.core_try_again_button));
                        errorCfg.setRetry(true);
                        errorCfg.setRetryActivity(true);

                        smsErrorIntent.putExtra("errorCfg", errorCfg);
                        startActivity(smsErrorIntent);
                    }
                }
            });
    }

    /**
     * Recognizes the same site ids as getCountryCode, but falls back to "pt_BR" instead of an
     * empty value.
     */
    private String getLocaleForSite(final String siteId) {
        if (siteId != null) {
            if ("MLB".contentEquals(siteId)) {
                return "pt_BR";
            } else if ("MLM".contentEquals(siteId)) {
                return "es_MX";
            } else if ("MLA".contentEquals(siteId)) {
                return "es_AR";
            }
        }
        return "pt_BR";
    }

    @Override
    public boolean isFlowCancelable() {
        // Reports that the flow cannot be cancelled from this screen.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // With either extra set, back behaves as usual. Otherwise a navigation intent carrying the
        // payment state is started and this screen finishes.
        if (getIntent().getBooleanExtra("IS_EXTERNAL_REQUEST", false)) {
            super.onBackPressed();
        } else if (getIntent().getBooleanExtra("IS_OPERATION_DETAILS", false)) {
            super.onBackPressed();
        } else {
            final Intent intent = navigator.createNavigationIntent(this, 14);
            intent.putExtra("PaymentFlowState", getPaymentState());
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onEditTextBackPressed() {
        // A back press while the phone field has focus goes through the same routing as the system
        // back.
        onBackPressed();
    }

    private void showInfoDialog() {
        com.mercadopago.sdk.tracking.ScreenTracker.trackEvent("CONGRATS", "INFO");
        final InfoDialogFragment infoDialogFragment = new InfoDialogFragment();
        // The dismiss listener is set after show is called; the dialog's tag is empty.
        infoDialogFragment.show(getSupportFragmentManager(), "");
        infoDialogFragment.setDismissListener(this::onInfoDialogDismissed);
    }

    private void onInfoDialogDismissed(final InfoDialogFragment dialog) {
        phoneNumberEditText.requestFocus();
        showKeyBoard(phoneNumberEditText);
        // Focus and keyboard are requested at once, and the keyboard is requested again 200 ms
        // later through a Handler on the current thread's looper.
        new Handler().postDelayed(this::showPhoneKeyboard, 200L);
    }

    private void showPhoneKeyboard() {
        showKeyBoard(phoneNumberEditText);
    }

    /**
     * Passing true requires a payment state that holds a notification suggestion, because the
     * number is read from it without null checks; onCreate passes true only when
     * getSuggestedPhoneNumber is non-null.
     */
    public void setUsingSuggestedNumber(final boolean usingSuggestedNumber) {
        this.usingSuggestedNumber = usingSuggestedNumber;

        if (usingSuggestedNumber) {
            final String phoneNumber = getPaymentState().getNotification()
                .getNotificationSuggestion().getPhoneNumber();
            phoneNumberEditText.setText(maskPrefix + phoneNumber);
            phoneNumberEditText.requestFocus();
            // With the whole masked text selected, the first keystroke replaces it.
            phoneNumberEditText.setSelection(0, phoneNumberEditText.getText().length());

            questionMarkIcon.setEnabled(true);
            questionMarkIcon.setVisibility(View.VISIBLE);
            questionMarkIcon.setOnClickListener(this::onSuggestionIconClicked);
        } else {
            questionMarkIcon.setEnabled(false);
            // A visible icon becomes INVISIBLE and keeps its space; an icon that is already
            // invisible or gone becomes GONE.
            questionMarkIcon.setVisibility(
                questionMarkIcon.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.GONE);
        }
    }

    private void onSuggestionIconClicked(final View v) {
        showInfoDialog();
    }

    /**
     * Counts the spaces in s from left (inclusive) to right (exclusive); for example, ("11 2345",
     * 0, 4) gives 4 − 3 = 1. A right offset past the end or a negative left offset throws
     * AssertionError.
     */
    private static int countSpacesBetween(final String s, final int left, final int right) {
        if (right > s.length() || left < 0) {
            throw new AssertionError("Invalid from or to offset");
        }
        return s.substring(left, right).length()
            - s.substring(left, right).replace(" ", "").length();
    }

    /**
     * The activity itself is the view that getView returns.
     */
    public PointMvpView getMvpView() {
        return this;
    }
}
