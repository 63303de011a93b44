/*
 * Declares an interface with no methods, leaving implementers nothing to provide.
 */
package com.quanerex.android.nfcpayments.core.utils.daysNumberBetweenDatesCalculator;

public interface DaysNumberBetweenDatesCalculator {
}
