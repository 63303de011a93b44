/*
 * Empty marker type that groups card-reader states such as Initial and GenericError2.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.state;

public interface CardReaderState {
}
