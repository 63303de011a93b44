/*
 * Holds an AuthenticationVersionChecker. When no checker is passed, each instance creates its own
 * VersionCheckerImpl through the default argument.
 */
package com.quanerex.android.nfcpayments.core.authentication.domain.keyguard

import com.quanerex.android.nfcpayments.core.authentication.domain.wrapper.versionchecker.AuthenticationVersionChecker
import com.quanerex.android.nfcpayments.core.authentication.domain.wrapper.versionchecker.VersionCheckerImpl

internal class KeyguardVersionValidator(
    private val authenticationVersionChecker: AuthenticationVersionChecker = VersionCheckerImpl(),
)
