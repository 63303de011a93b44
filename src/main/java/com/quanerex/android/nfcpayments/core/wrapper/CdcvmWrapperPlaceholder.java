/*
 * Declares an empty final class with no fields or methods.
 */
package com.quanerex.android.nfcpayments.core.wrapper;

public final class CdcvmWrapperPlaceholder {
}
