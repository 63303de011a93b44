/*
 * Empty interface with no methods, so implementing it requires nothing.
 */
package com.quanerex.android.singleplayer.billpayments.pxselector;

public interface SelectorListener {
}
