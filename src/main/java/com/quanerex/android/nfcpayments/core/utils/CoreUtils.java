/*
 * Declares an empty interface, implemented by CoreUtilsImpl without added methods.
 */
package com.quanerex.android.nfcpayments.core.utils;

public interface CoreUtils {
}
