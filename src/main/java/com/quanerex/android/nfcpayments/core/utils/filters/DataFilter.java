package com.quanerex.android.nfcpayments.core.utils.filters;

/**
 * Hides sensitive information (connection details) from messages before they are tracked.
 */
public interface DataFilter {
    String hideConnectionInfo(String message);
}
