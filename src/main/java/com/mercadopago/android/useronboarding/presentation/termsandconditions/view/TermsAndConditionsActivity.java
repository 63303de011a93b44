/*
 * Shows the terms and conditions step. A checkbox, labelled with HTML from an A/B test value,
 * enables the continue button, and every tap is tracked. Continue and close go to
 * TermsAndConditionsPresenter, while the view methods implemented here set the texts and checkbox
 * state and finish with RESULT_OK or RESULT_CANCELED. MainRouterActivity starts this screen for a
 * result and turns RESULT_OK into a success and RESULT_CANCELED into a cancel. Tapping the label
 * opens WebViewActivity with the terms URL.
 */
package com.mercadopago.android.useronboarding.presentation.termsandconditions.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.quanerex.android.analytics.GATracker;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.TrackType;
import com.quanerex.android.uicomponents.mvp.BasePresenter;
import com.quanerex.android.uicomponents.mvp.BaseView;
import com.mercadopago.android.useronboarding.R;
import com.mercadopago.android.useronboarding.core.utils.OnboardingAbTestUtils;
import com.mercadopago.android.useronboarding.core.utils.OnboardingConfigUtils;
import com.mercadopago.android.useronboarding.presentation.base.view.OnboardingBaseActivity;
import com.mercadopago.android.useronboarding.presentation.factory.PresenterFactory;
import com.mercadopago.android.useronboarding.presentation.termsandconditions.mvp.TermsAndConditionsPresenter;
import com.mercadopago.android.useronboarding.presentation.termsandconditions.mvp.TermsAndConditionsView;
import com.mercadopago.android.useronboarding.presentation.webview.view.WebViewActivity;

public class TermsAndConditionsActivity extends OnboardingBaseActivity implements TermsAndConditionsView {

    /**
     * Assigned in onCreate and read by the checkbox listener, setCheckboxVisibility and
     * setContinueText, so those callbacks must not arrive before onCreate. The presenter is first
     * notified in onStart, which comes later.
     */
    private Button continueButton;

    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    @Override
    public BaseView getView() {
        return getTermsAndConditionsView();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_onboarding_activity_terms_and_conditions);
        if (getSupportActionBar() != null) {
            getSupportActionBar().d();
        }

        continueButton = (Button) findViewById(R.id.user_onboarding_continue_button);
        continueButton.setOnClickListener(this::onContinueClicked);

        final LottieAnimationView image =
            (LottieAnimationView) findViewById(R.id.user_onboarding_terms_image);
        image.setAnimation("user_onboarding_lottie_landing_tyc.json");
        image.b(false);
        image.b();
        final TextView checkboxText = (TextView) findViewById(R.id.user_onboarding_checkbox_text);
        // The label text is HTML from the ab_onboarding_landing_tyc_checkbox A/B value, empty by
        // default. Tapping the label opens the terms web view rather than toggling the checkbox.
        checkboxText.setText(Html.fromHtml(
            OnboardingAbTestUtils.getAbTestValue("ab_onboarding_landing_tyc_checkbox", "")));
        checkboxText.setOnClickListener(this::onTermsClicked);
        final CheckBox checkBox = (CheckBox) findViewById(R.id.user_onboarding_checkbox);
        checkBox.setOnClickListener(v -> onCheckboxToggled(checkBox, v));

