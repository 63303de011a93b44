/*
 * Routes a step's component, behavior and action handling, and gates outgoing actions on
 * validation and challenges. Factories pick a handler by component UI type, behavior type or
 * action, and each handler calls back into this object as its StepActionListener. Submitting
 * methods build an ActionTriggeredEvent and hold it in pendingActionTriggeredEvent; all of them
 * except the direct variant first require the ValidationProcessor to be valid. If the
 * ChallengeHandler requires a challenge, a ChallengeRequestedEvent is posted instead, and the held
 * action goes out only once handleChallengeResponse finds no further challenge required. The
 * remaining listener methods forward to the FlowListener or post to the EventBus.
 */
package com.quanerex.android.registration.core.view.default_step;

import android.view.View;

import com.quanerex.android.commons.crashtracking.CrashTracker;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.registration.core.model.Challenge;
import com.quanerex.android.registration.core.model.ChallengeResponse;
import com.quanerex.android.registration.core.model.Component;
import com.quanerex.android.registration.core.model.FeedbackConfiguration;
import com.quanerex.android.registration.core.model.StepBehavior;
import com.quanerex.android.registration.core.tracking.model.Track;
import com.quanerex.android.registration.core.view.FlowListener;
import com.quanerex.android.registration.core.view.challengeui.ChallengeUiEvent;
import com.quanerex.android.registration.core.view.default_step.handlers.StepActionListener;
import com.quanerex.android.registration.core.view.default_step.handlers.behaviorhandlers.BehaviorHandlerFactory;
import com.quanerex.android.registration.core.view.default_step.handlers.componentactions.ComponentActionHandler;
import com.quanerex.android.registration.core.view.default_step.handlers.componentactions.ComponentActionHandlerFactory;
import com.quanerex.android.registration.core.view.default_step.handlers.componenthandlers.ComponentHandlerFactory;
import com.quanerex.android.registration.core.view.default_step.validation.ValidationProcessor;
import com.quanerex.android.registration.core.view.default_step.validation.ValidationRule;
import com.quanerex.android.registration.core.view.default_step.validation.challenge.ChallengeCallback;
import com.quanerex.android.registration.core.view.default_step.validation.challenge.ChallengeHandler;
import com.quanerex.android.registration.core.view.events.ActionTriggeredEvent;
import com.quanerex.android.registration.core.view.events.ChallengeRequestedEvent;
import com.quanerex.android.registration.core.view.events.GenericTrackEvent;
import com.quanerex.android.registration.core.view.events.UserValidationErrorEvent;
import com.quanerex.android.registration.core.view.feedback.FeedbackConfiguration2;
import com.quanerex.android.registration.core.view.values_list.ValuesListEvent;

import de.greenrobot.event.EventBus;

/**
 * Handles the actions of a step's components, its validations, challenges and behaviors.
 */
public class StepDelegate implements StepActionListener {

    private final FlowListener stepListener;
    private final ValidationProcessor validationProcessor;
    private final EventBus eventBus;
    private final ChallengeHandler challengeHandler;
    /**
     * Holds at most one action while a challenge is outstanding; a newer dispatch overwrites it,
     * and it is cleared as soon as it is posted.
     */
    private ActionTriggeredEvent pendingActionTriggeredEvent;

    /* default */ StepDelegate(
            final FlowListener stepListener,
            final ValidationProcessor validationProcessor,
            final EventBus eventBus,
            final ChallengeHandler challengeHandler) {
        super();
        this.stepListener = stepListener;
        this.validationProcessor = validationProcessor;
        this.eventBus = eventBus;
        this.challengeHandler = challengeHandler;
    }

    /**
     * Handles component actions
     */
    /* default */ void handleAction(final View view, final Component component) {
        // The action key is null when the component has no behaviour; when no handler matches, the
        // action is silently ignored.
        final ComponentActionHandler handler = ComponentActionHandlerFactory.getHandler(
                component.getUiType(),
                component.getData().getBehaviour() == null ? null : component.getData().getBehaviour().getAction()
        );

        if (handler != null) {
            handler.handle(view, component, this);
        }
    }

    /* default */ void handleComponent(final Component component) {
        // The handler receives this delegate so it can add validation rules, request challenges or
        // fire actions through the listener methods.
        ComponentHandlerFactory.getHandler(component.getUiType()).handle(component, this);
    }

    /* default */ void handleBehavior(final StepBehavior behavior) {
        BehaviorHandlerFactory.getHandler(behavior.getType()).handle(behavior, this);
    }

    /**
     * Runs the validation processor.
     */
    /* default */ void validateAndPost() {
        validationProcessor.validate();
    }

    /**
     * Fires a completeGoal action.
     */
    @Override
    public void completeGoal(final View view, final Component component) {
        // Focus validation is enabled before the validity check, so it stays on even if the action
        // is rejected by validation.
        eventBus.post(new FocusValidationEnabledEvent());
        // A completeGoal action carries no target, unlike the sync actions.
        dispatchAction(new ActionTriggeredEvent(
                "completeGoal",
                null,
                view,
                component));
    }

