/*
 * Hosts a registration flow as the view side of a RegistrationPresenter built from the launching
 * intent's URI. Each step is rendered as a fragment, and user input, selections and challenge
 * responses go back to the presenter. Results of child activities are routed by request code in
 * onActivityResult. A feedback view, a bomb animation and a tooltip sit over the steps. The bomb
 * starts only after an action was triggered and the layout listener judges the soft keyboard
 * closed. Credential hint pickers are launched from pending intents, and a map keyed by challenge
 * and step records which hints were launched so they are not offered again.
 */
package com.quanerex.android.registration.core.view;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.google.android.gms.auth.api.credentials.Credential;
import com.quanerex.android.dialogs.DialogUtils;
import com.quanerex.android.commons.bus.EventBus;
import com.quanerex.android.commons.core.intent.DeepLinkIntent;
import com.quanerex.android.commons.crashtracking.CrashTracker;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.registration.core.R;
import com.quanerex.android.registration.core.model.AccountRecovery;
import com.quanerex.android.registration.core.model.Challenge;
import com.quanerex.android.registration.core.model.ChallengeResponse;
import com.quanerex.android.registration.core.model.CompanyCongrats;
import com.quanerex.android.registration.core.model.Congrats;
import com.quanerex.android.registration.core.model.FeedbackConfiguration;
import com.quanerex.android.registration.core.model.Step;
import com.quanerex.android.registration.core.model.Subvalue;
import com.quanerex.android.registration.core.model.Value;
import com.quanerex.android.registration.core.tracking.TrackingHelper;
import com.quanerex.android.registration.core.tracking.TrackingSender;
import com.quanerex.android.registration.core.tracking.model.Track;
import com.quanerex.android.registration.core.tracking.model.TrackingEvent;
import com.quanerex.android.registration.core.view.accountrecovery.AccountRecoveryRenderer;
import com.quanerex.android.registration.core.view.base.RegistrationBaseActivity;
import com.quanerex.android.registration.core.view.custom.bombanimation.BombAnimationController;
import com.quanerex.android.registration.core.view.custom.bombanimation.BombAnimationListener;
import com.quanerex.android.registration.core.view.challenge.ChallengeResolver;
import com.quanerex.android.registration.core.view.challenge.ChallengeResolverFactory;
import com.quanerex.android.registration.core.view.challengeui.ChallengeUiEvent;
import com.quanerex.android.registration.core.view.challengeui.CredentialHandler;
import com.quanerex.android.registration.core.view.congrats.CompanyCongratsView;
import com.quanerex.android.registration.core.view.congrats.CongratsView;
import com.quanerex.android.registration.core.view.custom.MeliCircleProgressBar;
import com.quanerex.android.registration.core.view.custom.toolbar.ToolbarHelper;
import com.quanerex.android.registration.core.view.custom.toolbar.ToolbarScrollView;
import com.quanerex.android.registration.core.view.custom.feedbackview.FeedbackView2;
import com.quanerex.android.registration.core.view.default_step.DefaultStepRenderer;
import com.quanerex.android.registration.core.view.events.ActionTriggeredEvent;
import com.quanerex.android.registration.core.view.feedback.FeedbackConfiguration2;
import com.quanerex.android.registration.core.view.feedback.TooltipController;
import com.quanerex.android.registration.core.view.values_list.dialog_list.ShowValuesDialogEvent;
import com.quanerex.android.registration.core.view.values_list.dialog_list.ValuesDialog;
import com.quanerex.android.registration.core.view.values_list.fullscreen_list.ShowValuesListEvent;
import com.quanerex.android.registration.core.view.values_list.fullscreen_list.ValuesListActivity;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.ui.widgets.MeliSpinner;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.HashMap;
import java.util.Map;

public class RegistrationScreen extends RegistrationBaseActivity implements ViewTreeObserver.OnGlobalLayoutListener, CongratsView.CongratsViewListener, BombAnimationListener, FeedbackView2.FeedbackViewListener, RegistrationView, FlowListener, ValuesDialog.ValuesDialogListener {
    private static final String TAG = "RegistrationScreen";

    /**
     * Request codes that onActivityResult uses to tell child results apart.
     */
    private static final int CANCEL_BACK_REQUEST = 23108;
    private static final int CHALLENGE_REQUEST = 23109;
    /**
     * The hint picker uses the code right after the challenge code, so the two must stay distinct.
     */
    private static final int HINTS_REQUEST = CHALLENGE_REQUEST + 1;
    private static final int VALUES_LIST_REQUEST = 47853;

