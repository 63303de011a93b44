/*
 * Empty marker interface with no methods; implementing it adds no behaviour.
 */
package com.quanerex.android.singleplayer.billpayments.dialog;

public interface DialogMarker {}
