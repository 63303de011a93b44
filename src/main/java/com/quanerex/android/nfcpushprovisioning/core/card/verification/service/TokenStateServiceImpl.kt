/*
 * Implements CardVerificationService around a TokenStateUpdaterWrapper, building a new one unless
 * the caller passes its own.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.verification.service

import com.quanerex.android.nfcpushprovisioning.core.card.verification.wrapper.TokenStateUpdaterWrapper

internal class TokenStateServiceImpl(
    private val tokenStateUpdaterWrapper: TokenStateUpdaterWrapper = TokenStateUpdaterWrapper()
) : CardVerificationService