    @Override
    public void submitSyncAction(final View view, final Component component) {
        eventBus.post(new FocusValidationEnabledEvent());
        dispatchAction(buildSyncEvent(view, component));
    }

    @Override
    public void submitSyncActionDirect(final View view, final Component component) {
        // Skips both the validation check and the focus-validation event, but still passes through
        // the challenge gate before posting.
        storeAndRequest(buildSyncEvent(view, component));
    }

    @Override
    public void syncBehavior(final StepBehavior behavior) {
        // The target comes from the behavior's URI, and the behavior itself is the source instead
        // of a view and component.
        dispatchAction(new ActionTriggeredEvent(
                "sync",
                behavior.getUri(),
                behavior));
    }

    @Override
    public void showError(final String title, final String message) {
        stepListener.showError(title, message);
    }

    @Override
    public void addValidationRule(final ValidationRule rule) {
        validationProcessor.addRule(rule);
    }

    @Override
    public void dispatchValuesList(final ValuesListEvent event) {
        eventBus.post(event);
    }

    @Override
    public void requestChallenge(final Challenge challenge, final ChallengeCallback listener) {
        // The challenge's tracking data is posted before the challenge handler takes the request.
        eventBus.post(new GenericTrackEvent(challenge.getRequiredTrack()));
        challengeHandler.request(challenge, listener);
    }

    @Override
    public void handleChallengeResponse(final ChallengeResponse response) {
        // The handler first updates its state from the response; requestChallengeOrPost then
        // either posts the next required challenge or releases the held action.
        challengeHandler.handleResponse(response);
        requestChallengeOrPost();
    }

    @Override
    public void handleValidationError(final UserValidationErrorEvent event) {
        eventBus.post(event);
    }

    @Override
    public void showFeedback(final FeedbackConfiguration2 config) {
        stepListener.showFeedback(config);
    }

    @Override
    public void showInlineFeedback(final FeedbackConfiguration feedbackConfiguration) {
        stepListener.showInlineFeedback(feedbackConfiguration);
    }

    @Override
    public void showModalFeedback(final FeedbackConfiguration feedbackConfiguration) {
        stepListener.showModalFeedback(feedbackConfiguration);
    }

    @Override
    public void showChallengeUi(final ChallengeUiEvent event) {
        stepListener.showChallengeUi(event);
    }

    @Override
    public void sendTrack(final Track track) {
        stepListener.sendTrack(track);
    }

    private void dispatchAction(final ActionTriggeredEvent event) {
        // When validation fails, the action is dropped and a FrontErrorsEvent with the error
        // tracks is posted; any previously held action is left as it was.
        if (validationProcessor.isValid()) {
            pendingActionTriggeredEvent = event;
            requestChallengeOrPost();

        } else {
            eventBus.post(new FrontErrorsEvent(validationProcessor.getErrorTracks()));
        }
    }

    private void storeAndRequest(final ActionTriggeredEvent event) {
        pendingActionTriggeredEvent = event;
        requestChallengeOrPost();
    }

    private void requestChallengeOrPost() {
        // While a challenge is required, the held action stays pending and only the challenge
        // request is posted.
        if (challengeHandler.isRequired()) {
            eventBus.post(new ChallengeRequestedEvent(challengeHandler.getChallenge(), challengeHandler.getListener()));

        } else {
            postPendingEvent();
        }
    }

    private void postPendingEvent() {
        // With no held action, for example a challenge response arriving after the action was
        // already posted, nothing is posted and the case is reported to CrashTracker.
        if (pendingActionTriggeredEvent == null) {
            CrashTracker.track(new TrackableException("Cannot post ActionTriggeredEvent: null pendign event."));
        } else {
            eventBus.post(pendingActionTriggeredEvent);
            // Cleared after posting so that a later challenge response cannot post the same action
            // twice.
            pendingActionTriggeredEvent = null;
        }
    }

    private ActionTriggeredEvent buildSyncEvent(final View view, final Component component) {
        // The target is read from the component's behaviour, so sync actions need a component with
        // a behaviour set.
        return new ActionTriggeredEvent(
                "sync",
                component.getData().getBehaviour().getTarget(),
                view, component);
    }

    @Override
    public String toString() {
        return "StepDelegate{" +
                "stepListener=" + stepListener +
                ", validationProcessor=" + validationProcessor +
                ", eventBus=" + eventBus +
                ", challengeHandler=" + challengeHandler +
                ", pendingActionTriggeredEvent=" + pendingActionTriggeredEvent +
                '}';
    }

    /**
     * Posted by dispatchAction when validation fails, carrying the Track built by the
     * ValidationProcessor from its errors.
     */
    public static class FrontErrorsEvent {

        private final Track frontErrorTracks;

        public FrontErrorsEvent(final Track frontErrorTracks) {
            this.frontErrorTracks = frontErrorTracks;
        }

        public Track getTracks() {
            return frontErrorTracks;
        }

        @Override
        public String toString() {
            return "FrontErrorsEvent{" +
                    "frontErrorTracks=" + frontErrorTracks +
                    '}';
        }
    }

}
