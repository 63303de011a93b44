/*
 * Verifies a phone number with a code sent to it. It first waits for the code to arrive by SMS
 * while a circular progress animation runs, then falls back to manual entry. onCreate starts the
 * progress with a shared animator listener and subscribes to the event bus. An SMS event records
 * the code and finishes the progress, and the listener's end callback either submits that code
 * after a short pause or switches to an input form with a secondary action. A new intent carrying
 * a fresh response shows the same form with call-oriented texts, and the codeDetected flag links
 * the event handler, the delayed status text and the end callback.
 */
package com.quanerex.android.login.activities;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.quanerex.android.commons.bus.EventBus;
import com.quanerex.android.commons.crashtracking.CrashTracker;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.login.BaseChallengeActivity;
import com.quanerex.android.login.ChallengeViewBinder;
import com.quanerex.android.login.CredentialInput;
import com.quanerex.android.login.DigitSpan;
import com.quanerex.android.login.LoginFlowHandler;
import com.quanerex.android.login.LoginNavigator;
import com.quanerex.android.login.LoginResourceIds;
import com.quanerex.android.login.SMSBroadcastReceiverHandler;
import com.quanerex.android.login.api.LoginRequestException;
import com.quanerex.android.login.api.data.ChallengeResponseResource;
import com.quanerex.android.login.api.data.PhoneValidationMapper;
import com.quanerex.android.login.api.data.PhoneValidationResource;
import com.quanerex.android.login.component.progressbar.MeliCircleProgressBar;
import com.quanerex.android.melidata.Tracker;
import com.quanerex.android.ui.widgets.MeliSpinner;
import com.quanerex.android.ui.widgets.MeliTag;
import com.quanerex.android.ui.widgets.TextField;

