/*
 * Empty interface that declares no methods, so implementers take on no obligations.
 */
package com.quanerex.android.nfcpayments.core.authentication.domain.wrapper.versionchecker;

public interface VersionChecker2 {
}
