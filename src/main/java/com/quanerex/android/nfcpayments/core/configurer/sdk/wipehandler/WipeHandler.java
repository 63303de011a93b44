/*
 * Interface declaring no methods for implementers to supply.
 */
package com.quanerex.android.nfcpayments.core.configurer.sdk.wipehandler;

public interface WipeHandler {
}
