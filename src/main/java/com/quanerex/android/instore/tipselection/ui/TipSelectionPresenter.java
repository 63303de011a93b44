/*
 * Drives a tip-choice screen that sits before payment. On attach it builds tip options from the
 * checkout's tip cards, shows the purchase amount and fills the list adapter. updateTip then
 * either sends the chosen non-zero tip to the merchant order, or, for a zero tip, deletes an
 * existing tip charge or goes straight to the payment flow. Results come back through
 * RestClientBus handlers matched by identifier (9 for update, 10 for delete), which rebuild
 * storeResponse and launch payment, or retry and then show an error. attachView must run before
 * updateTip, because tipOptions and unitPrice are set there.
 */
package com.quanerex.android.instore.tipselection.ui;

import android.util.Pair;
import android.view.View;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.instore.checkout.px.PXComponent;
import com.quanerex.android.instore.core.deeplink.UriDeeplink;
import com.quanerex.android.instore.core.utils.ApiName;
import com.quanerex.android.instore.core.utils.ErrorPresenter2;
import com.quanerex.android.instore.core.utils.ErrorUtils;
import com.quanerex.android.instore.core.utils.StringUtils2;
import com.quanerex.android.instore.dtos.StoreResponse;
import com.quanerex.android.instore.dtos.TipCardResponse;
import com.quanerex.android.instore.dtos.checkout.Charge;
import com.quanerex.android.instore.dtos.checkout.CheckoutData;
import com.quanerex.android.instore.dtos.checkout.PurchaseAmount;
import com.quanerex.android.instore.framework.melidata.core.ISTrackerAdapter;
import com.quanerex.android.instore.framework.melidata.core.TrackSender;
import com.quanerex.android.instore.framework.melidata.tracks.EndCallTrack;
import com.quanerex.android.instore.framework.melidata.tracks.InitCallTrack;
import com.quanerex.android.instore.framework.melidata.tracks.TipTracks;
import com.quanerex.android.instore.session.SessionRepositoryImpl;
import com.quanerex.android.instore.session.repository.SessionRepository2;
import com.quanerex.android.instore.tipselection.dto.CheckoutDataWithTipRequest;
import com.quanerex.android.instore.tipselection.dto.TipOption;
import com.quanerex.android.instore.tipselection.interactor.TipSelectionInteractor;
import com.quanerex.android.instore.tipselection.interactor.TipSelectionInteractorImpl;
import com.quanerex.android.instore.tipselection.ui.adapter.TipSelectionAdapter;
import com.quanerex.android.instore.ResourceIds;
import com.quanerex.android.instore.StringResources;
import com.quanerex.android.restclient.adapter.bus.RestClientBus;
import com.quanerex.android.restclient.adapter.bus.annotation.RestResponse;
import com.quanerex.android.restclient.adapter.bus.entity.PendingRequest;
import com.quanerex.android.restclient.adapter.bus.entity.RequestException;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.mercadopago.android.px.model.Item;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class TipSelectionPresenter extends MvpPresenter<TipSelectionView> {

    public final TipSelectionInteractor interactor;
    public final SessionRepository2 sessionRepository;
    public final UriDeeplink deepLinkHandler;
    public final TipSelectionNavigator tipCardMapper;
    public final TrackSender trackerAdapter;
    /**
     * Built only while null, so it survives detach and reattach, and selection flags set on its
     * items persist with it.
     */
    public ArrayList<TipOption> tipOptions;
    /**
     * The one request in flight. It is cancelled before a new one is started and cleared when a
     * success with a body arrives or retries are exhausted.
     */
    public PendingRequest pendingRequest;
    public BigDecimal unitPrice;
    /**
     * Recomputed on each updateTip. After retries run out, true shows the full error screen and
     * false shows a snackbar.
     */
    public boolean tipAlreadyCharged;
    /**
     * Replaced by the success handlers with a copy carrying the newer checkout data, so later
     * hasTipCharge checks see the current charges.
     */
    public StoreResponse storeResponse;
    /**
     * Captured once in the constructor and never reassigned. It is sent as the update request's
     * checkout data and reused by the delete success handler.
     */
    public final CheckoutData checkoutData;
    /**
     * Delete and update retry counters; each is reset to zero only when retries are exhausted
     * while a view is attached.
     */
    public int deleteRetryCount;
    public int updateRetryCount;

    public TipSelectionPresenter(final StoreResponse storeResponse,
        final TipSelectionInteractor interactor,
        final SessionRepository2 sessionRepository,
        final UriDeeplink deepLinkHandler,
        final TipSelectionNavigator tipCardMapper, final TrackSender trackSender) {
        this.storeResponse = storeResponse;
        this.interactor = interactor;
        this.sessionRepository = sessionRepository;
        this.deepLinkHandler = deepLinkHandler;
        this.tipCardMapper = tipCardMapper;
        this.checkoutData = storeResponse.checkoutData;
        this.trackerAdapter = trackSender;
    }

    @Override
    public final void attachView(final TipSelectionView view) {
        super.attachView(view);
        RestClientBus.register(this);

        // Requires at least one checkout item; on an empty list, List.get(0) throws
        // IndexOutOfBoundsException.
        unitPrice = ((Item) storeResponse.checkoutData.checkoutPreference.getItems().get(0)).getUnitPrice();

        if (tipOptions == null) {
            List<TipCardResponse> tipCards = storeResponse.checkoutData.tipData.tipCards;
            ArrayList<TipOption> options = new ArrayList<>();
            // A null card list yields an empty option list, and null cards are skipped rather than
            // failing.
            if (tipCards != null) {
                for (TipCardResponse tipCard : tipCards) {
                    if (tipCard != null) {
                        options.add(new TipOption(tipCard.percentage, tipCard.tipAmount,
                            tipCard.formattedTipAmount, tipCard.defaultSelection));
                    }
                }
            }
            tipOptions = options;
        }

        PurchaseAmount purchaseAmount = storeResponse.checkoutData.tipData.purchaseAmount;
        Pair<String, String> purchaseAmountParts = new Pair<>(purchaseAmount.integerPart,
            purchaseAmount.decimalPart);
        // The attached view must be a TipSelectionActivity, because the cast and findViewById
        // depend on it.
        TipSelectionActivity activity = (TipSelectionActivity) getView();
        AndesTextView integerPartView = activity.findViewById(ResourceIds.purchaseAmountTextView);
        AndesTextView decimalPartView = activity.findViewById(ResourceIds.purchaseAmountDecimalsTextView);
        integerPartView.setText(purchaseAmountParts.first);
        // The decimals view is only shown when the amount has a decimal part
        if (!StringUtils2.isEmpty(purchaseAmountParts.second)) {
            decimalPartView.setVisibility(View.VISIBLE);
            decimalPartView.setText(purchaseAmountParts.second);
        }
        TipSelectionAdapter tipAdapter = ((TipSelectionActivity) getView()).tipAdapter;
        // The list is copied but its TipOption objects are shared, so updateTip reads the same
        // selection state the adapter holds.
        tipAdapter.items = new ArrayList<>(tipOptions);
        tipAdapter.notifyDataSetChanged();
    }

    @Override
    public final void detachView(final boolean retainInstance) {
        super.detachView(retainInstance);
        // Pairs with register in attachView, so the presenter is only registered with the bus
        // while a view is attached.
        RestClientBus.unregister(this);
    }

    /**
     * Needs at least one selected option; if none is selected, selectedTip stays null and
     * getTipAmount throws a NullPointerException.
     */
    public final void updateTip() {
        TipOption selectedTip = null;
        for (TipOption tipOption : tipOptions) {
            if (tipOption.isSelected()) {
                selectedTip = tipOption;
                break;
            }
        }
        BigDecimal tipAmount = selectedTip.getTipAmount();
        double tipAmountDouble = tipAmount.doubleValue();

        // Cancels any earlier update or delete so that only the latest choice gets a response.
        if (pendingRequest != null) {
            pendingRequest.cancel();
        }

        // Whether the order already has a tip charge with the selected amount
        tipAlreadyCharged = false;
        if (hasTipCharge(storeResponse.checkoutData)) {
            List<Charge> charges = storeResponse.checkoutData.charges;
            for (Charge charge : charges) {
                // Compares against every charge's amount, not only tip-labelled ones. compareTo
                // ignores scale, so 50.0 and 50.00 match and set the flag.
                if (tipAmount.compareTo(charge.getAmount()) == 0) {
                    tipAlreadyCharged = true;
                    break;
                }
            }
        }

        // A zero tip never sends an update. It removes an existing tip charge or, with none,
        // launches payment directly, and the loading views are shown in both cases.
        if (tipAmount.compareTo(BigDecimal.ZERO) == 0) {
            if (this.isViewAttached()) {
                deleteTipOrContinuePayment();
                TipSelectionActivity activity = (TipSelectionActivity) getView();
                activity.loadingView.setVisibility(View.VISIBLE);
                activity.loadingBackground.setVisibility(View.VISIBLE);
            }

        } else {
            CheckoutDataWithTipRequest request = new CheckoutDataWithTipRequest(
                storeResponse.checkoutData.merchantOrder.id, "Propina", tipAmountDouble, this.checkoutData);
            InitCallTrack updateTrackInit = new InitCallTrack(ApiName.TIP_UPDATE);
            ((ISTrackerAdapter) this.trackerAdapter).track(updateTrackInit, null);
            String sessionId = ((SessionRepositoryImpl) sessionRepository).getOrCreateSession().getSessionId();
            // The result is delivered to the identifier-9 handlers below.
            pendingRequest = ((TipSelectionInteractorImpl) interactor).repository.updateMerchantOrderWithTip(sessionId, request);

            if (this.isViewAttached()) {
                TipSelectionActivity activity = (TipSelectionActivity) getView();
                activity.loadingView.setVisibility(View.VISIBLE);
                activity.loadingBackground.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Removes the tip charge from the order when there is one, otherwise continues to the payment flow.
     */
    public final void deleteTipOrContinuePayment() {

        // Also re-entered by deleteTipFromInstoreOrderFailure for retries, so each retry re-checks
        // for a tip charge first.
        if (hasTipCharge(this.storeResponse.checkoutData)) {
            if (pendingRequest != null) {
                pendingRequest.cancel();
            }

            InitCallTrack deleteTrackInit =
                new InitCallTrack(ApiName.TIP_DELETE);
            ((ISTrackerAdapter) this.trackerAdapter).track(deleteTrackInit, null);

            final SessionRepositoryImpl sessionRepositoryImpl = (SessionRepositoryImpl) sessionRepository;
            String sessionId = sessionRepositoryImpl.getOrCreateSession().getSessionId();

            long merchantOrderId = this.storeResponse.checkoutData.merchantOrder.id;

            // The result is delivered to the identifier-10 handlers below.
            pendingRequest = ((TipSelectionInteractorImpl) interactor).repository.deleteTipFromInstoreOrder(sessionId, merchantOrderId);
            if (this.isViewAttached()) {
                TipSelectionActivity activity = (TipSelectionActivity) getView();
                activity.loadingView.setVisibility(View.VISIBLE);
                activity.loadingBackground.setVisibility(View.VISIBLE);
            }

        } else if (this.isViewAttached()) {
            ((TipSelectionActivity) getView()).getComponent(PXComponent.class).launchLazyPaymentFlow(
                storeResponse.checkoutData,
                storeResponse.trackingInfo,
                storeResponse.externalConfiguration);
        }

    }

    /**
     * Matches the label case-insensitively, so "PROPINA" counts. A null checkoutData or a null
     * charge list gives false.
     */
    public static boolean hasTipCharge(CheckoutData checkoutData) {

        if (checkoutData != null && checkoutData.charges != null) {
            List<Charge> charges = checkoutData.charges;
            for (Charge charge : charges) {
                if ("Propina".equalsIgnoreCase(charge.getLabel())) {
                    return true;
                }
            }
        }

        return false;
    }

    // region [ RestClientBus ] -----------------------------------------------------------------
    @RestResponse(identifier = 9)
    public void updateMerchantOrderWithTipSuccess(Response<CheckoutData> response) {

        CheckoutData checkoutData = response.body();
        // With a null body nothing is tracked or cleared, and the loading views stay visible.
        if (checkoutData != null) {
            EndCallTrack track = new EndCallTrack(ApiName.TIP_UPDATE, 200, null);
            ISTrackerAdapter trackerAdapter = (ISTrackerAdapter) this.trackerAdapter;
            trackerAdapter.track(track, null);
            pendingRequest = null;
            if (this.isViewAttached()) {
                // Must run before launching payment, so the flow receives the checkout returned
                // with the tip applied.
                storeResponse = new StoreResponse.Builder(storeResponse).withCheckoutData(checkoutData).build();

                ((TipSelectionActivity) getView()).getComponent(PXComponent.class).launchLazyPaymentFlow(
                    storeResponse.checkoutData,
                    storeResponse.trackingInfo,
                    storeResponse.externalConfiguration);

                // The selection is looked up again only to report the chosen amount and percentage
                // in a track.
                TipOption selectedTip = null;
                for (TipOption tipOption : tipOptions) {
                    if (tipOption.isSelected()) {
                        selectedTip = tipOption;
                        break;
                    }
                }
                if (selectedTip != null) {
                    trackerAdapter.track(new TipTracks.TipSelectedTrack(storeResponse.trackingInfo, selectedTip.getTipAmount(), selectedTip.getPercentage(), unitPrice), null);
                }
            }
        }
    }

    @RestResponse(identifier = 9)
    public void updateMerchantOrderWithTipFailure(final RequestException error) {
        EndCallTrack track = new EndCallTrack(ApiName.TIP_UPDATE, ErrorUtils.getResponseCode(error), error.getMessage());
        ((ISTrackerAdapter) trackerAdapter).track(track, null);
        // Retries the update up to two times before showing an error
        if (updateRetryCount < 2) {
            // updateTip runs before the counter is bumped. Failures at counts 0 and 1 retry, and
            // the third failure, at count 2, gives up, so there are at most three attempts.
            updateTip();
            updateRetryCount++;
        } else {
            // If no view is attached, the counter is not reset, but pendingRequest is still
            // cleared.
            if (this.isViewAttached()) {
                updateRetryCount = 0;
                TipSelectionActivity activity = (TipSelectionActivity) getView();
                activity.loadingView.setVisibility(View.GONE);
                activity.loadingBackground.setVisibility(View.GONE);
                if (tipAlreadyCharged) {
                    ((TipSelectionActivity) getView()).showErrorScreen(error);
                } else {
                    TipSelectionActivity tipSelectionActivity = (TipSelectionActivity) getView();
                    // Recoverable causes get the default snackbar text; others get the specific
                    // can't-add-tip message.
                    if (ErrorUtils.isRecoverableError(error.getCause())) {
                        ErrorPresenter2.showErrorSnackBar(
                            tipSelectionActivity.rootLayout, null, "TipSelectionActivity", null, null,
                            error, null);
                    } else {
                        ErrorPresenter2.showErrorSnackBar(
                            tipSelectionActivity.rootLayout, null, "TipSelectionActivity",
                            tipSelectionActivity.getString(
                                StringResources.instore_tip_cannot_add_tip_error), null,
                            error, null);
                    }
                    // Set after the snackbar, so if the next update also exhausts its retries, the
                    // full error screen is shown instead.
                    tipAlreadyCharged = true;
                }

            }
            pendingRequest = null;
        }
    }

    @RestResponse(identifier = 10)
    public void deleteTipFromInstoreOrderSuccess(Response<CheckoutData> response) {
        // Unlike the update handler, the end-call track is sent before checking the body, so it is
        // recorded even with a null body.
        EndCallTrack track = new EndCallTrack(ApiName.TIP_DELETE, 200, null);
        ISTrackerAdapter trackerAdapter = (ISTrackerAdapter) this.trackerAdapter;
        trackerAdapter.track(track, null);
        CheckoutData checkoutData = response.body();
        if (checkoutData != null) {

            pendingRequest = null;
            if (this.isViewAttached()) {
                // Rebuilds from the checkout captured at construction, not from the response body,
                // before launching payment.
                storeResponse = new StoreResponse.Builder(storeResponse).withCheckoutData(this.checkoutData).build();
                ((TipSelectionActivity) getView()).getComponent(PXComponent.class).launchLazyPaymentFlow(
                    storeResponse.checkoutData,
                    storeResponse.trackingInfo,
                    storeResponse.externalConfiguration);

                // Records that the tip was skipped, with no tip amount.
                TipTracks.TipSkipTrack cancelTip = new TipTracks.TipSkipTrack(storeResponse.trackingInfo, this.unitPrice, null);
                trackerAdapter.track(cancelTip, null);
            }
        }
    }

    @RestResponse(identifier = 10)
    public void deleteTipFromInstoreOrderFailure(final RequestException error) {
        EndCallTrack track = new EndCallTrack(ApiName.TIP_DELETE, ErrorUtils.getResponseCode(error), error.getMessage());
        ((ISTrackerAdapter) trackerAdapter).track(track, null);
        // Retries the deletion up to two times before showing an error
        if (deleteRetryCount < 2) {
            // Re-checks storeResponse. If no tip charge is present any more, this launches payment
            // instead of sending another delete. Counting works as in the update failure handler:
            // at most three attempts.
            deleteTipOrContinuePayment();
            deleteRetryCount++;
        } else {
            // Delete failures always end on the full error screen, with no snackbar path.
            if (this.isViewAttached()) {
                deleteRetryCount = 0;
                TipSelectionActivity activity = (TipSelectionActivity) getView();
                activity.loadingView.setVisibility(View.GONE);
                activity.loadingBackground.setVisibility(View.GONE);
                ((TipSelectionActivity) getView()).showErrorScreen(error);
            }
            pendingRequest = null;
        }
    }

}
