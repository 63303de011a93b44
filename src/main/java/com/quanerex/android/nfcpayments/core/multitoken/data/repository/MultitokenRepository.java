/*
 * Declares an empty public interface whose implementers must provide no methods at all.
 */
package com.quanerex.android.nfcpayments.core.multitoken.data.repository;

public interface MultitokenRepository {
}
