/*
 * A listener notified with a single untyped event object.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui;

public interface EventListener2 {
    void onEvent2(Object obj);
}
