/*
 * Handles the user's choice on the debt options screen of a required-data flow. The constructor
 * stores the screen's id and publishes the screen as the current state. Each selection is wrapped
 * in a ViewModelStepCommand, kept as the current command and executed. The step logic builds a
 * RequiredData record from the option, then either tracks and completes a mobile action, or shows
 * loading and continues the flow with the option's own required data. A FlowNotStartedException is
 * reported to app monitoring and turned into an error state.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputoptionsdebt;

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

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InputOptionDebtViewModel extends FlowViewModel<InputOptionDebtScreen, RequiredDataOptionItemDebt> {

    /**
     * Event name sent to the tracker when an option carrying a mobile action is chosen.
     */
    private static final String OPTION = "option";
    private static final String SCREEN_TRACKING_NAME = "input_option_debt";

    private static final String TAG = "InputOptionDebtViewModel";

    /**
     * Screen id copied into every RequiredData built for a selection.
     */
    private final Long id;

    public InputOptionDebtViewModel(final InputOptionDebtScreen screen, final ElapsedTimer elapsedTimer, final Tracker tracker) {
        // Tracking data for this screen combines the fixed screen name with the screen's formatted
        // track details.
        super(tracker, new TrackingData2("", SCREEN_TRACKING_NAME, screen.getTrackDetailsFormatted()), elapsedTimer);
        this.id = screen.getId();
        // The screen passed in becomes the initial screen state.
        requiredDataScreenState.setValue(screen);
    }

    @Override
    public void onFlowStepCompleted(final RequiredDataOptionItemDebt selectedOption) {
        final ViewModelStepCommand command = new ViewModelStepCommand(this, selectedOption);
        // The command is stored as the current one before it runs.
        this.command = command;
        command.execute();
    }

    private void onFlowStepCompletedInternal(final RequiredDataOptionItemDebt selectedOption) {
        // The last argument is always null here; the other values come from the flow uuid, the
        // screen id and the chosen option.
        RequiredData requiredData = RequiredData.from(
                this.uuid,
                id,
                selectedOption.getValue(),
                selectedOption.getType(),
                selectedOption.getSubtype(),
                selectedOption.getAmount(),
                null
        );
        final ButtonAction action = selectedOption.getAction();
        try {
            // Options with no action, or with an action of another type, take the else branch and
            // continue the regular flow.
            if (action != null && action.getType() == ButtonAction.Type.MOBILE_ACTION) {
                final Map<String, Object> trackData = new ConcurrentHashMap<>();
                trackData.put("action", StartPaymentTrackingMapper.createTrackingMap(action, requiredData));
                // The event is sent before completion, so it is tracked even if
                // completeRequiredData then throws.
                tracker.trackEvent(getTrackView(), OPTION, trackData);
                completeRequiredData(action, requiredData);
            } else {
                // Loading is set before completeStep, so the view shows a pending state while the
                // step runs.
                setViewStateAsLoading();
                completeStep(selectedOption.getRequiredData(), requiredData);
            }
        } catch (final FlowNotStartedException flowException) {
            // The exception is reported with no extra fields, and its message then becomes the
            // error response.
            AppMonitoring.Companion.getDefaultExceptionHandler().addCustomError(flowException, Collections.<String, Object>emptyMap());
            setAsErrorWithErrorResponse(flowException.getMessage());
        }
    }

    /**
     * Package-private entry that runs the step logic directly, without creating or storing a new
     * command.
     */
    void runFlowStepCompleted(final RequiredDataOptionItemDebt selectedOption) {
        onFlowStepCompletedInternal(selectedOption);
    }

    public static class Factory implements ViewModelFactory2 {

        public final InputOptionDebtScreen screen;
        public final ElapsedTimer tracking;
        public final Tracker trackView;

        public Factory(final InputOptionDebtScreen screen, final ElapsedTimer tracking, final Tracker trackView) {
            this.screen = screen;
            this.tracking = tracking;
            this.trackView = trackView;
        }

        @Override
        public final ViewModel create(Class modelClass) {
            return new InputOptionDebtViewModel(screen, tracking, trackView);
        }

        @Override
        public final Class<InputOptionDebtViewModel> getViewModelClass() {
            return InputOptionDebtViewModel.class;
        }
    }
}
