/*
 * Declares an empty public interface with no methods, fields or supertypes.
 */
package com.quanerex.android.nfcpayments.core.multitoken.data.datasource.cache;

public interface MultitokenCache {
}
