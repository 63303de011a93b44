/*
 * Declares a memberless interface, so implementing it requires no methods at all.
 */
package com.quanerex.android.nfcpayments.core.utils.profiling;

public interface Profiler {
}
