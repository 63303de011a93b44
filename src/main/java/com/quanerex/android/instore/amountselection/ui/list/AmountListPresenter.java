/*
 * Price-list variant of the amount presenter: it supplies only showError, which first sends a
 * friction event carrying the amount that was chosen and then passes the exception to the view's
 * showRequestError. It keeps an AmountListTracker alongside the base presenter's tracker.
 */
package com.quanerex.android.instore.amountselection.ui.list;

import com.quanerex.android.instore.amountselection.interactor.AmountSelectionInteractor;
import com.quanerex.android.instore.amountselection.ui.AbstractAmountPresenter;
import com.quanerex.android.instore.amountselection.ui.AmountTracker2;
import com.quanerex.android.instore.amountselection.ui.AmountView2;
import com.quanerex.android.instore.amountselection.ui.TextPair;
import com.quanerex.android.instore.core.tracking.TrackingHelper2;
import com.quanerex.android.instore.dtos.StoreResponse;
import com.quanerex.android.instore.dtos.TrackingInfo;
import com.quanerex.android.instore.measureflowtime.helpers.MeasureFlowTimeHelper;
import com.quanerex.android.instore.session.repository.SessionRepository2;
import com.quanerex.android.restclient.adapter.bus.entity.RequestException;

import java.math.BigDecimal;
import java.util.Map;

public class AmountListPresenter extends AbstractAmountPresenter {
    public final AmountListTracker listTracker;

    public AmountListPresenter(StoreResponse storeResponse, AmountSelectionInteractor amountSelectionInteractor, SessionRepository2 sessionRepository, AmountListTracker amountListTracker, TextPair textPair, AmountTracker2 amountTracker, MeasureFlowTimeHelper measureFlowTimeHelper) {
        super(storeResponse, amountSelectionInteractor, sessionRepository, textPair, amountTracker, measureFlowTimeHelper);
        this.listTracker = amountListTracker;
    }

    private void trackError() {
        BigDecimal currentAmount = this.amount;
        TrackingInfo trackingInfo = TrackingInfo.getOrDefault(this.storeResponse.trackingInfo);
        Map<String, Object> unknownEntries = trackingInfo.getUnknownEntries();
        // The amount must be a whole number: toBigIntegerExact throws ArithmeticException on any
        // nonzero fraction, so 150.00 gives "150" but 150.50 throws. amount is set by changeAmount
        // before any request is sent.
        unknownEntries.put("user_input", String.valueOf(currentAmount.toBigIntegerExact()));
        // Reports the friction as an operation_error shown in a snackbar on the price-list path.
        TrackingHelper2.sendFriction("snackbar", "/instore/amount/price_list", null, "operation_error", "mercadopago", unknownEntries);
    }

    @Override // com.quanerex.android.instore.amountselection.ui.AbstractAmountPresenter
    public final void showError(RequestException requestException) {
        // The friction event is sent before the view shows the error.
        trackError();
        ((AmountView2) getView()).showRequestError(requestException);
    }
}
