/*
 * A base view model for barcode screens that turns utility-lookup and screen-presenter callbacks
 * into LiveData and error view states for the UI, and owns a payment flow helper. A ready utility
 * is posted to one LiveData. A utility needing more data resets menu state and starts a
 * required-data flow, and a failed start becomes an error state. Presenter results go to a second
 * LiveData. The helper's lazy initialization is cancelled on back and on clearing, and clearing
 * also detaches its source observer before the base cleanup.
 */
package com.quanerex.android.singleplayer.billpayments.barcode;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseViewModel;
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse;
import com.quanerex.android.singleplayer.billpayments.common.utils.MenuUtils;
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowInitializer;
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowStarter;
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.ScreenPresenterListener;
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.ScreenPresenterResult;
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer;
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker;
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingData2;
import com.quanerex.android.singleplayer.billpayments.utility.PostUtilityCallbacks;
import com.quanerex.android.singleplayer.billpayments.utility.dto.Utility;
import com.quanerex.android.singleplayer.billpayments.paymentflow.payment.PaymentFlowViewModel;

import java.util.HashMap;
import java.util.UUID;

public abstract class AbstractBarcodeViewModel extends BaseViewModel implements ScreenPresenterListener, PostUtilityCallbacks {

    protected static final char SPACE = ' ';
    /**
     * Only stored and returned through the accessors; nothing in this class branches on it.
     */
    private boolean fromPush;
    private final String tag = getClass().getSimpleName();
    /**
     * Mutable Live data of Screen Presenter interaction
     * Mutable live data of utilities post data
     * Deals with payments
     */
    private final MutableLiveData screenPresenterState = new MutableLiveData();

    private final MutableLiveData utilityReadyState = new MutableLiveData();

    private final PaymentFlowViewModel paymentHelper;

    /**
     * Builds its own payment helper from the same tracker; the last constructor accepts one from
     * the caller instead.
     */
    public AbstractBarcodeViewModel(final ElapsedTimer timer, final Tracker tracker, final String screenName) {
        super(timer, tracker, screenName);
        paymentHelper = new PaymentFlowViewModel(tracker);
    }

    private void startFlow(final FlowInitializer capturedInflow, final Utility utility) {
        // FlowStarter.start reports whether a flow could begin; on false the screen gets a generic
        // error built from the class name and code "00".
        if (!FlowStarter.start(this, capturedInflow, utility.getRequiredData(), utility)) {
            setViewStateAsError(new ErrorResponse(simpleName, null, null, null, "00"));
        }
    }

    @Override
    public boolean clickBack() {
        super.clickBack();
        paymentHelper.cancelLazyInit();
        // Returns true whatever the base class returned.
        return true;
    }

    public PaymentFlowViewModel getPaymentHelper() {
        return paymentHelper;
    }

    public LiveData getScreenPresenterState() {
        return screenPresenterState;
    }

    public LiveData getUtilityReadyState() {
        return utilityReadyState;
    }

    public boolean isFromPush() {
        return fromPush;
    }

    @Override
    public void onCleared() {
        paymentHelper.cancelLazyInit();
        // Detaches the helper's observer from its source data before the base class is cleared.
        paymentHelper.sourceData.removeObserver(paymentHelper.sourceObserver);
        super.onCleared();
    }

    @Override
    public void onScreenError(final ErrorResponse errorResponse) {
        // A null error is replaced by the same generic error used when a flow cannot start, so the
        // view state never receives null.
        if (errorResponse == null) {
            setViewStateAsError(new ErrorResponse(simpleName, null, null, null, "00"));
        } else {
            setViewStateAsError(errorResponse);
        }
    }

    @Override
    public void onScreenReady(final ScreenPresenterResult screenPresenterResult) {
        // postValue lets this be called off the main thread; if several results are posted before
        // the main thread runs, observers see only the latest.
        screenPresenterState.postValue(screenPresenterResult);
    }

    public void setFromPush(final boolean fromPush) {
        this.fromPush = fromPush;
    }

    @Override
    public void utilityError(final Integer resourceId) {
        // Errors from the utility lookup arrive as a resource id, not an ErrorResponse.
        setViewStateAsError(resourceId);
    }

    @Override
    public final void utilityReady(final Utility utility) {
        utilityReadyState.postValue(utility);
    }

    @Override
    public final void utilityRequireMoreData(final FlowInitializer capturedInflow, final Utility utility) {
        // Menu state is reset before the required-data flow starts.
        MenuUtils.reset();
        startFlow(capturedInflow, utility);
    }

    public AbstractBarcodeViewModel(final ElapsedTimer timer, final Tracker tracker, final String screenName,
            final boolean trackingEnabled) {
        // Each instance gets fresh tracking data with a random UUID and an empty map.
        this(timer, tracker, new TrackingData2(UUID.randomUUID().toString(), screenName, new HashMap()), trackingEnabled);
    }

    public AbstractBarcodeViewModel(final ElapsedTimer timer, final Tracker tracker, final TrackingData2 trackingData,
            final boolean trackingEnabled) {
        super(timer, tracker, trackingData, trackingEnabled);
        paymentHelper = new PaymentFlowViewModel(tracker);
    }

    public AbstractBarcodeViewModel(final ElapsedTimer timer, final Tracker tracker, final String screenName,
            final boolean trackingEnabled, final PaymentFlowViewModel paymentHelper) {
        super(timer, tracker, new TrackingData2(UUID.randomUUID().toString(), screenName, new HashMap()), trackingEnabled);
        // Uses the supplied helper rather than creating one.
        this.paymentHelper = paymentHelper;
    }
}
