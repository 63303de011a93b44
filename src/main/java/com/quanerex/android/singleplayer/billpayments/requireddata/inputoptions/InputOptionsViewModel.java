/*
 * Holds state for the options screen and decides what a picked option does. The constructor sets
 * up tracking under the screen name "input_option", keeps the screen id and publishes the screen
 * in requiredDataScreenState. A pick reaches onFlowStepCompleted, which wraps it in a
 * FlowStepCommand. dispatchFlowStep is the static entry FlowStepCommand uses to reach the private
 * handler. That handler builds a RequiredData and either tracks the pick and completes through a
 * mobile action, or shows loading and completes the flow step. The nested factory creates the view
 * model from the values the activity passes in.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputoptions;

import androidx.lifecycle.ViewModel;

import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.singleplayer.billpayments.common.dto.ButtonAction;
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2;
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.tracking.StartPaymentTrackingMapper;
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowNotStartedException;
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowViewModel;
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.RequiredData;
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer;
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker;
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingData2;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collections;

/**
 * The ViewModel for InputOptionsActivity.
 */
class InputOptionsViewModel extends FlowViewModel<InputOptionsScreen, RequiredDataOptionItem> {

    private static final String TAG = "InputOptionsViewModel";

    /**
     * Event name used only when a mobile-action option is tracked.
     */
    private static final String OPTION = "option";

    private static final String SCREEN_TRACKING_NAME = "input_option";

    /**
     * Screen id copied at construction and put into each RequiredData built from a pick.
     */
    private final Long id;

    /**
     * Creates the view model for the given screen.
     *
     * @param screen The screen information.
     * @param session The session object.
     * @param tracker The tracking object.
     */
    public InputOptionsViewModel(final InputOptionsScreen screen, final ElapsedTimer session,
                                  final Tracker tracker) {
        // Tracking details are read from the screen before anything else, so screen must not be
        // null.
        super(tracker, new TrackingData2("", SCREEN_TRACKING_NAME, screen.getTrackDetailsFormatted()), session);
        this.id = screen.getId();
        // The screen is published at construction, before any user action.
        requiredDataScreenState.setValue(screen);
    }

    @Override
    public void onFlowStepCompleted(final RequiredDataOptionItem item) {
        // The command is stored in the inherited command field and then run at once.
        command = new FlowStepCommand(this, item);
        command.execute();
    }

    /**
     * Runs the completion of the flow step for the selected option; used by {@link FlowStepCommand}.
     */
    public static void dispatchFlowStep(final InputOptionsViewModel model,
                                        final RequiredDataOptionItem item) {
        model.onFlowStepCompletedInternal(item);
    }

    private void onFlowStepCompletedInternal(final RequiredDataOptionItem item) {
        // Combines the inherited flow uuid and this screen's id with the option's value, type and
        // subtype; the last two arguments are passed as null.
        final RequiredData requiredData =
                RequiredData.from(uuid, id, item.getValue(), item.getType(), item.getSubtype(), null, null);

        final ButtonAction buttonAction = item.getAction();

        try {
            // Only an action of type MOBILE_ACTION takes this branch; a null action or any other
            // type goes to the loading path.
            if (buttonAction != null && buttonAction.getType() == ButtonAction.Type.MOBILE_ACTION) {
                // ConcurrentHashMap rejects null values, so put throws if the mapper returns null.
                final ConcurrentHashMap<String, Object> tracks =
                        new ConcurrentHashMap<>();
                tracks.put("action", StartPaymentTrackingMapper.createTrackingMap(buttonAction,
                        requiredData));
                // The pick is tracked before completion, so the event is already sent if
                // completeRequiredData throws.
                tracker.trackEvent(getTrackView(), OPTION, tracks);
                completeRequiredData(buttonAction, requiredData);
            } else {
                // Loading is set before completeStep; if that throws FlowNotStartedException, the
                // catch below replaces it with an error.
                setViewStateAsLoading();
                completeStep(item.getRequiredData(), requiredData);
            }
        } catch (final FlowNotStartedException ex) {
            // The exception is reported to app monitoring with an empty attribute map, then its
            // message goes to setAsErrorWithErrorResponse.
            AppMonitoring.e.addCustomError(ex, Collections.emptyMap());
            setAsErrorWithErrorResponse(ex.getMessage());
        }
    }

    /**
     * The ViewModelFactory for InputOptionsViewModel.
     */
    public static class InputOptionsViewModelFactory implements ViewModelFactory2 {

        /**
         * The three factory fields are kept so create can pass them unchanged to a new
         * InputOptionsViewModel.
         */
        public final InputOptionsScreen screen;

        public final ElapsedTimer session;

        public final Tracker tracker;

        /**
         * ViewModel Factory constructor.
         *
         * @param screen The screen information.
         * @param session The session object.
         * @param tracker The tracking object.
         */
        public InputOptionsViewModelFactory(final InputOptionsScreen screen,
                                             final ElapsedTimer session,
                                             final Tracker tracker) {
            this.screen = screen;
            this.session = session;
            this.tracker = tracker;
        }

        @Override
        public final Class getViewModelClass() {
            return InputOptionsViewModel.class;
        }

        @Override
        public final ViewModel create(final Class modelClass) {
            // modelClass is ignored; each call returns a new view model built from the same three
            // values.
            return new InputOptionsViewModel(screen, session, tracker);
        }
    }
}
