/*
 * Base presenter for the amount-selection screen: it fills the view from the store response on
 * attach, and when an amount is picked it rebuilds the open-amount preference around that price
 * and posts a checkout request. Replies come back through RestClientBus to the two identifier-2
 * handlers, which track and time the call and then route the view to an error, a deep link, tip
 * selection or checkout. pendingRequest is shared by changeAmount and both handlers to hold the
 * request in flight. changeAmount drives the view without checking attachment, so call it only
 * while a view is attached; subclasses supply only showError.
 */
package com.quanerex.android.instore.amountselection.ui;

import com.quanerex.android.instore.core.utils.ApiName;
import com.quanerex.android.instore.core.utils.ErrorUtils;
import com.quanerex.android.instore.core.utils.MeasurableFlowType;
import com.quanerex.android.instore.dtos.InstorePreference;
import com.quanerex.android.instore.dtos.OpenAmountRequest;
import com.quanerex.android.instore.dtos.StoreResponse;
import com.quanerex.android.instore.dtos.TopView;
import com.quanerex.android.instore.dtos.checkout.CheckoutData;
import com.quanerex.android.instore.dtos.checkout.TipData;
import com.quanerex.android.instore.amountselection.interactor.AmountSelectionInteractor;
import com.quanerex.android.instore.amountselection.interactor.AmountSelectionInteractorImpl;
import com.quanerex.android.instore.measureflowtime.helpers.DefaultFlowTimeMeasurer;
import com.quanerex.android.instore.measureflowtime.helpers.MeasureFlowTimeHelper;
import com.quanerex.android.instore.session.SessionRepositoryImpl;
import com.quanerex.android.instore.session.repository.SessionRepository2;
import com.quanerex.android.restclient.adapter.bus.RestClientBus;
import com.quanerex.android.restclient.adapter.bus.annotation.RestResponse;
import com.quanerex.android.restclient.adapter.bus.entity.PendingRequest;
import com.quanerex.android.restclient.adapter.bus.entity.RequestException;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;
import com.mercadopago.android.px.model.Item;
import com.mercadopago.android.px.preferences.CheckoutPreference;

import java.math.BigDecimal;
import java.util.Collections;

import retrofit2.Response;

public abstract class AbstractAmountPresenter extends MvpPresenter {
    /**
     * Last amount passed to changeAmount; null until the first call, and read by subclasses when
     * they track errors.
     */
    public BigDecimal amount;
    public final AmountSelectionInteractor interactor;
    /**
     * Set true by PaymentStateListener when the payment screen launches and false when it closes.
     */
    public boolean keyboardVisible;
    public final MeasureFlowTimeHelper measureFlowTimeHelper;
    /**
     * Checkout request in flight, or null; an earlier one is cancelled by changeAmount, and either
     * handler clears it when a reply arrives.
     */
    public PendingRequest pendingRequest;
    /**
     * Set true on attach and again after a failed checkout.
     */
    public boolean ready;
    public final TextPair textHolder;
    public final AmountTracker2 tracker;
    public final StoreResponse storeResponse;
    public final SessionRepository2 sessionRepository;

    public AbstractAmountPresenter(StoreResponse storeResponse, AmountSelectionInteractor amountSelectionInteractor, SessionRepository2 sessionRepository, TextPair textPair, AmountTracker2 amountTracker, MeasureFlowTimeHelper measureFlowTimeHelper2) {
        this.storeResponse = storeResponse;
        this.interactor = amountSelectionInteractor;
        this.sessionRepository = sessionRepository;
        this.textHolder = textPair;
        this.tracker = amountTracker;
        this.measureFlowTimeHelper = measureFlowTimeHelper2;
    }

    @Override // com.quanerex.android.uicomponents.mvp.MvpPresenter
    public final void attachView(MvpView view) {
        // Only AmountView2 views are accepted; any other MvpView fails this cast with
        // ClassCastException.
        AmountView2 amountView = (AmountView2) view;
        super.attachView(amountView);
        // Receives the @RestResponse callbacks below.
        RestClientBus.register(this);
        this.ready = true;
        if (this.storeResponse.openAmountMessage != null) {
            ((AmountView2) getView()).showOpenAmountMessage(this.storeResponse.openAmountMessage);
        }
        TopView topView = this.storeResponse.topView;
        if (topView != null) {
            // A topView whose style is exactly "HEADER" becomes a header; any other style is shown
            // as a top message.
            if (!topView.getStyle().equals("HEADER")) {
                ((AmountView2) getView()).showTopMessage(this.storeResponse.topView.getMessage());
            } else {
                ((AmountView2) getView()).showHeader(this.storeResponse.topView.getMessage());
            }
        }
        amountView.showTitle(this.textHolder.title);
    }

