/*
 * Implements the memberless CoreUtils interface as a final class with no behavior.
 */
package com.quanerex.android.nfcpayments.core.utils;

public final class CoreUtilsImpl implements CoreUtils {
}
