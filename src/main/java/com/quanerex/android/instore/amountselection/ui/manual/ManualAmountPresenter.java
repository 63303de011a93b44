/*
 * Presenter for the manually typed amount screen. It extends AbstractAmountPresenter and hands it
 * every constructor dependency except the ManualTracker. The only override is showError, which
 * records a tracking event carrying the amount the user entered and then passes the
 * RequestException to the view for display.
 */
package com.quanerex.android.instore.amountselection.ui.manual;

import com.quanerex.android.instore.amountselection.interactor.AmountSelectionInteractor;
import com.quanerex.android.instore.amountselection.ui.AbstractAmountPresenter;
import com.quanerex.android.instore.amountselection.ui.AmountTracker;
import com.quanerex.android.instore.amountselection.ui.AmountView;
import com.quanerex.android.instore.amountselection.ui.TextPair;
import com.quanerex.android.instore.core.tracking.TrackingHelper;
import com.quanerex.android.instore.dtos.StoreResponse;
import com.quanerex.android.instore.dtos.TrackingInfo;
import com.quanerex.android.instore.measureflowtime.helpers.MeasureFlowTimeHelper;
import com.quanerex.android.instore.session.repository.SessionRepository;
import com.quanerex.android.restclient.adapter.bus.entity.RequestException;

import java.math.BigDecimal;
import java.util.Map;

public class ManualAmountPresenter extends AbstractAmountPresenter {
    public final ManualTracker tracker;

    /**
     * Every argument except manualTracker goes to the base presenter.
     */
    public ManualAmountPresenter(StoreResponse storeResponse, AmountSelectionInteractor amountSelectionInteractor, SessionRepository sessionRepository, ManualTracker manualTracker, TextPair textPair, AmountTracker amountTracker, MeasureFlowTimeHelper measureFlowTimeHelper) {
        super(storeResponse, amountSelectionInteractor, sessionRepository, textPair, amountTracker, measureFlowTimeHelper);
        this.tracker = manualTracker;
    }

    @Override // com.quanerex.android.instore.amountselection.ui.AbstractAmountPresenter
    public final void showError(RequestException requestException) {
        // amount must already be set when an error arrives; a null amount would make toPlainString
        // throw.
        BigDecimal bigDecimal = this.amount;
        TrackingInfo trackingInfo = this.storeResponse.trackingInfo;
        Map<String, Object> unknownEntries = TrackingInfo.getOrDefault(trackingInfo).getUnknownEntries();
        // toPlainString writes the value without an exponent, so 1.5E+3 is sent as 1500.
        unknownEntries.put("user_input", bigDecimal.toPlainString());
        // Logged as an operation_error on a snackbar component for the calculator path, with the
        // user input attached.
        TrackingHelper.trackComponentEvent("snackbar", "/instore/amount/calculator", null, "operation_error", "mercadopago", unknownEntries);
        ((AmountView) getView()).showRequestError(requestException);
    }
}
