/*
 * Declares no methods; PaymentMethodRequestMapper implements it as a marker type.
 */
package com.quanerex.android.singleplayer.billpayments.pxselector;

public interface SelectorContract {

}
