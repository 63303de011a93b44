/*
 * Empty marker type for card-reader intents such as OnBadTapShow.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.intent;

public interface CardReaderIntent {
}