    /**
     * Cleared in onSaveInstanceState and never set again, so once state has been saved, later
     * onStart calls no longer resume the flow.
     */
    private boolean shouldExecuteCurrentStep = true;
    /**
     * Kept from onActionTriggered until maybeStartBomb reads its trigger view and caption.
     */
    private ActionTriggeredEvent completeGoalEvent;

    /**
     * Set by onGlobalLayout. The bomb starts only when this and bombShown are both true, in
     * whichever order they become true.
     */
    private boolean keyboardClosed;
    private boolean bombShown;

    private View coordinatorContainer;
    private View focusContainer;

    private BombAnimationController bombAnimation;
    private ToolbarScrollView scrollView;

    @NonNull
    protected FeedbackView2 feedbackView;

    @Nullable
    private CongratsView congratsView;

    /**
     * Step held back while the startup feedback plays; restoreStep renders it afterwards.
     */
    @Nullable
    private Step pendingStep;
    private Toolbar toolbar;
    private Track track;

    private HintIntentFactory hintIntentFactory;
    /**
     * True only after a hint was launched for an event with no fragment tag, so a cancelled hint
     * reopens the keyboard.
     */
    private boolean waitingForHintResult;
    /**
     * Receives the credential picked in the hint UI when HINTS_REQUEST returns OK.
     */
    private CredentialHandler pendingCredentialHandler;

    private View bombAnimationRootView;
    /**
     * Created lazily; the key is the event's base key plus the current step id. The value is true
     * when the hint was launched and false when it was skipped or failed.
     */
    private Map<String, Boolean> hintsShown;
    private TooltipController tooltipController;

    @NonNull
    @Override
    protected MvpPresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public MvpView getComponent() {
        return getScreen();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because every view lookup there depends on it.
        setContentView(R.layout.registration_screen);
        setHomeEnabled(false);
        enterTransition();
        if (getIntent() != null && getIntent().getData() != null) {
            String flow = getIntent().getData().getQueryParameter("flow");
            String origin = getIntent().getData().getQueryParameter("origin");
            // For example, flow=shield with origin=Quotation keeps the slide-in, because origin is
            // compared ignoring case and flow is not.
            if ("shield".equals(flow) && !"quotation".equalsIgnoreCase(origin)) {
                disableTransition();
            }
        }
        hintIntentFactory = new HintIntentFactory();
        initViews();
    }

    @NonNull
    protected RegistrationPresenter buildPresenter() {
        // With no intent, the factory receives null data.
        Uri intentData = getIntent() == null ? null : getIntent().getData();
        return new PresenterFactory().create(this, intentData);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // A retained non-configuration instance means the activity was recreated across a
        // configuration change, so the flow is not resumed again.
        if (getLastNonConfigurationInstance() == null && shouldExecuteCurrentStep) {
            ((RegistrationPresenter) getPresenter()).resumeFlow();
        }
    }

