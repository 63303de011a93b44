/*
 * Bundles the version checker for authentication code, and uses a new VersionCheckerImpl when the
 * caller passes none.
 */
package com.quanerex.android.nfcpayments.core.authentication.domain.starter

import com.quanerex.android.nfcpayments.core.authentication.domain.wrapper.versionchecker.VersionChecker2
import com.quanerex.android.nfcpayments.core.authentication.domain.wrapper.versionchecker.VersionCheckerImpl

internal class AuthenticationDependencies(
    val authenticationVersionChecker: VersionChecker2 = VersionCheckerImpl()
)
