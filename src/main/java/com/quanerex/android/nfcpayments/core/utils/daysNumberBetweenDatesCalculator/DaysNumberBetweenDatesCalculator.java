package com.quanerex.android.nfcpayments.core.utils.daysNumberBetweenDatesCalculator;

/**
 * Whole days between two dates.
 */
public interface DaysNumberBetweenDatesCalculator {
    int daysBetween(java.util.Date initialDate, java.util.Date finalDate);
}