        final View closeButton = findViewById(R.id.user_onboarding_tyc_close_button);
        closeButton.setOnClickListener(this::onCloseClicked);
    }

    private void onContinueClicked(final View v) {
        requestAcceptTerms();
    }

    private void onTermsClicked(final View v) {
        openWebView();
    }

    /**
     * Tracks the new checked state first, then mirrors it on the continue button. Continuing
     * therefore works only while the box is ticked, unless setCheckboxVisibility enables the
     * button.
     */
    private void onCheckboxToggled(final CheckBox checkBox, final View v) {
        trackCheckBoxTaps(checkBox);
        continueButton.setEnabled(checkBox.isChecked());
    }

    private void onCloseClicked(final View v) {
        ((TermsAndConditionsPresenter) getPresenter()).onClose();
    }

    /**
     * The extras url, title, whiteToolbar and flow are the keys WebViewActivity looks up;
     * whiteToolbar true makes it slide up and restyle its toolbar. The title key is used exactly
     * as spelled. The web view is started without a result, so this screen stays open underneath.
     */
    private void openWebView() {
        final Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url",
            OnboardingConfigUtils.getConfigValue("ab_onboarding_landing_tyc_url", ""));
        intent.putExtra("title", OnboardingAbTestUtils.getAbTestValue(
            "ab_onoboarding_tyc_webview_title", ""));
        intent.putExtra("whiteToolbar", true);
        intent.putExtra("flow", getFlow());
        startActivity(intent);
    }

    @Override
    public void setCheckboxVisibility(final int visibility, final Boolean isContinueEnabled) {
        findViewById(R.id.user_onboarding_checkbox_container).setVisibility(visibility);
        continueButton.setEnabled(isContinueEnabled);
    }

    @Override
    public boolean isCheckboxChecked() {
        // The checkbox is looked up again on every call instead of being kept in a field.
        final CheckBox checkBox = (CheckBox) findViewById(R.id.user_onboarding_checkbox);
        return checkBox.isChecked();
    }

    @Override
    protected void onStart() {
        super.onStart();
        ((TermsAndConditionsPresenter) getPresenter()).onViewStarted();
    }

    @Override
    protected String getTrackPath() {
        return "/onboarding/terms_and_conditions";
    }

    private void requestAcceptTerms() {
        ((TermsAndConditionsPresenter) getPresenter()).onAcceptTerms();
    }

    @Override
    public void finishRejected() {
        // RESULT_CANCELED leads the router to onFlowCanceled.
        setResult(RESULT_CANCELED);
        finish();
    }

    protected TermsAndConditionsPresenter createPresenter() {
        return PresenterFactory.createTermsAndConditionsPresenter();
    }

    @Override
    public void finishAccepted() {
        // RESULT_OK leads the router to onFlowSucceeded.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void trackRow(final boolean accepted) {
        // Example: flow x with accepted false sends a TrackBuilder event at
        // /x/onboarding/terms_and_conditions carrying terms_and_conditions_row=false. It also
        // sends a GATracker event labelled terms_and_conditions_row/false on the same path. Both
        // GATracker arguments need AuthSession.getSession() to return a session.
        final TrackBuilder trackBuilder =
            new TrackBuilder(TrackType.EVENT, "/" + getFlow() + "/onboarding/terms_and_conditions");
        trackBuilder.withData("terms_and_conditions_row", accepted);
        trackBuilder.send();
        GATracker.trackEvent(AuthSession.getSession().getSiteId(),
            "terms_and_conditions_row/" + accepted,
            "/" + getFlow() + "/onboarding/terms_and_conditions", AuthSession.getSession().getUserId(), this);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child result is passed up unchanged and this screen closes, so the router handles it
        // as the outcome of the terms step.
        setResult(resultCode, data);
        finish();
    }

    @Override
    public void openUrl(final String url) {
        // The URL is opened only inside this app's package, then the step ends as rejected, so the
        // router receives RESULT_CANCELED.
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage(getPackageName());
        startActivity(intent);
        finishRejected();
    }

    public TermsAndConditionsView getTermsAndConditionsView() {
        return this;
    }

    @Override
    public void setTitle(final String terms) {
        ((TextView) findViewById(R.id.user_onboarding_terms_title)).setText(terms);
    }

    @Override
    public void setContent(final String content) {
        ((TextView) findViewById(R.id.user_onboarding_terms_content)).setText(content);
    }

    @Override
    public void setContinueText(final String continueText) {
        continueButton.setText(continueText);
    }

    private void trackCheckBoxTaps(final CheckBox checkBox) {
        // isChecked is read after the click, so the tracked value is the new state. The path
        // matches trackRow, with the key terms_and_conditions_checkbox.
        final TrackBuilder trackBuilder =
            new TrackBuilder(TrackType.EVENT, "/" + getFlow() + "/onboarding/terms_and_conditions");
        trackBuilder.withData("terms_and_conditions_checkbox",
            checkBox.isChecked());
        trackBuilder.send();
        GATracker.trackEvent(AuthSession.getSession().getSiteId(),
            "terms_and_conditions_checkbox/" + checkBox.isChecked(),
            "/" + getFlow() + "/onboarding/terms_and_conditions", AuthSession.getSession().getUserId(), this);
    }
}
