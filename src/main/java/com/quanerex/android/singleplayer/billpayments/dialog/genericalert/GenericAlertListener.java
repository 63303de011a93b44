/*
 * Single callback that passes a String to its implementer when an action fires.
 */
package com.quanerex.android.singleplayer.billpayments.dialog.genericalert;

public interface GenericAlertListener {

    void onAction(String text);
}
