/*
 * Empty interface; implementing it requires no methods.
 */
package com.quanerex.android.nfcpayments.core.core.paymentstatus.helper.initializewrapper;

public interface InitializeWrapper {
}
