/*
 * Implements TokenSyncOnDemandUseCase, declaring no members besides an empty companion object.
 */
package com.quanerex.android.nfcpayments.core.tokenSyncOnDemand.usecase

/**
 * [TokenSyncOnDemandUseCase] implementation.
 */
class TokenSyncOnDemandUseCaseImpl : TokenSyncOnDemandUseCase {

    companion object {}
}
