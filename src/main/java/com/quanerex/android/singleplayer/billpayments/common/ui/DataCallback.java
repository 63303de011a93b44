/*
 * A callback that receives one untyped data value.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui;

public interface DataCallback {

    void onData(Object obj);
}
