/*
 * Holds the state a BaseActivity observes: a view-state stream for layout, the loading variants
 * and errors, plus streams for finishing the screen, opening deep links and mobile actions. Button
 * actions are routed here to one of those streams, and anything unusable is reported as a tracked
 * error event. Tracking state lives alongside: a view name, the TrackingData2 sent as the screen
 * event on resume, and extra data sent with the back event. Every stream is written with setValue,
 * so these setters must be called on the main thread.
 */
package com.quanerex.android.singleplayer.billpayments.common.mvvm;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.singleplayer.billpayments.common.dto.Button;
import com.quanerex.android.singleplayer.billpayments.common.dto.ButtonAction;
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink;
import com.quanerex.android.singleplayer.billpayments.common.networking.BillPaymentsException;
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse;
import com.quanerex.android.singleplayer.billpayments.common.utils.HttpErrorCategory;
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer;
import com.quanerex.android.singleplayer.billpayments.tracking.ErrorEvent;
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory;
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker;
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingData2;
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingEventFactory;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;

public class BaseViewModel extends ViewModel {

    /**
     * Filled with the view name and the action type name to form the text of the error event.
     */
    private final static String ACTION_LOG_TEMPLATE = "TrackView: %s Action type not supported: %s";

    protected final String simpleName = this.getClass().getSimpleName();

    protected final ElapsedTimer viewTimeMeasure;
    /**
     * Sent with the back event; a ConcurrentHashMap rejects null keys and values.
     */
    protected Map<String, String> dataOnTrackBack = new ConcurrentHashMap<>();
    protected Tracker tracker;

    private TrackingData2 trackingData;
    private String trackViewName;
    /**
     * Screen and back events are sent only when this is true and trackViewName is non-empty.
     */
    private boolean trackingScreen;

    private final MutableLiveData viewState = new MutableLiveData();
    private final MutableLiveData mobileAction = new MutableLiveData();
    private final MutableLiveData finishActivityEvent = new MutableLiveData();
    private final MutableLiveData deeplinkAction = new MutableLiveData();

    /**
     * While true, setMobileAction drops new actions.
     */
    private boolean isMobileActionRunning;

    /**
     * Leaves tracker and trackingData null and trackingScreen false, so trackingEnable is false
     * and screen and back tracking are skipped.
     */
    public BaseViewModel(ElapsedTimer viewTimeMeasure) {
        this.viewTimeMeasure = viewTimeMeasure;
    }

    /**
     * Starts tracking with a fresh random id, the given view name and an empty parameter map, with
     * screen tracking on.
     */
    public BaseViewModel(ElapsedTimer viewTimeMeasure, Tracker tracker, String trackView) {
        this(viewTimeMeasure, tracker, new TrackingData2(UUID.randomUUID().toString(), trackView, new HashMap<>()), true);
    }

    public BaseViewModel(ElapsedTimer viewTimeMeasure, Tracker tracker, String trackView, boolean needTrackScreen) {
        this(viewTimeMeasure, tracker, new TrackingData2(UUID.randomUUID().toString(), trackView, new HashMap<>()), needTrackScreen);
    }

    /**
     * trackViewName starts as trackingData.trackView; setTrackViewName later changes only the
     * name, not trackingData.
     */
    public BaseViewModel(ElapsedTimer viewTimeMeasure, Tracker tracker, TrackingData2 trackingData, boolean trackingScreen) {
        this.viewTimeMeasure = viewTimeMeasure;
        this.tracker = tracker;
        this.trackingData = trackingData;
        this.trackViewName = trackingData.trackView;
        this.trackingScreen = trackingScreen;
    }

    public LiveData getViewState() {
        return viewState;
    }

    public void setViewStateAsLoading() {
        viewState.setValue(ViewState.Companion.of(ViewState.State.LOADING));
    }

    public void setViewStateLoadingWithoutHeader() {
        viewState.setValue(ViewState.Companion.of(ViewState.State.LOADING_WITHOUT_HEADER));
    }

    public void setViewStateAsTransparentLoading() {
        viewState.setValue(ViewState.Companion.of(ViewState.State.LOADING_TRANSPARENT));
    }

    public void setViewStateAsError(Throwable throwable) {
        setViewStateAsError(buildErrorResponse(throwable));
    }

    /**
     * Builds an ErrorResponse with an empty first field, no message, the given code, and the
     * category HttpErrorCategory derives from that code.
     */
    public void setViewStateAsError(Integer code) {
        viewState.setValue(ViewState.Companion.withError(ViewState.State.ERROR, new ErrorResponse("", null, code, null, HttpErrorCategory.categorize(code))));
    }

    public void setViewStateAsError(ErrorResponse errorResponse) {
        viewState.setValue(ViewState.Companion.withError(ViewState.State.ERROR, errorResponse));
    }

    public void setViewStateAsLayout() {
        viewState.setValue(ViewState.Companion.of(ViewState.State.LAYOUT));
    }

