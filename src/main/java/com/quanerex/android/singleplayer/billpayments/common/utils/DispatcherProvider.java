/*
 * Empty interface; CoroutineDispatchers implements it.
 */
package com.quanerex.android.singleplayer.billpayments.common.utils;

public interface DispatcherProvider {
}