    @Override
    protected void onDestroy() {
        // The exit event is posted and the tooltip cleared before the feedback view is released
        // and the superclass tears down.
        sendExitEvent();
        clearTooltip();
        feedbackView.release();
        super.onDestroy();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // Super is never called, so back never closes the activity directly. A showing congrats
        // view is dismissed first; otherwise back is ignored while the bomb runs or feedback is
        // shown.
        if (congratsView != null && congratsView.isShowing()) {
            congratsView.dismiss();
        } else if (!bombAnimation.isRunning() && !feedbackView.isFeedbackShown()) {
            clearTooltip();
            feedbackView.clearFeedback();
            feedbackView.hideAll();
            hideKeyboard();
            // The current screen track is sent again before the presenter navigates back.
            trackScreen(track);
            ((RegistrationPresenter) getPresenter()).navigateBack();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Set before the superclass saves, so the next onStart skips resumeFlow.
        shouldExecuteCurrentStep = false;
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The checks below are separate ifs, not else-ifs; each one tests its own request code.
        if ((requestCode == CANCEL_BACK_REQUEST || requestCode == 4592) &&
                resultCode == RESULT_OK) {
            setResult(resultCode);
            finish();
        }
        if (requestCode == VALUES_LIST_REQUEST) {
            handleValuesListResult(resultCode, data);
        }
        if (requestCode == CHALLENGE_REQUEST && resultCode == RESULT_OK) {
            // Missing data or extras give the presenter a null response.
            Bundle extras = (data == null) ? null : data.getExtras();
            ChallengeResponse response = extras != null ? (ChallengeResponse) extras.getSerializable("challenge_response") : null;
            ((RegistrationPresenter) getPresenter()).onChallengeResponse(response);
        }
        if (requestCode == HINTS_REQUEST && resultCode == RESULT_OK) {
            if (pendingCredentialHandler != null) {
                Credential previousCredential = data.getParcelableExtra(Credential.EXTRA_KEY);
                pendingCredentialHandler.handleCredential(previousCredential);
                // Clearing the flag stops a later cancelled result from reopening the keyboard.
                waitingForHintResult = false;
            }
        }
        if (requestCode == HINTS_REQUEST && resultCode != RESULT_OK) {
            // The keyboard is reopened only when the hint was launched without a fragment tag.
            if (waitingForHintResult) {
                showKeyboard();
                waitingForHintResult = false;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showStep(@NonNull Step step) {
        int containerId = R.id.registration_screen_steps_container;

        // The shield flow renders into its own container and swaps which scroll view is visible.
        if (isShieldFlow()) {
            containerId = R.id.registration_screen_shields_steps_container;

            View shieldsScrollView = findViewById(R.id.shields_scroll_view);
            shieldsScrollView.setVisibility(View.VISIBLE);

            scrollView.setVisibility(View.GONE);
        }

        feedbackView.clearFeedback();

        // While startup feedback is pending, the step is stored instead of rendered. The bomb
        // animation is requested unless the step brings its own on-start congrats feedback.
        if (feedbackView.isStartupFeedbackPending()) {
            pendingStep = step;
            boolean shouldShowBombAnimation = !step.hasOnStartCongratsFeedback();
            feedbackView.showStartupFeedback(this, shouldShowBombAnimation);
        } else {
            feedbackView.prepareForStep();
            DefaultStepRenderer.render(getSupportFragmentManager(), containerId, step);
        }
    }

    @Override
    public void cancelFlow() {
        sendExitEvent();
        finishWithResult(RESULT_CANCELED);
    }

    @Override
    public void completeFlow() {
        ((RegistrationPresenter) getPresenter()).onLoginSuccess();
        // Each finishing path tells the presenter first, then sets the result and finishes.
        finishWithResult(RESULT_OK);
    }

    @Override
    public void finishFlow() {
        ((RegistrationPresenter) getPresenter()).notifyUpdateSuccessful();
        finishWithResult(RESULT_OK);
    }

    @Override
    public void abortFlow() {
        ((RegistrationPresenter) getPresenter()).notifyUpdateCanceled();
        finishWithResult(RESULT_CANCELED);
    }

    @Override
    public void finishRegistration() {
        ((RegistrationPresenter) getPresenter()).notifyUserDataComplete();
        setResult(RESULT_OK);
        finish();
        // Unlike finishWithResult, this suppresses the exit animation.
        disableTransition();
    }

    @Override
    public void showFeedbackView() {
        feedbackView.showView();
    }

    @Override
    public void hideFeedbackView() {
        feedbackView.hideView();
    }

    @Override
    public void showFeedback(@NonNull String message) {
        feedbackView.showMessage(message, this);
    }

    @Override
    public void showChallenge(@NonNull Challenge challenge) {
        ChallengeResolver resolver = ChallengeResolverFactory.getResolver(challenge);

        // Without a resolver, the failure is only tracked and nothing is launched. A resolved
        // challenge reports back through CHALLENGE_REQUEST.
        if (resolver == null) {
            CrashTracker.trackException(new TrackableException(String.format("Couldn't get resolver for challenge %s", challenge)));
            return;
        }

        resolver.resolve(challenge, this, CHALLENGE_REQUEST);
    }

    @Override
    public void setToolbarTitle(@NonNull String title) {
        if (isShieldFlow()) {
            ToolbarHelper.setTitle(this, toolbar, title);
        } else {
            // The window decorator is added even for an empty title; only the title decorator is
            // skipped.
            scrollView.addWindowDecorator(getWindow(), toolbar, R.color.ui_components_android_color_primary, R.color.ui_components_android_color_primary);
            if (!TextUtils.isEmpty(title)) {
                scrollView.addTitleDecorator(toolbar, title, R.color.ui_components_android_color_primary, R.color.ui_components_action_bar_text_color);
            }
        }
    }

    @Override
    public void setTrack(Track track) {
        this.track = track;
    }

    @Override
    public void showSnackbar(final Integer errorMessageKey) {
        // Retry shows the feedback view again and resumes the flow at the current step.
        DialogUtils.showRetrySnackbar(errorMessageKey, (ViewGroup) findViewById(R.id.registration_screen_coordinator_container), () -> retryStep());
    }

    private void retryStep() {
        showFeedbackView();
        ((RegistrationPresenter) getPresenter()).resumeFlow();
    }

    @Override
    public void showErrorDialog(final Integer errorMessageKey) {
        // The bomb is stopped so the error dialog is not covered by the animation.
        stopBombAnimation();
        DialogUtils.showError(this, errorMessageKey);
    }

    @Override
    public void onActionTriggered(ActionTriggeredEvent event) {
        // The container stops taking focus and clicks while the bomb is pending. If the keyboard
        // is already closed it starts now; otherwise the next layout pass that finds it closed
        // starts it.
        completeGoalEvent = event;
        bombShown = true;
        coordinatorContainer.setFocusable(false);
        coordinatorContainer.setClickable(false);
        maybeStartBomb();
    }

    @Override
    public void stopBombAnimation() {
        bombAnimation.stop();
    }

    @Override
    public void startBombAnimation() {
        bombAnimation.start();
    }

    @Override
    public void showCongrats(Congrats congrats) {
        // The created view is kept so back handling and onBackFromFlow can reach it.
        sendExitEvent();
        if (congrats instanceof CompanyCongrats) {
            congratsView = new CompanyCongratsView(this, ((CompanyCongrats) congrats));
        } else {
            congratsView = new CongratsView(this, congrats);
        }
    }

    @Override
    public void showFeedbackConfiguration(@NonNull FeedbackConfiguration feedback) {
        feedbackView.showDismissable(feedback, this);
    }

    @Override
    public void showAccountRecovery(@NonNull AccountRecovery accountRecovery) {
        AccountRecoveryRenderer.render(getSupportFragmentManager(), R.id.registration_screen_steps_container, accountRecovery);
    }

    @Override
    public void openLink(@NonNull String deeplink) {
        launchBrowser(deeplink);
    }

    @Override
    public void finishWithTrack(String deeplink, Track trackableEvent, boolean finishWithLogin) {
        // The track is sent and login success reported before the deep link opens and this screen
        // finishes.
        sendTrack(trackableEvent);
        if (finishWithLogin) {
            ((RegistrationPresenter) getPresenter()).onLoginSuccess();
        }
        launchBrowser(deeplink);
        finish();
        exitTransition();
    }

    @Override
    public void trackScreen(Track track) {
        sendTrack(track);
    }

    @Override
    public void startBombLoop() {
        bombAnimation.startLoop(true);
    }

    @Override
    public void openValuesList(ShowValuesListEvent event) {
        startActivityForResult(ValuesListActivity.createIntent(event.getTitle(), event.getValues(), this), VALUES_LIST_REQUEST);
    }

    @Override
    public void showValuesDialog(ShowValuesDialogEvent event) {
        ValuesDialog.show(getSupportFragmentManager(), event.getTitle(), event.getValues(), event.getSelectedValue(), event.getSelectedLabel());
    }

    @Override
    public void requestContainerFocus() {
        // Looked up lazily and cached; nothing happens if the layout has no such view.
        if (focusContainer == null) {
            focusContainer = findViewById(R.id.registration_focus_container);
        }

        if (focusContainer != null) {
            focusContainer.requestFocus();
        }
    }

    @Override
    public void trackEvent(TrackingEvent trackingEvent) {
        // A new sender is used per event, with the application context, not the activity.
        new TrackingSender().send(getApplicationContext(), trackingEvent);
    }

    @Override
    public void dismissFeedback() {
        hideFeedbackView();
    }

    @Override
    public void submitInput(String key, String value) {
        ((RegistrationPresenter) getPresenter()).putRegistrationParam(key, value);
    }

    @Override
    public void onTextEntered(String value) {
        ((RegistrationPresenter) getPresenter()).goToNextStep(value);
    }

    @Override
    public void handleChallengeUiEvent(final ChallengeUiEvent event) {
        // A null pending intent means this hint was already launched for the current key, so
        // nothing is scheduled.
        final PendingIntent pendingIntent = createPendingIntent(event);

        if (pendingIntent != null) {
            // The Handler is built on the calling thread's looper. The delay from getHintDelay
            // lets congrats feedback finish before the hint appears.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startChallengeIntent(event, pendingIntent);
                }
            }, getHintDelay());
        }
    }

    private void startChallengeIntent(ChallengeUiEvent event, PendingIntent pendingIntent) {
        handleChallengeIntent(event, pendingIntent);
    }

    @Override
    public void showChallengeUiNow(ChallengeUiEvent event) {
        // Same as handleChallengeUiEvent but without the delay.
        PendingIntent pendingIntent = createPendingIntent(event);

        if (pendingIntent != null) {
            handleChallengeIntent(event, pendingIntent);
        }
    }

    @Override
    public void showFeedbackConfiguration2(@NonNull FeedbackConfiguration2 configuration) {
        // Only one tooltip exists at a time. Replacing one here dismisses it without the exit
        // track that clearTooltip sends.
        if (tooltipController == null) {
            tooltipController = new TooltipController();
        } else {
            tooltipController.dismiss();
        }
        tooltipController.show(configuration, this);
    }

    @Override
    public void showFeedbackWithTracking(@NonNull FeedbackConfiguration feedback) {
        feedbackView.show(feedback, this);
    }

    @Override
    public void showDismissableFeedback(@NonNull FeedbackConfiguration feedback) {
        feedbackView.showDismissable(feedback, this);
    }

    @Override
    public void onLoadRequested() {
        ((RegistrationPresenter) getPresenter()).clearRegistrationParams();
    }

    @Override
    public void trackStep(Track track) {
        trackScreen(track);
    }

    @Override
    public void handleFeedbackResult(@NonNull FeedbackConfiguration feedbackConfiguration) {
        clearTooltip();
        // Nothing happens unless the configuration asks to finish. The "success" UI type goes
        // through the congrats-finished path; any other type reports login success and closes with
        // RESULT_OK.
        if (feedbackConfiguration.shouldFinishFlow()) {
            if ("success".equals(feedbackConfiguration.getUiType())) {
                ((RegistrationPresenter) getPresenter()).onCongratsAnimationFinished();
            } else {
                ((RegistrationPresenter) getPresenter()).onLoginSuccess();
                finishWithResult(RESULT_OK);
            }
        }
    }

    @Override
    public void restoreStep() {
        // Runs after the startup feedback ends. It renders the held step, or just hides the
        // feedback when there is none.
        if (pendingStep == null) {
            hideFeedbackView();
        } else {
            showStep(pendingStep);
            pendingStep = null;
        }
    }

    @Override
    public void onSuccess() {
        ((RegistrationPresenter) getPresenter()).onCongratsAnimationFinished();
    }

    @Override
    public void onBackFromFlow() {
        // When the presenter can go back, the congrats view and bomb are closed and the flow
        // advances with a null entry. Otherwise the screen closes with RESULT_OK and then reports
        // login success.
        if (((RegistrationPresenter) getPresenter()).canGoBack()) {
            congratsView.close();
            bombAnimationRootView.setVisibility(View.GONE);
            onTextEntered((String) null);
        } else {
            setResult(RESULT_OK);
            finish();
            ((RegistrationPresenter) getPresenter()).onLoginSuccess();
        }
    }

    @Override
    public void trackAction(Track trackableEvent) {
        trackScreen(trackableEvent);
    }

    @Override
    public void selectValue(@NonNull Value value, @Nullable Subvalue subvalue) {
        ((RegistrationPresenter) getPresenter()).onSubvalueSelected(value, subvalue);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        coordinatorContainer.getWindowVisibleDisplayFrame(r);
        int screenHeight = coordinatorContainer.getRootView().getHeight();
        double delta = (double) screenHeight - (double) r.bottom;
        // The keyboard counts as closed when the hidden strip is at most 15% of the root height.
        // For root height 2000 and visible bottom 1800, delta 200 <= 300 means closed; bottom 1200
        // gives 800 > 300, which means open.
        keyboardClosed = ((double) screenHeight) * 0.15D >= delta;
        maybeStartBomb();
    }

    protected void handleValuesListResult(int resultCode, Intent data) {
        // Only an OK result with extras reaches the presenter. A missing "selected_value" extra is
        // passed on as null.
        if (resultCode == RESULT_OK) {
            Bundle extras = data == null ? null : data.getExtras();
            if (extras != null) {
                Value selectedValue = (Value) extras.getSerializable("selected_value");
                ((RegistrationPresenter) getPresenter()).onValueSelected(selectedValue);
            }
        }
    }

    //region PIs
    void handleChallengeIntent(ChallengeUiEvent event, PendingIntent pendingIntent) {
        // The flag is reset before showHint, which may set it again. The stored result lets a
        // skipped or failed hint be offered on a later event.
        waitingForHintResult = false;
        boolean shouldSaveKey = showHint(event, pendingIntent);
        if (hintsShown == null) {
            hintsShown = new HashMap<>();
        }
        String key = getChallengeKey(event);
        hintsShown.put(key, shouldSaveKey);
    }
    //endregion

    //region Private
    private void setupFeedbackView() {
        // Dismissing feedback through the button also clears any tooltip.
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFeedbackDismissed(v);
            }
        };
        ViewGroup feedbackLayout = (ViewGroup) findViewById(R.id.registration_feedback_layout);
        MeliSpinner mainSpinner = (MeliSpinner) findViewById(R.id.registration_spinner);
        MeliCircleProgressBar circularProgressBar = (MeliCircleProgressBar) findViewById(R.id.registration_circular_progress_bar);
        TextView feedbackText = (TextView) findViewById(R.id.registration_feedback_text);
        View congratsIcon = findViewById(R.id.registration_congrats_icon);
        MeliButton dismissButton = (MeliButton) findViewById(R.id.registration_btn_dismiss_feedback);

