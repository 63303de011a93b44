/*
 * Declares a public interface with no methods, constants or supertypes declared in it.
 */
package com.quanerex.android.nfcpayments.core.multitoken.data.repository;

public interface MultitokenRepositoryCallback {
}