    public void finishActivity() {
        finishActivityEvent.setValue(Unit.INSTANCE);
    }

    /**
     * A BillPaymentsException already carries its ErrorResponse; any other throwable is wrapped
     * with its message and "00" in the slot the code-based overload fills from HttpErrorCategory.
     */
    public ErrorResponse buildErrorResponse(Throwable throwable) {
        ErrorResponse errorResponse;

        if (throwable instanceof BillPaymentsException) {
            errorResponse = ((BillPaymentsException) throwable).getErrorResponse();
        } else {
            errorResponse = new ErrorResponse("", throwable.getMessage(), null, null, "00");
        }

        return errorResponse;
    }

    public LiveData getFinishActivityEvent() {
        return finishActivityEvent;
    }

    public boolean clickBack() {
        if (trackingEnable()) {
            // Reports under trackViewName with dataOnTrackBack; returning true lets BaseActivity
            // run the default back handling.
            tracker.trackEvent(EventFactory.screenEventWithData(trackViewName, "back", dataOnTrackBack));
        }
        return true;
    }

    /**
     * Returns null unless the button, its action and the action type are all present; a button
     * whose action has no type yields null, which runButtonAction then treats as a missing action.
     */
    private ButtonAction getAction(Button button) {
        ButtonAction action = null;
        if (button != null && button.getAction() != null && button.getAction().getType() != null) {
            action = button.getAction();
        }
        return action;
    }

    /**
     * The formatted template goes into the tracked ErrorEvent, while the debug log records only
     * the class name. For a null action and view name "home", the text reads "TrackView: home
     * Action type not supported: null".
     */
    private void errorRunButtonAction(ButtonAction action) {
        String actionName = "null";

        if (action != null && action.getType() != null) {
            actionName = action.getType().name();
        }

        String template = String.format(ACTION_LOG_TEMPLATE, trackViewName, actionName);
        Log.debug(simpleName);

        tracker.track(new ErrorEvent(
                getTrackView(),
                ErrorEvent.Style.Screen.INSTANCE,
                "mercadopago",
                template,
                "bill_payments_generic_error",
                new HashMap<>()
        ));
    }

    /**
     * A null button is reported as an error and finishes the screen; otherwise the checked action
     * and the button's remove-from-stack flag go to the overload below.
     */
    public void runButtonAction(Button button) {
        if (button != null) {
            runButtonAction(getAction(button), button.isRemoveFromStack());
        } else {
            errorRunButtonAction(null);
            finishActivity();
        }
    }

    /**
     * A null action is reported and finishes the screen, whereas an unsupported type is only
     * reported and the screen stays open.
     */
    public void runButtonAction(ButtonAction buttonAction, Boolean removeFromStack) {
        if (buttonAction != null) {
            Objects.toString(buttonAction.getType());
            Log.debug(simpleName);
            switch (buttonAction.getType()) {
                case DEEPLINK:
                    // The activity's deep-link observer receives the target together with
                    // removeFromStack.
                    deeplinkAction.setValue(new DeepLink(buttonAction.getTarget(), removeFromStack, null, null));
                    break;
                case MOBILE_ACTION:
                    // Goes through the running guard, so it may be dropped.
                    setMobileAction(buttonAction);
                    break;
                case FINISH_SCREEN:
                    finishActivity();
                    break;
                default:
                    errorRunButtonAction(buttonAction);
                    break;
            }
        } else {
            errorRunButtonAction(null);
            finishActivity();
        }
    }

    /**
     * Changes the name used for back events and trackingEnable; screen events still take their
     * name from trackingData.
     */
    public void setTrackViewName(String name) {
        this.trackViewName = name;
    }

    public String getTrackView() {
        return this.trackViewName;
    }

    public LiveData getMobileAction() {
        return mobileAction;
    }

    public LiveData getDeeplinkAction() {
        return deeplinkAction;
    }

    /**
     * Only this setter changes the guard; a caller that sets it true must set it false again, or
     * every later mobile action is dropped.
     */
    public void setIsMobileActionRunning(boolean isRunning) {
        isMobileActionRunning = isRunning;
    }

    public void setMobileAction(ButtonAction action) {
        if (!isMobileActionRunning) {
            mobileAction.setValue(action);
        }
    }

    public void resetUtilityId() {
        // Clears utilityId on the shared tracker.
        tracker.utilityId = null;
    }

    /**
     * Adds to the params of trackingData, which the next screen event carries; a repeated key
     * replaces the earlier value.
     */
    public final void addTrackingParam(final Pair<String, Object> field) {
        trackingData.params.put(field.getFirst(), field.getSecond());
    }

    private boolean trackingEnable() {
        return trackingScreen && !TextUtils.isEmpty(trackViewName);
    }

    /**
     * BaseActivity calls this on each resume.
     */
    public void trackScreenIfEnabled() {
        if (trackingEnable()) {
            tracker.trackScreen(TrackingEventFactory.createScreenEvent(trackingData));
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }
}