        // Created last in initViews; onBackPressed, onDestroy and showStep all dereference it.
        feedbackView = new FeedbackView2(this, feedbackLayout, mainSpinner, circularProgressBar, feedbackText, congratsIcon, dismissButton, l);
    }

    private void onFeedbackDismissed(View v) {
        clearTooltip();
        hideFeedbackView();
    }

    private int getHintDelay() {
        if (feedbackView.isCongratsShown()) {
            // With congrats showing and a congrats delay of 1200 ms, the hint waits 2000 ms;
            // otherwise it waits 500 ms.
            return feedbackView.getCongratsDelay() + 800;
        }
        return 500;
    }

    private PendingIntent createPendingIntent(ChallengeUiEvent event) {
        return shouldShowHint(event) ? event.buildPendingIntent(hintIntentFactory.create(this)) : null;
    }

    private boolean shouldShowHint(ChallengeUiEvent event) {
        String key = getChallengeKey(event);
        Boolean isHintAlreadyShown = hintsShown == null ? null : hintsShown.get(key);

        // An absent entry or a stored false both allow the hint.
        return isHintAlreadyShown == null || !isHintAlreadyShown;
    }

    private boolean showHint(ChallengeUiEvent event, PendingIntent pendingIntent) {
        boolean saveKey = true;
        String challengeTag = event.getFragmentTag();
        boolean challengeTagEmpty = TextUtils.isEmpty(challengeTag);
        boolean isChallengeAdded = !challengeTagEmpty;

        // With a fragment tag, the hint launches only if that fragment is found, added and
        // visible. Otherwise false is returned without launching.
        if (!TextUtils.isEmpty(challengeTag)) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(challengeTag);
            isChallengeAdded = fragment != null && fragment.isAdded() && fragment.isVisible();
        }

        if (!TextUtils.isEmpty(challengeTag) && !isChallengeAdded) {
            return false;
        }

        try {
            // The handler is stored before launching so the HINTS_REQUEST result can reach it.
            pendingCredentialHandler = event.getCredentialHandler();
            startIntentSenderForResult(pendingIntent.getIntentSender(), HINTS_REQUEST, null, 0, 0, 0);

            // Without a fragment tag the keyboard is reopened if the hint is cancelled
            waitingForHintResult = challengeTagEmpty;

            if (event.getTrack() != null) {
                trackScreen(event.getTrack());
            }

        } catch (IntentSender.SendIntentException e) {
            // A send failure returns false, so the same key can be tried again.
            saveKey = false;
            Log.e(TAG, "Couldn't show hints: " + e);
        }

        return saveKey;
    }

    private void clearTooltip() {
        // The exit track is sent only when a tooltip actually existed.
        if (tooltipController != null) {
            tooltipController.dismiss();
            tooltipController = null;
            sendTrack(TrackingHelper.getExitTrack());
        }
    }
    //endregion

    //region Animations
    private void enterTransition() {
        overridePendingTransition(R.anim.registration_slide_in_right, R.anim.registration_fade_out);
    }

    private void exitTransition() {
        overridePendingTransition(R.anim.registration_fade_in, R.anim.registration_slide_out_right);
    }

    private void disableTransition() {
        // Zero resources mean no enter or exit animation.
        overridePendingTransition(0, 0);
    }
    //endregion

    //region Private
    private void finishWithResult(int result) {
        // The result is set before finish, and the transition override follows finish so it
        // applies to this close.
        setResult(result);
        finish();
        exitTransition();
    }

    private void initViews() {
        // The bomb controller is created first and the feedback view last; the layout listener
        // needs the coordinator container found just before it.
        setupBombAnimation();

        scrollView = (ToolbarScrollView) findViewById(R.id.registration_scroll_view);
        setupToolbar();
        setupLayoutListener();
        setupFeedbackView();
    }

    private void setupToolbar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().d();
        }
        // The layout toolbar replaces the current action bar, and the calls after
        // setSupportActionBar act on the new bar.
        toolbar = (Toolbar) findViewById(R.id.registration_screen_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().b(true);
        getSupportActionBar().c(false);
    }

    private void setupBombAnimation() {
        bombAnimationRootView = findViewById(R.id.bomb_animation_rootview);
        bombAnimation = new BombAnimationController(this, bombAnimationRootView);
    }

    private void setupLayoutListener() {
        findCoordinatorContainer();

        // This activity itself is the listener, so every layout pass rechecks the keyboard and may
        // start a pending bomb.
        coordinatorContainer.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private void sendExitEvent() {
        // Posted from cancelFlow, showCongrats and onDestroy.
        EventBus.getInstance().post(new RegistrationPresenter.ExitFlowEvent());
    }

    private void maybeStartBomb() {
        // Clearing bombShown means one triggered action starts one animation.
        if (bombShown && keyboardClosed) {
            bombAnimation.startWithTrigger(completeGoalEvent.getTriggerView(), completeGoalEvent.getCaption());
            bombShown = false;
            bombAnimationRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Consumes clicks so they don't reach the views behind the animation
                }
            });
        }
    }

    private void hideKeyboard() {
        // The window token of the focused view is needed; without focus nothing is hidden.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private void showKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Does nothing when no view has focus.
                imm.showSoftInput(getCurrentFocus(), 0);
            }
        }
    }

    private void findCoordinatorContainer() {
        coordinatorContainer = findViewById(R.id.registration_screen_coordinator_container);
    }

    private boolean isShieldFlow() {
        // Exact, case-sensitive comparison of the presenter's deeplink value with "shield".
        return "shield".equals(((RegistrationPresenter) getPresenter()).getDeeplinkUrl());
    }

    private void launchBrowser(String deeplink) {
        Intent i = new DeepLinkIntent(getApplicationContext(), Uri.parse(deeplink));
        i.setAction(Intent.ACTION_VIEW);
        // Launched with CANCEL_BACK_REQUEST, so an OK result from the target finishes this screen
        // too.
        startActivityForResult(i, CANCEL_BACK_REQUEST);
    }

    private String getChallengeKey(ChallengeUiEvent event) {
        // The base key "hint" with step id "step2" gives "hintstep2"; an empty step id leaves
        // "hint" alone.
        StringBuilder stringBuilder = new StringBuilder(event.getBaseKey());
        String currentStepId = ((RegistrationPresenter) getPresenter()).getCurrentStepId();
        if (!TextUtils.isEmpty(currentStepId)) {
            stringBuilder.append(currentStepId);
        }
        return stringBuilder.toString();
    }
    //endregion

    @Override
    @SuppressFBWarnings(value = "MISSING_FIELD_IN_TO_STRING", justification = "hotfix")
    public String toString() {
        // Reports bombShown under the label shouldShowBombAnimation, together with the resume
        // flag, the pending event and keyboardClosed.
        return "RegistrationScreen{" +
                "shouldExecuteCurrentStep=" + shouldExecuteCurrentStep +
                ", completeGoalEvent=" + completeGoalEvent +
                ", shouldShowBombAnimation=" + bombShown +
                ", isKeyboardClosed=" + keyboardClosed +
                '}';
    }

    public RegistrationView getScreen() {
        // Serves as the MvpView returned by getComponent.
        return this;
    }
}