    @Override // com.quanerex.android.uicomponents.mvp.MvpPresenter
    public final void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // After unregistering, bus replies no longer reach this presenter.
        RestClientBus.unregister(this);
    }

    // Identifier 2 is the checkout call's @AsynchronousCall identifier.
    @RestResponse(identifier = 2)
    public void postOpenAmountPreferenceOnFailure(RequestException requestException) {
        // Tracking and timing run before the attach check, so they are recorded even when no view
        // is attached.
        this.tracker.trackEndCall(ApiName.CHECKOUT, ErrorUtils.getResponseCode(requestException), requestException.getMessage());
        ((DefaultFlowTimeMeasurer) this.measureFlowTimeHelper).measureFlow(MeasurableFlowType.CHECKOUT);
        if (isViewAttached()) {
            ((AmountView2) getView()).hideLoading();
            PendingRequest request = this.pendingRequest;
            // The check reads the request currently stored, not the one that failed: the error is
            // hidden only when that stored request is cancelled, and shown when none is stored.
            if (request == null || !request.isCancelled()) {
                showError(requestException);
            }
        }
        this.ready = true;
        // With the field cleared, a later changeAmount has nothing to cancel.
        this.pendingRequest = null;
    }

    @RestResponse(identifier = 2)
    public void postOpenAmountPreferenceSuccess(Response<StoreResponse> response) {
        StoreResponse body = response.body();
        this.tracker.trackEndCall(ApiName.CHECKOUT, Integer.valueOf(response.code()), null);
        ((DefaultFlowTimeMeasurer) this.measureFlowTimeHelper).measureFlow(MeasurableFlowType.CHECKOUT);
        // Cleared before the attach check, so a reply that arrives after detach still releases the
        // request.
        this.pendingRequest = null;
        if (isViewAttached()) {
            CheckoutData checkoutData = body.checkoutData;
            // A reply without checkout data is routed to a deep link, with loading hidden first.
            if (checkoutData == null) {
                ((AmountView2) getView()).hideLoading();
                ((AmountView2) getView()).showDeepLink(body.deepLink, body.additionalInfo, body.trackingInfo);
                return;
            }
            if (checkoutData.tipData != null) {
                CheckoutPreference checkoutPreference = checkoutData.checkoutPreference;
                // Tip selection needs a preference with at least one item, a first-item unit price
                // (compared as a float) not below minPurchaseAmount, and allowTip true; e.g. price
                // 50 with minimum 20 passes, price 15 does not.
                if (!(checkoutPreference == null || checkoutPreference.getItems().isEmpty() || ((Item) body.checkoutData.checkoutPreference.getItems().get(0)).getUnitPrice().floatValue() < body.checkoutData.tipData.minPurchaseAmount || !body.checkoutData.tipData.allowTip)) {
                    Integer num = body.checkoutData.tipData.version;
                    // Only tip versions below 3 take this path; a null or 3+ version, or any
                    // failed condition above, falls through to plain checkout.
                    if (num != null && num.intValue() < 3) {
                        ((AmountView2) getView()).showTipSelection(body);
                        return;
                    }
                }
            }
            // The vending context from the original store response is copied onto the reply's
            // checkout data before it is shown.
            body.checkoutData.vendingData = this.storeResponse.vendingOperationContext;
            ((AmountView2) getView()).showCheckout(body.checkoutData, body.trackingInfo, body.externalConfiguration);
        }
    }

    public final void changeAmount(BigDecimal newAmount) {
        this.amount = newAmount;
        ((AmountView2) getView()).showLoading();
        StoreResponse response = this.storeResponse;
        InstorePreference.Builder newBuilder = response.openAmountPreference.newBuilder();
        BigDecimal unitPrice = this.amount;
        // The first item serves as a template and must exist; title, quantity, id, picture,
        // description and category are kept and only the unit price becomes the new amount, e.g.
        // amount 250 gives one item priced 250.
        Item item = response.openAmountPreference.items.get(0);
        Item.Builder builder = new Item.Builder(item.getTitle(), item.getQuantity(), unitPrice);
        builder.setId(item.getId());
        builder.setPictureUrl(item.getPictureUrl());
        builder.setDescription(item.getDescription());
        builder.setCategoryId(item.getCategoryId());
        // Any further items of the original preference are dropped; the new preference carries
        // exactly this one item.
        newBuilder.replaceAllItems(Collections.singletonList(builder.build()));
        PendingRequest previousRequest = this.pendingRequest;
        // Only the newest request is kept in pendingRequest; the earlier one is cancelled first.
        if (previousRequest != null) {
            previousRequest.cancel();
        }
        // trackInitCall pairs with the trackEndCall in both reply handlers.
        this.tracker.trackInitCall(ApiName.CHECKOUT);
        OpenAmountRequest openAmountRequest = new OpenAmountRequest(newBuilder.build(), response.qrCode, response.posId, response.trackingInfo);
        // The call goes straight to the repository of the concrete AmountSelectionInteractorImpl,
        // with the id of the current or a newly created session; both casts require those concrete
        // types.
        this.pendingRequest = ((AmountSelectionInteractorImpl) this.interactor).checkoutRepository.postCheckout(((SessionRepositoryImpl) this.sessionRepository).getOrCreateSession().getSessionId(), openAmountRequest);
    }

    /**
     * Called from the failure handler only while a view is attached and the stored request is not
     * cancelled.
     */
    public abstract void showError(RequestException requestException);
}
