/*
 * Final implementation of VersionChecker2 that declares no members of its own.
 */
package com.quanerex.android.nfcpayments.core.authentication.domain.wrapper.versionchecker;

public final class VersionCheckerImpl implements VersionChecker2 {
}
