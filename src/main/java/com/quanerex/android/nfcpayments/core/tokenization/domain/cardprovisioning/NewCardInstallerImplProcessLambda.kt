/*
 * A suspend callback that, when run, saves and then clears the aux token id for one user in the
 * installer's card info storage.
 */
package com.quanerex.android.nfcpayments.core.tokenization.domain.cardprovisioning

import com.quanerex.android.nfcpayments.core.model.TokenId
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.CardInfoStorage

internal class NewCardInstallerImplProcessLambda(
    private val installer: NewCardInstallerImpl,
    private val userId: String,
    private val auxTokenId: TokenId,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // This cast throws ClassCastException if storageConfig is not a CardInfoStorage.
        val sp = installer.storageConfig as CardInfoStorage
        sp.saveAuxTokenId(userId, auxTokenId)
        sp.clearAuxTokenId(userId)
    }
}