import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public class PhoneValidationActivity extends BaseChallengeActivity {

    /**
     * Delay after the animation starts before the status text changes from the "code sent" message
     * to the in-progress message, unless a code has arrived by then.
     */
    private static final Integer AUTO_DETECT_TIMEOUT_MS = 5000;
    /**
     * Pause between showing the verified state and submitting the detected code, so the success
     * state is visible before the flow moves on.
     */
    private static final Integer ANIMATION_DELAY_MS = 1000;
    private PhoneValidationResource phoneValidationResource;
    private MeliCircleProgressBar progressBar;
    private Animator.AnimatorListener animatorListener;
    private TextWatcher codeTextWatcher;
    /**
     * Code taken from the SMS event; when it is empty the input field is left untouched, but the
     * submission still uses it.
     */
    private String detectedCode;
    /**
     * Set only by onEvent; read by the delayed status runnable and by the animation end callback
     * to choose between success and fallback.
     */
    private boolean codeDetected;
    private MeliTag tag;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LoginResourceIds.layout.login_phone_validation);

        // Parsed before setupProgress, which reads the maximum animation time from this resource.
        phoneValidationResource = parsePhoneValidation(challengeResponse);

        initViews();

        final ChallengeViewBinder binder = new ChallengeViewBinder(scrollView, null,
            secondaryButton, null, inputField, container, titleView, subtitleView, spinner);
        binder.setScrollAnchors(subtitleView, secondaryButton);
        binder.setTagView(tag);
        setupViewBinder();
        presenter = createPresenter(binder);
        presenter.setSecondaryButtonListener(continueClickListener);
        // The listener has to exist before setupProgress passes it to startProgress; the null
        // guard inside keeps a single instance.
        initAnimationListener();
        setupProgress();
        setupListeners();
        // Subscribed after the progress has started, so an SMS event handled afterwards finds
        // progressBar and animatorListener ready.
        registerEventBus();
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

        // Any failure here, including missing extras or an unparseable response, is tracked and
        // handled as a server error instead of crashing the screen.
        try {
            final String responseString = intent.getExtras().getString("response");
            // Only a response without errors changes the screen; a response with errors leaves the
            // current state as it is.
            if (parseChallengeResponse(responseString).errors == null) {
                String subtitle;
                // When the user is identified by phone the subtitle stays empty; otherwise it
                // names the number the call goes to.
                if (isIdentifiedByPhone(challengeResponse)) {
                    subtitle = "";
                } else {
                    subtitle = formatWithPhone(getString(LoginResourceIds.string.login_phone_validation_call_sent_to));
                }
                // Re-derived from challengeResponse so later formatting, the placeholder length
                // and the channel check use the new data.
                phoneValidationResource = parsePhoneValidation(challengeResponse);
                showErrorState(
                    getString(LoginResourceIds.string.login_phone_validation_call_title),
                    subtitle,
                    getString(LoginResourceIds.string.login_try_other_way));
            }
        } catch (final Exception e) {
            CrashTracker.trackException(new TrackableException("PhoneValidationActivity: onNewIntent can get resource from intent",
                new NoSuchElementException()));
            handleError(new LoginRequestException("server"));
        }
    }

    /**
     * Triggered when the code is detected, via {@link SMSBroadcastReceiverHandler}
     *
     * @param event {@link SMSBroadcastReceiverHandler.SMSRetrieverEvent}
     */
    public void onEvent(final SMSBroadcastReceiverHandler.SMSRetrieverEvent event) {
        // stop listening for further events
        unregisterEventBus();

        // Code and flag are stored before finishProgress, so when the listener's end callback runs
        // it sees codeDetected as true and takes the success branch.
        detectedCode = event.getCode();
        codeDetected = true;

        EventBus.getDefault().release(this);

        progressBar.finishProgress(animatorListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Guarded by isRegistered, so this does nothing when onEvent or the failure branch has
        // already unregistered.
        unregisterEventBus();
    }

    private void setupProgress() {
        // The progress length comes from the maximum animation duration in the parsed resource.
        progressBar.setMaxProgressTime(phoneValidationResource.animation.duration.max);
        progressBar.startProgress(animatorListener);

        // The footer stays hidden while waiting; showViews makes it visible again when the form
        // appears.
        getFooterView().setVisibility(View.GONE);
    }

    @Override
    public void showError(final ChallengeResponseResource.Error error) {
        // An invalid code keeps the user here with a message; any other cause hands navigation to
        // the login's navigation data.
        if ("invalid_code".equals(error.cause)) {
            final String errorMessage = getString(LoginResourceIds.string.login_phone_validation_invalid_code);
            presenter.showErrorMessage(errorMessage);
        } else {
            LoginNavigator.getInstance().navigate(challengeResponse.embedded.login.navigation);
        }
    }

    @Override
    protected String getInputText() {
        return presenter.getInputText();
    }

    /**
     * Submits the credential for this challenge; the code watcher calls it once the input reaches
     * the expected code length.
     */
    @Override
    protected void handleError(CredentialInput credentialInput) {
        LoginFlowHandler.submitChallenge(challengeResponse, credentialInput);
    }

    @Override
    protected boolean hasExpectedFlow() {
        return hasFlow("phone_validation");
    }

    @Override
    protected void initViews() {
        scrollView = (NestedScrollView) findViewById(LoginResourceIds.id.login_phone_validation_scroll);
        container = (ViewGroup) findViewById(LoginResourceIds.id.login_phone_validation_container);
        secondaryButton = (Button) findViewById(LoginResourceIds.id.login_phone_validation_secondary_button);
        inputField = (TextField) findViewById(LoginResourceIds.id.login_phone_validation_field);
        titleView = (TextView) findViewById(LoginResourceIds.id.login_phone_validation_title);
        subtitleView = (TextView) findViewById(LoginResourceIds.id.login_phone_validation_subtitle);
        spinner = (MeliSpinner) findViewById(LoginResourceIds.id.login_phone_validation_spinner);
        progressBar = (MeliCircleProgressBar) findViewById(LoginResourceIds.id.login_phone_validation_progress_bar);
        tag = (MeliTag) findViewById(LoginResourceIds.id.login_phone_validation_tag);
    }

    private boolean isIdentifiedByPhone(ChallengeResponseResource challengeResponse) {
        return "phone".equalsIgnoreCase(challengeResponse.embedded.login.embedded.user.identifiedBy);
    }

    private boolean isSmsChannel(PhoneValidationResource phoneValidationResource) {
        return "sms".equalsIgnoreCase(phoneValidationResource.channel);
    }

    private PhoneValidationResource parsePhoneValidation(final ChallengeResponseResource challengeResponse) {
        return PhoneValidationMapper.fromChallengeResponse(challengeResponse);
    }

    private void showAutoDetectStatus() {
        progressBar.setText(formatWithPhone(getString(LoginResourceIds.string.login_code_was_send)));

        // The Handler posts to the looper of the thread that created it; if no code has been
        // detected after AUTO_DETECT_TIMEOUT_MS, the text changes to the in-progress message.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!codeDetected) {
                    progressBar.setText(getString(LoginResourceIds.string.login_auto_detect_code_in_progress));
                }
            }
        }, AUTO_DETECT_TIMEOUT_MS);
    }

    private void initAnimationListener() {
        // Reused if already built, so repeated calls keep the same listener the progress bar was
        // given.
        if (animatorListener != null) {
            return;
        }

        animatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animation) {
                progressBar.setVisibility(View.VISIBLE);
                showAutoDetectStatus();
            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                // Success branch: shows the verified state, then after ANIMATION_DELAY_MS fills
                // the field when a code is present and submits the challenge with it.
                if (codeDetected) {
                    progressBar.showSuccess();
                    progressBar.setText(getString(LoginResourceIds.string.login_code_was_verified));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!TextUtils.isEmpty(detectedCode)) {
                                inputField.setText(detectedCode);
                            }
                            Tracker.trackEvent("/login/auth/phone_validation/sms_detection/autodetect_code_success").send();
                            LoginFlowHandler.submitChallenge(challengeResponse, buildCredentialInput(detectedCode));
                        }
                    }, ANIMATION_DELAY_MS);
                } else {
                    // Failure branch: no code arrived before the animation ended, so further SMS
                    // events are ignored and the manual entry form appears with a resend-by-call
                    // action.
                    unregisterEventBus();

                    Tracker.trackEvent("/login/auth/phone_validation/sms_detection/autodetect_code_failure").send();

                    String subtitle;
                    if (isIdentifiedByPhone(challengeResponse)) {
                        subtitle = getString(LoginResourceIds.string.login_phone_validation_could_not_detect_sms_code_when_phone);
                    } else {
                        subtitle = formatWithPhone(getString(LoginResourceIds.string.login_phone_validation_could_not_detect_sms_code_when_email));
                    }
                    showErrorState(
                        getString(LoginResourceIds.string.login_phone_validation_title),
                        subtitle,
                        getString(LoginResourceIds.string.login_resend_by_call));
                }
            }

            @Override
            public void onAnimationCancel(final Animator animation) {
                // do nothing
            }

            @Override
            public void onAnimationRepeat(final Animator animation) {
                // do nothing
            }
        };
    }

    private void attachCodeWatcher(final TextField textField) {
        // Attached at most once, because showErrorState can run several times, after the failed
        // animation and after each new intent.
        if (codeTextWatcher != null) {
            return;
        }

        codeTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
                // do nothing
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
                // do nothing
            }

            @Override
            public void afterTextChanged(final Editable editable) {

                // removing the previous digit spans
                for (Object span: editable.getSpans(0, editable.length(), DigitSpan.class)) {
                    editable.removeSpan(span);
                }

                // Spans are rebuilt from scratch on every edit, so the set of digit spans always
                // matches the current text.
                markCharacterSpans(editable);

                // Submits as soon as the text length equals codeLength, for example on the sixth
                // character of a 6-digit code; shorter text waits for more edits.
                if (phoneValidationResource.codeLength == textField.getText().length()) {
                    handleError(buildCredentialInput(textField.getText()));
                    clearErrorState();
                }
            }};

        textField.addTextChangedListener(codeTextWatcher);
    }

    private String formatWithPhone(final String pattern) {
        // Fills the pattern's format specifier with the international formatting of the phone
        // number.
        return String.format(pattern, phoneValidationResource.phone.formatting.international);
    }

    private void setSecondaryButtonAction(final Button button) {
        // Replaces any earlier click listener on the button; the channel is checked at click time.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                clearErrorState();

                // On the SMS channel the field is cleared and a new challenge is requested; other
                // channels leave this step through proceedToNextStep.
                if (isSmsChannel(phoneValidationResource)) {
                    Tracker.trackEvent("/login/auth/phone_validation/rechallenge").send();
                    inputField.setText("");
                    LoginFlowHandler.rechallenge(challengeResponse);
                } else {
                    Tracker.trackEvent("/login/auth/phone_validation/fallback").send();
                    proceedToNextStep();
                }
            }
        });
    }

    private void showViews() {
        titleView.setVisibility(View.VISIBLE);

        subtitleView.setVisibility(View.VISIBLE);

        inputField.setVisibility(View.VISIBLE);
        inputField.setHintAnimationEnabled(false);

        secondaryButton.setVisibility(View.VISIBLE);

        tag.setVisibility(View.VISIBLE);

        getFooterView().setVisibility(View.VISIBLE);
    }

    private String buildCodePlaceholder() {
        final StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < phoneValidationResource.codeLength; i++) {
            // Puts a wider gap before the middle slot. For codeLength 6 the middle index is 3,
            // giving "— — —   — — — ". For 5 it is 2, so the gap comes before the third dash, and
            // a length of 0 gives an empty hint.
            if (i == phoneValidationResource.codeLength / 2) {
                stringBuilder.append("  — ");
            } else {
                stringBuilder.append("— ");
            }
        }

        return stringBuilder.toString();
    }

    private void showErrorState(String title, String subtitle, String secondaryButtonText) {
        // Replaces the progress view with the manual entry form; used both after failed
        // auto-detection and for the call flow from onNewIntent.
        progressBar.setVisibility(View.GONE);

        attachCodeWatcher(inputField);

        showViews();

        titleView.setText(title);

        subtitleView.setText(subtitle);

        secondaryButton.setText(secondaryButtonText);
        setSecondaryButtonAction(secondaryButton);

        inputField.setHint(buildCodePlaceholder());

        setupTag();
    }

    private void setupTag() {
        tag.setOnCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onBackPressed();
            }
        });

        // Shows the identifier the user logged in with: the phone number when identified by phone,
        // otherwise the account email.
        if (isIdentifiedByPhone(challengeResponse)) {
            tag.setText(phoneValidationResource.phone.formatting.international);
        } else {
            tag.setText(challengeResponse.embedded.login.embedded.user.email);
        }
    }

    private void registerEventBus() {
        // Both helpers check registration first, so onCreate, onEvent, the animation end and
        // onDestroy can call them repeatedly without double registering or unregistering.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected String getHeaderText() {
        return getString(LoginResourceIds.string.login_phone_validation_header);
    }

    @Override
    protected Map<String, Object> getTrackingData() {
        final Map<String, Object> trackingData = new HashMap<>();
        trackingData.put("flow", phoneValidationResource.flow);
        trackingData.put("channel", phoneValidationResource.channel);
        return trackingData;
    }

    private void markCharacterSpans(final Editable editable) {
        // For "1234" this sets spans on indexes 0, 1 and 2, three in all; the last character gets
        // none, and text of length 0 or 1 gets no span.
        final int length = editable.length();

        // Every character except the last one gets its own span
        for (int i = 1; i < length; i++) {
            editable.setSpan(new DigitSpan(), i - 1, i, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }
}
