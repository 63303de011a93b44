/*
 * View contract that the amount presenters drive: showing and hiding loading, a header, top and
 * open-amount messages, the title, and the outcomes of a checkout request, namely an error, a deep
 * link, tip selection or checkout.
 */
package com.quanerex.android.instore.amountselection.ui;

import com.quanerex.android.instore.core.configuration.ExternalConfiguration;
import com.quanerex.android.instore.dtos.AdditionalInfo;
import com.quanerex.android.instore.dtos.StoreResponse;
import com.quanerex.android.instore.dtos.TrackingInfo;
import com.quanerex.android.instore.dtos.checkout.CheckoutData;
import com.quanerex.android.restclient.adapter.bus.entity.RequestException;
import com.quanerex.android.uicomponents.mvp.MvpView;

public interface AmountView2 extends MvpView {
    void closeView();

    void hideLoading();

    void showCheckout(CheckoutData checkoutData, TrackingInfo trackingInfo, ExternalConfiguration externalConfiguration);

    /**
     * Used when a checkout reply has no checkout data; all three arguments come from that reply.
     */
    void showDeepLink(String deepLink, AdditionalInfo additionalInfo, TrackingInfo trackingInfo);

    void showEmptyState();

    void showHeader(String message);

    void showLoading();

    void showOpenAmountMessage(String message);

    void showPrices();

    void showRequestError(RequestException requestException);

    /**
     * Receives the whole reply, not only its checkout data.
     */
    void showTipSelection(StoreResponse storeResponse);

    void showTitle(String title);

    void showTopMessage(String message);
}
