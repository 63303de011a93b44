/*
 * Interface with an empty body: it declares no methods to implement.
 */
package com.quanerex.android.nfcpayments.core.configurer.initHandler;

public interface InitHandler {
}
