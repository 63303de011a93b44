/*
 * Drives a multi-step registration or account-update flow and forwards each UI command to the
 * attached RegistrationView. When a RegistrationFlow arrives it builds a graph of view steps in
 * WorkFlowManager (scheduleSteps, connectNextSteps), then picks a path by the current step's UI
 * type. It reacts to bus events from the step views. Any step needing the view while it is
 * detached is stored in one Memento and replayed by resumePendingAction. The navigation list and
 * registrationParams are shared state passed into every sync, update and completeGoal request
 * built here.
 */
package com.quanerex.android.registration.core.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.bus.EventBusProvider;
import com.quanerex.android.commons.crashtracking.CrashTracker;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.commons.data.dispatcher.EventDispatcher;
import com.quanerex.android.registration.core.auth.AuthenticationManager;
import com.quanerex.android.registration.core.deeplink.ConfigurationParams;
import com.quanerex.android.registration.core.event.LoginEvent;
import com.quanerex.android.registration.core.event.UpdateEvent;
import com.quanerex.android.registration.core.model.AccountRecovery;
import com.quanerex.android.registration.core.model.ChallengeResponse;
import com.quanerex.android.registration.core.model.Congrats;
import com.quanerex.android.registration.core.model.FeedbackConfiguration;
import com.quanerex.android.registration.core.model.RegistrationFlow;
import com.quanerex.android.registration.core.model.Step;
import com.quanerex.android.registration.core.model.Subvalue;
import com.quanerex.android.registration.core.model.Value;
import com.quanerex.android.registration.core.networking.CompleteGoalRequest;
import com.quanerex.android.registration.core.networking.ErrorCodes;
import com.quanerex.android.registration.core.networking.SyncRequest;
import com.quanerex.android.registration.core.networking.UpdateRequest;
import com.quanerex.android.registration.core.networking.dtos.SyncDTO;
import com.quanerex.android.registration.core.redirect.RedirectionHandler;
import com.quanerex.android.registration.core.tracking.model.Track;
import com.quanerex.android.registration.core.tracking.model.TrackingEvent;
import com.quanerex.android.registration.core.view.base.BasePresenter;
import com.quanerex.android.registration.core.view.default_step.SendTrackEvent;
import com.quanerex.android.registration.core.view.default_step.StepDelegate;
import com.quanerex.android.registration.core.view.default_step.StepTitleEvent;
import com.quanerex.android.registration.core.view.default_step.validation.challenge.ChallengeCallback;
import com.quanerex.android.registration.core.view.events.ActionTriggeredEvent;
import com.quanerex.android.registration.core.view.events.ChallengeRequestedEvent;
import com.quanerex.android.registration.core.view.events.GenericTrackEvent;
import com.quanerex.android.registration.core.view.events.UserValidationErrorEvent;
import com.quanerex.android.registration.core.view.values_list.ValuesListListener;
import com.quanerex.android.registration.core.view.values_list.dialog_list.ShowValuesDialogEvent;
import com.quanerex.android.registration.core.view.values_list.fullscreen_list.ShowValuesListEvent;
import com.quanerex.android.registration.core.view.view_steps.CompleteGoalViewStep;
import com.quanerex.android.registration.core.view.view_steps.NotNextViewStepException;
import com.quanerex.android.registration.core.view.view_steps.NotPreviousViewStepException;
import com.quanerex.android.registration.core.view.view_steps.SyncViewStep;
import com.quanerex.android.registration.core.view.view_steps.UpdateViewStep;
import com.quanerex.android.registration.core.view.view_steps.ViewStep;
import com.quanerex.android.registration.core.view.view_steps.ViewStepMapper;
import com.quanerex.android.registration.core.view.view_steps.WorkFlowManager;
import com.quanerex.android.restclient.AuthenticationEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegistrationPresenter extends BasePresenter<RegistrationView>
    implements ViewStep.Listener {

    /**
     * May be null: the constructor, isShieldFlow and getDeeplinkUrl check for that, while the
     * request builders and the attach-time redirect read it directly.
     */
    private final ConfigurationParams configurationParams;
    /**
     * Holds the step graph and the current position; this presenter fills it and passes itself as
     * the ViewStep.Listener on every navigation call.
     */
    private final WorkFlowManager workFlowManager;
    private final ViewStepMapper viewStepMapper;
    /**
     * Form values keyed by field path, such as "user_registration-0.user.email" read by
     * showAccountRecovery; passed to buildSyncDto for every request and changed through
     * putRegistrationParam and clearRegistrationParams.
     */
    private final Map<String, String> registrationParams;
    /**
     * Ordered ids of the screens shown. showStep skips a repeat of the last id,
     * showAccountRecovery appends a fixed marker and showCongrats empties it.
     */
    private final List<String> navigation;
    private final EventBus eventBus;
    private final RedirectionHandler redirectionHandler;
    private final AuthenticationManager authenticationManager;
    /**
     * Set only by onFlowReceived; most private helpers dereference it, so they must run after a
     * flow has been received.
     */
    private RegistrationFlow registrationFlow;
    private Congrats congrats;
    /**
     * Created on first deferral by setPendingAction and reused afterwards; it keeps only the most
     * recent deferred action.
     */
    private Memento memento;
    /**
     * One-shot: dispatchChallengeResponse clears it after the first delivery, so a second response
     * without a new ChallengeRequestedEvent is dropped.
     */
    private ChallengeCallback challengeResponseListener;
    /**
     * One-shot listener from the last values-list or values-dialog event, cleared after the first
     * value or subvalue is delivered.
     */
    private ValuesListListener valueSelectorListener;
    /**
     * Computed once in the constructor and set to false by navigateToTarget, so the redirect in
     * attachView happens at most once even if the view is attached again.
     */
    private boolean shouldRedirect;
    /**
     * Stored as the application context, which outlives any single screen, because the request
     * objects built later receive it.
     */
    private final Context context;

    /**
     * Holds an action that could not run while the view was not attached, together with its argument.
     */
    private static class Memento {

        /**
         * One of the names handled in processPendingAction; "noPendingAction", empty or a null
         * Memento all mean nothing to replay.
         */
        String pendingAction;
        /**
         * Only the payload field that matches pendingAction is set; setPendingAction nulls the
         * other fields whenever it reuses the Memento.
         */
        Step step;
        Track track;
        ChallengeResponse challengeResponse;

        Memento(String pendingAction) {
            this.pendingAction = pendingAction;
        }

        @Override
        public String toString() {
            return "Memento{pendingAction='" + pendingAction + '\'' + ", step=" + step + ", track=" + track + ", " + "challengeResponse=" + challengeResponse + '}';
        }
    }

    /**
     * The workFlowListener becomes the manager's default step before any flow is scheduled, and
     * the redirect decision is taken here from the flow name, with "" used when there are no
     * configuration params.
     */
    public RegistrationPresenter(ConfigurationParams configurationParams, WorkFlowManager workFlowManager,
        ViewStep workFlowListener, ViewStepMapper viewStepMapper, Map<String, String> registrationParams, EventBus eventBus,
        RedirectionHandler redirectionHandler,
        AuthenticationManager authenticationManager, Context context) {
        this.configurationParams = configurationParams;
        this.workFlowManager = workFlowManager;
        this.viewStepMapper = viewStepMapper;
        this.registrationParams = registrationParams;
        this.eventBus = eventBus;
        this.redirectionHandler = redirectionHandler;
        this.authenticationManager = authenticationManager;
        this.context = context.getApplicationContext();
        this.workFlowManager.setDefaultStep(workFlowListener);
        navigation = new ArrayList<>();
        shouldRedirect = this.redirectionHandler.shouldRedirect(this.configurationParams == null ? "" : this.configurationParams.getFlow());
    }

    /**
     * The isRegistered check matters because greenrobot EventBus throws if the same subscriber
     * registers twice, and the view can be attached more than once.
     */
    @Override
    public void attachView(RegistrationView view) {
        super.attachView(view);
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // A redirect replaces the normal flow on the first attach; navigateToTarget then clears
        // the flag.
        if (shouldRedirect) {
            navigateToTarget(redirectionHandler.getRedirectTarget(configurationParams.getRedirectData()), null, false);
        }
    }

    /**
     * Runs the action that was deferred because the view was not attached when it was requested.
     */
    @Override
    public void resumePendingAction() {
        processPendingAction();
    }

    /**
     * Only deactivation touches the bus; re-registration happens in attachView, not on
     * setActive(true).
     */
    @Override
    public void setActive(boolean isActive) {
        if (!isActive && eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        super.setActive(isActive);
    }

    @Override
    public void showStep(Step stepToShow) {
        // Example: with navigation [a, b], showing b again leaves it unchanged, while showing a
        // gives [a, b, a]; only immediate repeats are skipped.
        String lastStepId = navigation.isEmpty()
            ? "" : navigation.get(navigation.size() - 1);
        if (!stepToShow.getId().equals(lastStepId)) {
            navigation.add(stepToShow.getId());
        }
        showStepView(stepToShow);
    }

    @Override
    public void goBack() {
        getView().finishFlow();
    }

    /**
     * The new flow replaces the old one before processCurrentStep reads its current step UI type.
     */
    @Override
    public void onFlowReceived(RegistrationFlow registrationFlow) {
        this.registrationFlow = registrationFlow;
        processCurrentStep();
    }

    @Override
    public void onErrorCode(Integer errorCode) {
        // The step connections are rebuilt from the current flow and the manager's position is
        // reset before the error is shown.
        scheduleSteps();
        workFlowManager.reset();
        getView().showError(errorCode);
    }

    @Override
    public void onErrorCodeWithRetry(Integer errorCode) {
        // Same recovery as onErrorCode, but the progress indicator is also hidden so the user can
        // retry.
        scheduleSteps();
        workFlowManager.reset();
        getView().hideProgress();
        getView().showError(errorCode);
    }

    @Override
    public void onFailure(Integer errorCode) {
        // Unlike the error-code paths, the step graph and the manager's position are left as they
        // are.
        getView().hideProgress();
        getView().showFailure(errorCode);
    }

    @Override
    public void showCongrats(Congrats congrats) {
        // Kept for onCongratsAnimationFinished. The navigation history is cleared because the flow
        // is finished.
        this.congrats = congrats;
        navigation.clear();
        onSuccessfulRegistration(this.congrats.getCongratsViewTrack());
    }

    @Override
    public void showAccountRecovery(AccountRecovery accountRecovery) {
        // The account-recovery screen is not a flow step, so it is recorded in navigation by a
        // fixed marker instead of a step id.
        navigation.add("accountRecovery");
        accountRecovery.setUserEmail(registrationParams.get("user_registration-0.user.email"));
        getView().showAccountRecovery(accountRecovery);
    }

    /**
     * Dispatches on the action name: "render" moves to the target step, or finishes on a congrats
     * step; "sync" starts a sync; "completeGoal" completes the goal; an unknown name is only
     * reported. The event's track is sent in every case, including unknown actions.
     */
    public void onEvent(ActionTriggeredEvent event) {
        switch (event.getAction()) {
            case "render":
                if (isCongratsStep()) {
                    getView().finishWithSuccess();
                } else {
                    workFlowManager.goToNextStep(this, event.getTarget());
                }
                break;
            case "redirect":
                getView().redirect(event.getTarget());
                break;
            case "sync":
                handleRedirect(event);
                break;
            case "completeGoal":
                handleCompleteGoal(event);
                break;
            default:
                CrashTracker.trackException(new TrackableException("Action not defined: " + event.getAction()));
                break;
        }
        getView().trackEvent(event.getTrack());
    }

    public void onEvent(StepTitleEvent event) {
        showTitle(event.getTitle());
    }

    public void onEvent(SendTrackEvent event) {
        showTrack(event.getTrack());
    }

    /**
     * Adds the flow name under "app" in the track data, then copies experiments from the steps.
     * Each iteration overwrites the previous one, so only the last step in the map's iteration
     * order sets the experiments sent.
     */
    public void onEvent(StepDelegate.FrontErrorsEvent event) {
        showProgress();

        Track trackWithApp = event.getTracks();
        trackWithApp.getMelidataTrack().getData().put("app", configurationParams.getFlow());

        for (Map.Entry<String, Step> entry : registrationFlow.getSteps().entrySet()) {
            Step value = entry.getValue();
            trackWithApp.getMelidataTrack().setExperiments(value.getDataStep().getTrack().getMelidataTrack().getExperiments());
        }

        getView().trackEvent(trackWithApp);
    }

    /**
     * The listener is held until onValueSelected or onSubvalueSelected hands it the user's choice.
     */
    public void onEvent(ShowValuesListEvent event) {
        showProgress();
        valueSelectorListener = event.getListener();
        getView().showValuesList(event);
    }

    public void onEvent(ShowValuesDialogEvent event) {
        showProgress();
        valueSelectorListener = event.getListener();
        getView().showValuesDialog(event);
    }

    /**
     * A null track list is tolerated and sends nothing.
     */
    public void onEvent(GenericTrackEvent event) {
        if (event.getTracks() != null) {
            for (Track track : event.getTracks()) {
                getView().trackEvent(track);
            }
        }
    }

    /**
     * The challenge's listener is stored so that onChallengeResponse can deliver the result later,
     * even across a detach.
     */
    public void onEvent(ChallengeRequestedEvent event) {
        showProgress();
        this.challengeResponseListener = event.getListener();
        getView().showChallenge(event.getChallenge());
    }

    /**
     * Ignored when no view is attached; nothing is deferred for this event.
     */
    public void onEvent(UserValidationErrorEvent event) {
        if (isViewAttached()) {
            getView().showError(event.getErrorCode());
        }
    }

    public boolean canGoBack() {
        return workFlowManager.hasPreviousStep();
    }

    public void showTitle(String title) {
        getView().setTitle(title);
    }

    public void showTrack(Track track) {
        getView().trackView(track);
    }

    /**
     * Does nothing unless AuthSession reports a logged-in user. The login_finish dispatch is
     * queued on the main looper, so when called from the main thread it runs after both bus posts
     * below.
     */
    public void onLoginSuccess() {
        if (AuthSession.isLoggedIn()) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    notifyLoginFinished();
                }
            });

            EventBusProvider.getDefault().post(new LoginEvent("login_success"));
            EventBusProvider.getDefault().post(new AuthenticationEvent(AuthenticationEvent.Action.LOGIN));
        }
    }

    /**
     * Static and view-free, so it can run from the posted Runnable whether or not a view is
     * attached.
     */
    private static void notifyLoginFinished() {
        Bundle infoEvent = new Bundle();
        infoEvent.putCharSequence("event_type", "login_success");
        EventDispatcher.dispatch("login_finish", infoEvent);
    }

    public void notifyUpdateSuccessful() {
        EventBusProvider.getDefault().post(new UpdateEvent("update_successful"));
    }

    public void notifyUpdateCanceled() {
        EventBusProvider.getDefault().post(new UpdateEvent("update_canceled"));
    }

    public void notifyUserDataComplete() {
        EventBusProvider.getDefault().post(new UpdateEvent("user_data_complete"));
    }

    /**
     * Steps back in the graph. When there is no previous step, the exit is chosen in order: with
     * no flow yet the flow is exited; on a congrats step it finishes with success; in a "shield"
     * flow it uses the shield exit; otherwise it exits normally.
     */
    public void navigateBack() {
        try {
            workFlowManager.goToPreviousStep(this);

        } catch (NotPreviousViewStepException nppe) {
            if (registrationFlow == null) {
                getView().exitFlow();
            } else if (isCongratsStep()) {
                getView().finishWithSuccess();
            } else if (isShieldFlow()) {
                getView().exitShieldFlow();
            } else {
                getView().exitFlow();
            }
        }
    }

    /**
     * After the congrats animation: an "end" step follows its target, a shield successful-update
     * step finishes the update, and anything else shows the stored congrats. While detached it is
     * deferred under its own name and re-entered on resume.
     */
    public void onCongratsAnimationFinished() {
        if (isViewAttached()) {
            if ("end".equals(registrationFlow.getCurrentStepUiType())) {
                handleEndStepWithTarget();
            } else if (isSuccessfulUpdateStep()) {
                getView().finishUpdate();
            } else {
                getView().showCongrats(congrats);
            }
        } else {
            setPendingAction("onCongratsAnimationFinished");
        }
    }

    /**
     * Re-displays the manager's current step without rebuilding the graph.
     */
    public void resumeFlow() {
        workFlowManager.showCurrentStep(this);
    }

    /**
     * Returns "" when there are no configuration params.
     */
    public String getDeeplinkUrl() {
        return configurationParams != null ? configurationParams.getFlow() : "";
    }

    public void onValueSelected(Value selectedValue) {
        if (valueSelectorListener != null) {
            valueSelectorListener.onValueSelected(selectedValue);
            valueSelectorListener = null;
        }
    }

    public void onSubvalueSelected(Value parentValue, Subvalue selectedSubvalue) {
        if (valueSelectorListener != null) {
            valueSelectorListener.onSubvalueSelected(parentValue, selectedSubvalue);
            valueSelectorListener = null;
        }
    }

    /**
     * While detached the response is kept in the Memento and delivered to the stored listener by
     * processPendingAction once the view is back.
     */
    public void onChallengeResponse(ChallengeResponse challengeResponse) {
        if (isViewAttached()) {
            dispatchChallengeResponse(challengeResponse);
        } else {
            setPendingAction("onChallengeResponse");
            // memento is non-null here because setPendingAction has just created or reused it.
            memento.challengeResponse = challengeResponse;
        }
    }

    private void dispatchChallengeResponse(ChallengeResponse challengeResponse) {
        if (challengeResponseListener != null) {
            challengeResponseListener.onChallengeResponse(challengeResponse);
            challengeResponseListener = null;
        }
    }

    /**
     * A missing connection for nextStepId surfaces as the default error, shown only when a view is
     * attached; otherwise it is swallowed.
     */
    public void goToNextStep(String nextStepId) {
        try {
            workFlowManager.goToNextStep(this, nextStepId);
        } catch (NotNextViewStepException nnse) {
            if (getView() != null && isViewAttached()) {
                getView().showError(ErrorCodes.DEFAULT_ERROR);
            }
        }
    }

    public void putRegistrationParam(String key, String value) {
        this.registrationParams.put(key, value);
    }

    public void clearRegistrationParams() {
        this.registrationParams.clear();
    }

    public String getCurrentStepId() {
        return workFlowManager.getCurrentStepId();
    }

    /**
     * Either finishes the flow (congrats step) or starts the goal request; in both cases it then
     * follows the "completeGoal" connection from the current step.
     */
    private void handleCompleteGoal(final ActionTriggeredEvent event) {
        showProgress();
        if (isCongratsStep()) {
            getView().finishFlow();
        } else {
            getView().startCompleteGoal(event);
        }
        workFlowManager.goToNextStep(this, "completeGoal");
    }

    /**
     * Handles the "sync" action: it starts the sync under the event id and then follows the
     * connection named by the event target.
     */
    private void handleRedirect(final ActionTriggeredEvent event) {
        showProgress();
        getView().startSync(event.getId());
        workFlowManager.goToNextStep(this, event.getTarget());
    }

    /**
     * Order on success: event track, context tracking event, feedback or congrats animation, then
     * login with the flow's session data and site id. While detached the track is saved in the
     * Memento and the whole sequence is replayed later.
     */
    private void onSuccessfulRegistration(Track track) {
        if (isViewAttached()) {
            getView().trackEvent(track);
            getView().sendTrackingEvent(new TrackingEvent(configurationParams.getContextData()));
            processCongratsFeedback();
            authenticationManager.login(registrationFlow.getSessionData(), registrationFlow.getSiteId());
        } else {
            setPendingAction("onSuccessfulRegistration");
            memento.track = track;
        }
    }

    /**
     * While detached the step is saved and shown by processPendingAction on resume; navigation was
     * already updated by showStep.
     */
    private void showStepView(Step stepToShow) {
        if (isViewAttached()) {
            getView().showStep(stepToShow);
        } else {
            setPendingAction("showRegistrationViewStep");
            memento.step = stepToShow;
        }
    }

    /**
     * Branches on the current step UI type: "end", "nonApplicable" and "successfulUpdate" finish
     * or exit in different ways. Any other type builds the graph and shows the current step.
     * Everything is deferred while the view is detached.
     */
    private void processCurrentStep() {
        if (isViewAttached()) {
            switch (registrationFlow.getCurrentStepUiType()) {
                case "end":
                    handleEndStep();
                    break;
                case "nonApplicable":
                    if (isShieldFlow()) {
                        getView().showNonApplicable();
                    } else {
                        getView().exitFlow();
                    }
                    break;
                case "successfulUpdate":
                    if (isShieldFlow()) {
                        showCongratsAnimation();
                        completeCongratsAnimation();
                    } else {
                        getView().finishWithSuccess();
                    }
                    break;
                default:
                    // A congrats step clears back-history rather than showing the step container,
                    // so back navigation cannot return into the finished form.
                    if (isCongratsStep()) {
                        workFlowManager.clearHistory();
                    } else {
                        getView().showStepContainer();
                    }
                    // The graph is built before the current step is set and shown, so both calls
                    // work on steps that have just been added to the manager.
                    scheduleSteps();
                    workFlowManager.setCurrentStep(registrationFlow.getCurrentStepId());
                    workFlowManager.showCurrentStep(this);
                    break;
            }
        } else {
            setPendingAction("processCurrentStep");
        }
    }

    private void completeCongratsAnimation() {
        if (isViewAttached()) {
            getView().completeCongratsAnimation();
        } else {
            setPendingAction("completeCongratsAnimation");
        }
    }

    /**
     * shouldCompleteGoal does not depend on the step, so either every step gets the goal
     * connection or none does. Example: in a non-shield flow whose current step is congrats and
     * which has 3 steps, each of the 3 mapped steps gets a "congrats" connection to its own new
     * UpdateViewStep. In a shield flow the action name is "completeGoal" instead.
     */
    private void scheduleSteps() {
        List<Step> steps = new ArrayList<>(registrationFlow.getSteps().values());

        for (Step step : steps) {
            if (shouldCompleteGoal(steps)) {
                if (isShieldFlow()) {
                    workFlowManager.addConnection(viewStepMapper.map(step), "completeGoal",
                        createUpdateStep());
                } else {
                    workFlowManager.addConnection(viewStepMapper.map(step), "congrats", createUpdateStep());
                }
            } else {
                Map<String, String> nextStepsConnections = step.getNextStepsConnections();
                if (nextStepsConnections != null && !nextStepsConnections.isEmpty()) {
                    connectNextSteps(nextStepsConnections, step);
                } else {
                    workFlowManager.addStep(viewStepMapper.map(step));
                }
            }
        }
    }

    /**
     * Each entry maps an action to a target. A target of "sync" builds a SyncViewStep that carries
     * the action name. A "completeGoal" target is always registered under the action
     * "completeGoal". Any other target is looked up among the flow's steps by id. Example:
     * {"continue": "sync"} adds a "continue" connection whose SyncRequest gets "continue" as its
     * next step id.
     */
    private void connectNextSteps(Map<String, String> nextStepsConnections,
        Step step) {
        for (Map.Entry<String, String> entry : nextStepsConnections.entrySet()) {
            String action = entry.getKey();
            String nextStepId = entry.getValue();
            if ("sync".equals(nextStepId)) {
                workFlowManager.addConnection(viewStepMapper.map(step),
                    action, createSyncStep(action));
            } else if ("completeGoal".equals(nextStepId)) {
                workFlowManager.addConnection(viewStepMapper.map(step),
                    "completeGoal", createCompleteGoalStep());
            } else {
                Step targetStep = registrationFlow.getSteps().get(nextStepId);
                workFlowManager.addConnection(viewStepMapper.map(step),
                    action, viewStepMapper.map(targetStep));
            }
        }
    }

    /**
     * The progress call is skipped while detached; nothing is deferred.
     */
    private void showProgress() {
        if (isViewAttached()) {
            getView().showProgress();
        }
    }

    /**
     * True only in a "shield" flow whose current step UI type is "successfulUpdate".
     */
    private boolean isSuccessfulUpdateStep() {
        return isShieldFlow() && "successfulUpdate".equals(registrationFlow.getCurrentStepUiType());
    }

    private boolean isCongratsStep() {
        return "congrats".equals(registrationFlow.getCurrentStepUiType());
    }

    private boolean isShieldFlow() {
        return configurationParams != null && "shield".equals(configurationParams.getFlow());
    }

    /**
     * Example: a congrats current step with 2 steps gives true, and with 1 step gives false unless
     * the flow is "shield", which is always true.
     */
    private boolean shouldCompleteGoal(List<Step> steps) {
        return (isCongratsStep() && steps.size() > 1) || isShieldFlow();
    }

    /**
     * The request is built while the graph is being scheduled, from the session's last navigated
     * version id and the current flow name, for the "user_registration" service.
     */
    private CompleteGoalViewStep createCompleteGoalStep() {
        Map<String, String> params = new HashMap<>();
        params.put("last_navigated_version_id", registrationFlow.getSessionData().getLastNavigatedVersionId());
        SyncDTO createUserDto = buildSyncDto("user_registration", params);

        CompleteGoalRequest request =
            new CompleteGoalRequest(context,
                configurationParams.getFlow(), createUserDto);
        return new CompleteGoalViewStep(request);
    }

    /**
     * Same as createCompleteGoalStep, but targets "user_update" and produces an UpdateViewStep.
     */
    private UpdateViewStep createUpdateStep() {
        Map<String, String> params = new HashMap<>();
        params.put("last_navigated_version_id", registrationFlow.getSessionData().getLastNavigatedVersionId());
        SyncDTO createUserDto =
            buildSyncDto("user_update", params);

        UpdateRequest request =
            new UpdateRequest(context,
                configurationParams.getFlow(), createUserDto);

        return new UpdateViewStep(request);
    }

    /**
     * The caller passes the connection's action name as nextStepId, which the SyncRequest carries
     * along with the DTO.
     */
    private ViewStep createSyncStep(String nextStepId) {
        Map<String, String> params = new HashMap<>();
        params.put("last_navigated_version_id", registrationFlow.getSessionData().getLastNavigatedVersionId());
        SyncDTO syncRequest = buildSyncDto("user_registration", params);

        SyncRequest request =
            new SyncRequest(context,
                configurationParams.getFlow(), nextStepId, syncRequest);
        return new SyncViewStep(request);
    }

    /**
     * Combines the service id and session id with the shared context data, form values, navigation
     * history and extra params into one DTO.
     */
    private SyncDTO buildSyncDto(String targetServiceId, Map<String, String> params) {
        return SyncDTO.create(targetServiceId, registrationFlow.getSessionId(), configurationParams.getContextData(),
            registrationParams, navigation, params);
    }

    /**
     * Has no attach check; it is only reached from paths that have already checked for an attached
     * view.
     */
    private void showCongratsAnimation() {
        getView().showCongratsAnimation();
    }

    /**
     * A successful "end" step completes registration with that step's track; an unsuccessful one
     * leaves through the step's target. A missing step or DataStep is only reported.
     */
    private void handleEndStep() {
        Step currentStep = getCurrentStep();
        if (currentStep != null && currentStep.getDataStep() != null) {
            if (currentStep.getDataStep().isSuccess()) {
                onSuccessfulRegistration(getCurrentStepTrack());
            } else {
                handleStepTarget(currentStep);
            }
        } else {
            CrashTracker.trackException(new TrackableException("END step is null or has null DataStep."));
        }
    }

    /**
     * Runs after the congrats animation, so an empty target finishes with success and a non-empty
     * one navigates with bus notification enabled. handleStepTarget exits instead and does not
     * notify.
     */
    private void handleEndStepWithTarget() {
        Step currentStep = getCurrentStep();
        if (currentStep != null && currentStep.getDataStep() != null) {
            String target = currentStep.getDataStep().getTarget();
            if (TextUtils.isEmpty(target)) {
                getView().finishWithSuccess();
            } else {
                navigateToTarget(target, currentStep.getDataStep().getTrack(), true);
            }
        } else {
            CrashTracker.trackException(new TrackableException("END step is null or has null DataStep."));
        }
    }

    private void handleStepTarget(Step currentStep) {
        String target = currentStep.getDataStep().getTarget();
        if (TextUtils.isEmpty(target)) {
            getView().exitFlow();
        } else {
            navigateToTarget(target, currentStep.getDataStep().getTrack(), false);
        }
    }

    /**
     * Any navigation to a target also clears shouldRedirect, so a pending initial redirect is not
     * applied later.
     */
    private void navigateToTarget(String target, Track track, boolean shouldNotifyNavigationEventToEventBus) {
        getView().navigateTo(target, track, shouldNotifyNavigationEventToEventBus);
        shouldRedirect = false;
    }

    /**
     * On an "end" step with no feedback config it shows the animation and then completes it. With
     * a config it shows the feedback and does not complete the animation here. On other step types
     * it completes the animation without showing it.
     */
    private void processCongratsFeedback() {
        FeedbackConfiguration configuration = null;
        Step currentStep = getCurrentStep();
        if (currentStep != null && "end".equals(registrationFlow.getCurrentStepUiType())) {
            configuration = currentStep.getOnStartCongratsFeedback();
            if (configuration == null) {
                showCongratsAnimation();
            }
        }

        if (configuration == null) {
            completeCongratsAnimation();
        } else {
            getView().showFeedback(configuration);
        }
    }

    /**
     * Returns whatever the flow holds for the current id, which can be null; the callers check for
     * that.
     */
    private Step getCurrentStep() {
        return registrationFlow.getStep(registrationFlow.getCurrentStepId());
    }

    /**
     * Null when the current step or its DataStep is missing.
     */
    private Track getCurrentStepTrack() {
        Track track = null;
        Step currentStep = getCurrentStep();
        if (currentStep != null && currentStep.getDataStep() != null) {
            track = currentStep.getDataStep().getTrack();
        }
        return track;
    }

    /**
     * Replays the saved action with its saved payload, then marks the Memento empty so a later
     * resume does not run it again. Unknown names are reported and cleared the same way.
     */
    private void processPendingAction() {
        if (hasPendingAction()) {
            switch (memento.pendingAction) {
                case "completeCongratsAnimation":
                    completeCongratsAnimation();
                    break;
                case "processCurrentStep":
                    processCurrentStep();
                    break;
                case "showRegistrationViewStep":
                    showStepView(memento.step);
                    break;
                case "onSuccessfulRegistration":
                    onSuccessfulRegistration(memento.track);
                    break;
                case "onCongratsAnimationFinished":
                    onCongratsAnimationFinished();
                    break;
                case "onChallengeResponse":
                    dispatchChallengeResponse(memento.challengeResponse);
                    break;
                default:
                    CrashTracker.trackException(new TrackableException(
                        String.format("Invalid pending action '%s' to execute on RegistrationPresenter.",
                            memento.pendingAction)));
                    break;
            }
            setPendingAction("noPendingAction");
        }
    }

    private boolean hasPendingAction() {
        return memento != null
            && !TextUtils.isEmpty(memento.pendingAction)
            && !memento.pendingAction.equals("noPendingAction");
    }

    /**
     * Reusing the Memento nulls every payload field, so callers must set the matching payload
     * after this call. A newer deferral overwrites an older one that has not been replayed.
     */
    private void setPendingAction(String pendingAction) {
        if (memento == null) {
            memento = new Memento(pendingAction);
        } else {
            memento.pendingAction = pendingAction;
            memento.step = null;
            memento.track = null;
            memento.challengeResponse = null;
        }
    }

    /**
     * Includes every field, with registrationParams, navigation and the flow, so its output
     * contains the form values.
     */
    @Override
    public String toString() {
        return "RegistrationPresenter{" + "configurationParams=" + configurationParams + ", "
            + "workFlowManager=" + workFlowManager + ", viewStepMapper=" + viewStepMapper + ", "
            + "registrationParams="
            + registrationParams + ", navigation=" + navigation + ", eventBus=" + eventBus + ", "
            + "authenticationManager=" + authenticationManager + ", registrationFlow=" + registrationFlow + ", "
            + "congrats=" + congrats + ", memento=" + memento + ", challengeResponseListener="
            + challengeResponseListener + ", valueSelectorListener=" + valueSelectorListener + ", "
            + "redirectionHandler=" + redirectionHandler + ", shouldRedirect=" + shouldRedirect + '}';
    }

    public static class ExitFlowEvent {

    }

}
