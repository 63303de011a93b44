/*
 * Backs the amount-entry step of a required-data flow. The constructor publishes the screen on
 * requiredDataScreenState, amountChanged feeds buttonState so the continue button follows the
 * entered amount, and isAmountValid checks an amount against optional bounds. On completion it
 * tracks a continue event with edited, original and suggested amounts, wraps the value in
 * RequiredData, and either completes through the continue button's mobile action or finishes the
 * step directly. A FlowNotStartedException becomes an error state. The nested factory builds
 * instances with tracking data taken from the same screen.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputamount;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.singleplayer.billpayments.common.dto.ButtonAction;
import com.quanerex.android.singleplayer.billpayments.common.dto.TrackDetails;
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2;
import com.quanerex.android.singleplayer.billpayments.common.ui.ActionCallback;
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils;
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.tracking.StartPaymentTrackingMapper;
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowNotStartedException;
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowViewModel;
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.RequiredData;
import com.quanerex.android.singleplayer.billpayments.requireddata.inputamount.dto.InputAmountScreen;
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer;
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker;
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingData2;

import java.util.concurrent.ConcurrentHashMap;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class InputAmountViewModel extends FlowViewModel<InputAmountScreen, BigDecimal> {

    @NonNull
    private final InputAmountScreen inputAmountScreen;
    /**
     * Has no value until amountChanged is first called.
     */
    private final MutableLiveData<Boolean> buttonState = new MutableLiveData<>();

    public InputAmountViewModel(@NonNull final InputAmountScreen inputAmountScreen,
        @NonNull final ElapsedTimer trackingContext,
        @NonNull final Tracker tracker,
        @NonNull final TrackingData2 trackingData) {
        super(tracker, trackingData, trackingContext);
        this.inputAmountScreen = inputAmountScreen;
        requiredDataScreenState.setValue(inputAmountScreen);
    }

    @Override
    public void onFlowStepCompleted(@NonNull final BigDecimal value) {
        // The callback is kept in the inherited command field before it runs, so running it again
        // repeats the whole completion, tracking included, with the same value.
        final ActionCallback callback = () -> handleStepCompleted(value);
        command = callback;
        callback.execute();
    }

    private void handleStepCompleted(@NonNull final BigDecimal value) {
        onFlowStepCompletedInternal(value);
    }

    private void onFlowStepCompletedInternal(@NonNull final BigDecimal value) {
        // ConcurrentHashMap rejects null keys and values, so every amount goes through safeFloat
        // before being put.
        final Map<String, Object> properties = new ConcurrentHashMap<>();
        final List<TrackDetails> trackDetails = inputAmountScreen.getTrackDetails();
        properties.put("edited_amount", safeFloat(value));
        properties.put("original_amount", safeFloat(inputAmountScreen.getTrackAmount()));
        properties.put("suggested", safeFloat(inputAmountScreen.getTrackSuggested()));
        if (trackDetails != null) {
            ViewTextUtils.putTrackDetails(trackDetails, properties);
        }
        // The value is stored as BigDecimal.toString text, which keeps scale and can use exponent
        // form: 12.50 stays "12.50", while a value built as 1E+3 gives "1E+3".
        final RequiredData requiredData = RequiredData.from(uuid,
            inputAmountScreen.getId(),
            String.valueOf(value),
            inputAmountScreen.getType(),
            inputAmountScreen.getSubtype(),
            null,
            inputAmountScreen.getExtraData());
        final ButtonAction action = inputAmountScreen.getButtonContinue().getAction();

        try {
            // Only a continue action of type MOBILE_ACTION adds an action entry to the tracking
            // properties and goes through completeRequiredData. A null action or any other type
            // tracks the same event without it and calls completeStep with no action. In both
            // branches the event is tracked before completion.
            if (action != null && action.getType() == ButtonAction.Type.MOBILE_ACTION) {
                properties.put("action", StartPaymentTrackingMapper.createTrackingMap(action, requiredData));
                tracker.trackEvent(getTrackView(), "continue", properties);
                completeRequiredData(action, requiredData);
            } else {
                tracker.trackEvent(getTrackView(), "continue", properties);
                completeStep(null, requiredData);
            }
        } catch (FlowNotStartedException e) {
            AppMonitoring.getErrorTracking().addCustomError(e, Collections.emptyMap());
            setAsErrorWithErrorResponse(e.getMessage());
        }
    }

    /**
     * Each call makes a new random UUID, so every view model built by the factory gets its own
     * tracking id under the input_amount screen name.
     */
    private static TrackingData2 createTrackingData(final InputAmountScreen screen) {
        final HashMap<String, Object> trackingDataMap = new HashMap<>();
        trackingDataMap.put("original_amount", safeFloat(screen.getTrackAmount()));
        ViewTextUtils.putTrackDetails(screen.getTrackDetails(), trackingDataMap);
        return new TrackingData2(UUID.randomUUID().toString(),
            SCREEN_TRACKING_NAME, trackingDataMap);
    }

    /**
     * A null amount is tracked as 0.0f and 12.50 as 12.5f.
     */
    private static float safeFloat(final BigDecimal bigDecimal) {
        return bigDecimal == null ? BigDecimal.ZERO.floatValue() : bigDecimal.floatValue();
    }

    /**
     * The button is enabled only for amounts strictly above zero: 0.01 gives true, while 0, -5 and
     * null give false. Because compareTo ignores scale, 0.00 also counts as zero.
     */
    public void amountChanged(@NonNull final BigDecimal value) {
        boolean isEnable = false;
        if (value != null) {
            isEnable = value.compareTo(new BigDecimal(BigInteger.ZERO)) > 0;
        }
        buttonState.setValue(isEnable);
    }

    public LiveData<Boolean> getButtonState() {
        return buttonState;
    }

    /**
     * Both bounds are inclusive and a null bound is not checked. With min 10 and max 100, 10 and
     * 100 pass while 9.99 and 100.01 fail; with both bounds null every amount passes.
     */
    public boolean isAmountValid(@NonNull final BigDecimal enteredAmount,
        @Nullable final BigDecimal minValue,
        @Nullable final BigDecimal maxValue) {
        final boolean isMinValueValid = minValue == null || !(enteredAmount.compareTo(minValue) < 0);
        final boolean isMaxValueValid = maxValue == null || !(enteredAmount.compareTo(maxValue) > 0);
        return isMinValueValid && isMaxValueValid;
    }

    public static class InputAmountViewModelFactory implements ViewModelFactory2 {

        public final InputAmountScreen screen;

        public final ElapsedTimer trackingContext;

        public final Tracker tracker;

        public InputAmountViewModelFactory(final InputAmountScreen screen,
            @NonNull final ElapsedTimer trackingContext,
            @NonNull final Tracker tracker) {
            this.screen = screen;
            this.trackingContext = trackingContext;
            this.tracker = tracker;
        }

        @Override
        public final Class<? extends ViewModel> getViewModelClass() {
            return InputAmountViewModel.class;
        }

        @Override
        public final ViewModel create(final Class modelClass, final CreationExtras extras) {
            return create(modelClass);
        }

        @Override
        public final ViewModel create(final Class modelClass) {
            final InputAmountScreen inputAmountScreen = screen;
            return new InputAmountViewModel(inputAmountScreen,
                trackingContext,
                tracker,
                InputAmountViewModel.buildTrackingData(inputAmountScreen));
        }
    }

    public static TrackingData2 buildTrackingData(final InputAmountScreen screen) {
        return createTrackingData(screen);
    }

    private static final String TAG = "InputAmountViewModel";
    private static final String SCREEN_TRACKING_NAME = "input_amount";
}
