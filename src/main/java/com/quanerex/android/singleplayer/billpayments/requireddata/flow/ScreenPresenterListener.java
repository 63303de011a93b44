/*
 * Receives ScreenPresenter's outcome: an Activity and screen pair, or an error whose response may
 * be null.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.flow;

import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse;

public interface ScreenPresenterListener {

    void onScreenReady(ScreenPresenterResult screenPresenterResult);

    void onScreenError(ErrorResponse errorResponse);

}
