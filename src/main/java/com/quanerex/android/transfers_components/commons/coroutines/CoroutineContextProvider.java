/*
 * Declares an empty interface that imposes no methods on implementers.
 */
package com.quanerex.android.transfers_components.commons.coroutines;

public interface CoroutineContextProvider {
}
