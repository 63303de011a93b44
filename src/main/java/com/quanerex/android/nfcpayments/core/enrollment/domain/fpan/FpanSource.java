/*
 * Declares no methods, so any class may implement it without adding code.
 */
package com.quanerex.android.nfcpayments.core.enrollment.domain.fpan;

public interface FpanSource {
}
