/*
 * Defines a final class with no members beyond the default constructor.
 */
package com.quanerex.android.nfcpayments.core.wrapper;

public final class CdcvmWrapperStub {
}
