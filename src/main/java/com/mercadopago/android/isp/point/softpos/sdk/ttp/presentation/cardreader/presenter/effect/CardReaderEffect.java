/*
 * Empty marker type for card-reader effects; OnBackPressed implements it and declares the
 * behaviour.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.effect;

public interface CardReaderEffect {
}
