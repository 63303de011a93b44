/*
 * Base view model for one step of a required-data flow, tied to a FlowFacade taken from the global
 * dependency config. It hears from utility loading through UtilityListener and from screen
 * building through ScreenPresenterListener, and passes results to the UI through three LiveData
 * streams. completeStep and utilityRequireMoreData hand the screens and collected RequiredData to
 * the facade, passing this object as both listeners, so replies come back to onScreenReady or
 * onScreenError. Back navigation rolls the facade back at most once per instance. A
 * PaymentFlowViewModel helper is made per instance, and its lazy init is cancelled on back and on
 * clear.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.flow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies;
import com.quanerex.android.singleplayer.billpayments.common.dto.ButtonAction;
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseViewModel;
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse;
import com.quanerex.android.singleplayer.billpayments.common.ui.ActionCallback;
import com.quanerex.android.singleplayer.billpayments.paymentflow.payment.PaymentFlowViewModel;
import com.quanerex.android.singleplayer.billpayments.requireddata.common.dto.RequiredDataScreen;
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer;
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker;
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingData2;
import com.quanerex.android.singleplayer.billpayments.utility.UtilityListener;
import com.quanerex.android.singleplayer.billpayments.utility.dto.Utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public abstract class FlowViewModel<D extends RequiredDataScreen, T> extends BaseViewModel implements UtilityListener, ScreenPresenterListener {

    private static final String REQUIRED_DATA_KEY = "required_data";

    private static final String BODY_KEY = "body";

    private static final String TAG = "FlowViewModel";

    /**
     * Raw MutableLiveData instances are exposed through typed getters. This one is written with
     * postValue, so it may be updated from a background thread, while screenPresenterState uses
     * setValue and must be set on the main thread.
     */
    private final MutableLiveData utilityReadyState = new MutableLiveData();

    protected final MutableLiveData screenPresenterState = new MutableLiveData();

    protected final MutableLiveData requiredDataScreenState = new MutableLiveData();

    private final PaymentFlowViewModel paymentHelper;

    protected ActionCallback command;

    private FlowFacade flowFacade;

    private String from;

    /**
     * Starts true and is cleared by the first onBackPressed, so repeated back presses roll the
     * flow back only once.
     */
    private boolean doRollback = true;

    protected final UUID uuid;

    public FlowViewModel(final Tracker tracker, final TrackingData2 trackingData, final ElapsedTimer elapsedTimer) {
        super(elapsedTimer, tracker, trackingData, true);
        // May be null at construction time; getFlowFacade retries the lookup on each later access
        // until it finds one.
        flowFacade = BillPaymentsDependencies.instance.config.flowFacade;
        uuid = UUID.randomUUID();
        paymentHelper = new PaymentFlowViewModel(tracker);
    }

    /**
     * Skips the rollback when no facade is configured.
     */
    private void safeBack() {
        final FlowFacade facade = getFlowFacade();
        if (facade != null) {
            facade.rollback();
        }
    }

    @Override
    public boolean clickBack() {
        // Always reports the back click as handled, after cancelling any pending lazy init of the
        // payment helper.
        super.clickBack();
        paymentHelper.cancelLazyInit();
        return true;
    }

    @SuppressWarnings("unchecked")
    public void completeRequiredData(final ButtonAction action, final RequiredData requiredData) {

        // Nests the collected data under configuration.body.required_data, creating any missing
        // level. Starting from a null configuration and "from" set to "x", it ends as {body:
        // {required_data: [requiredData.toMap()], from: "x"}}. An existing body or required_data
        // must be a Map or List, or the unchecked casts fail with ClassCastException.
        Map<String, Object> data = action.getConfiguration();

        if (data == null) {
            data = new HashMap<>();
        }

        Map<String, Object> body = (Map<String, Object>) data.get(BODY_KEY);

        if (body == null) {
            body = new HashMap<>();
            data.put(BODY_KEY, body);
        }

        List<Map<String, Object>> requiredDataList = (List<Map<String, Object>>) body.get(REQUIRED_DATA_KEY);

        if (requiredDataList == null) {
            requiredDataList = new ArrayList<>();
            body.put(REQUIRED_DATA_KEY, requiredDataList);
        }

        final Map<String, Object> requiredDataMap = requiredData.toMap();

        // A null map adds no entry, yet body and required_data are still created.
        if (requiredDataMap != null) {
            requiredDataList.add(requiredDataMap);
        }

        if (from != null) {
            body.put("from", from);
        }

        // Needed when data was newly created above, since the action otherwise has no
        // configuration to dispatch.
        action.setConfiguration(data);

        setMobileAction(action);
    }

    /**
     * Does nothing when no facade is available. FlowNotStartedException from the facade is passed
     * on to the caller.
     */
    public final void completeStep(final List<RequiredDataScreen> screensList, final RequiredData requiredData) throws FlowNotStartedException {
        final FlowFacade facade = getFlowFacade();
        if (facade != null) {
            facade.completeStep(this, this, screensList, requiredData);
        }
    }

    public FlowFacade getFlowFacade() {
        if (flowFacade == null) {
            flowFacade = BillPaymentsDependencies.instance.config.flowFacade;
        }
        return flowFacade;
    }

    public abstract void onFlowStepCompleted(T requiredData);

    public PaymentFlowViewModel getPaymentHelper() {
        return paymentHelper;
    }

    public LiveData<RequiredDataScreen> getRequiredDataScreenState() {
        return requiredDataScreenState;
    }

    public LiveData<ScreenPresenterResult> getScreenPresenterState() {
        return screenPresenterState;
    }

    public LiveData<Utility> getUtilityReadyState() {
        return utilityReadyState;
    }

    /**
     * Guarded by doRollback so only the first call reaches safeBack.
     */
    public final void onBackPressed() {
        if (doRollback) {
            doRollback = false;
            safeBack();
        }
    }

    @Override
    public void onCleared() {
        paymentHelper.cancelLazyInit();
        // Removing the helper's observer stops its lazy-init state from calling back into a
        // cleared view model.
        paymentHelper.getLazyInitState().removeObserver(paymentHelper.getObserver());
        super.onCleared();
    }

    @Override
    public void onScreenError(final ErrorResponse errorResponse) {
        // A null error is replaced with one built from simpleName and code "00", so the view
        // always gets an error object.
        setViewStateAsError(errorResponse == null ? new ErrorResponse(simpleName, null, null, null, "00") : errorResponse);
    }

    @Override
    public void onScreenReady(final ScreenPresenterResult screenPresenterResult) {
        screenPresenterState.setValue(screenPresenterResult);
    }

    /**
     * A missing command is reported to error tracking instead of thrown, and the retry is dropped.
     */
    public void retry() {
        if (command == null) {
            AppMonitoring.getErrorTracking().addCustomError(new Exception("Can't retry, the command is null and shouldn't"),
                    Collections.emptyMap());
        } else {
            command.execute();
        }
    }

    public void setAsErrorWithErrorResponse(final String message) {
        setViewStateAsError(new ErrorResponse(simpleName, message, null, null, "00"));
    }

    public void setFrom(final String from) {
        this.from = from;
    }

    @Override
    public void utilityError(final Integer resId) {
        // Rolls the flow back before showing the error, so the failed step is not kept.
        safeBack();
        setViewStateAsError(resId);
    }

    @Override
    public void utilityExecuting() {
        setViewStateAsLoading();
    }

    @Override
    public void utilityReady(final Utility utility) {
        utilityReadyState.postValue(utility);
    }

    @Override
    public void utilityRequireMoreData(final List<RequiredDataScreen> screensList) {
        // Sends RequiredData.NO_DATA, since the utility asked for screens without giving data.
        // FlowNotStartedException is reported and turned into an error state instead of
        // propagating.
        try {
            getFlowFacade().completeStep(this, this, screensList, RequiredData.NO_DATA);
        } catch (final FlowNotStartedException exception) {
            AppMonitoring.getErrorTracking().addCustomError(exception, Collections.emptyMap());
            setAsErrorWithErrorResponse(exception.getMessage());
        }
    }
}
