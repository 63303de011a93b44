/*
 * Holds the session identity that the QR validation use case asks for the current user id.
 */
package com.quanerex.android.security_two_fa.totpinapp.validation.qrvalidation.domain

import com.quanerex.android.security_two_fa.totpinapp.shared.domain.SessionIdentity

internal class QrValidationDomain(
    val userIdProvider: SessionIdentity = SessionIdentity()
)
