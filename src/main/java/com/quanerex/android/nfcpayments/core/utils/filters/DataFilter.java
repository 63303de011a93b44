/*
 * Declares an empty interface; any class can implement it without adding methods.
 */
package com.quanerex.android.nfcpayments.core.utils.filters;

public interface DataFilter {
}
