/*
 * Empty final class with no members, carrying no behavior or state.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.badtap;

public final class BadTapHelper {

}
