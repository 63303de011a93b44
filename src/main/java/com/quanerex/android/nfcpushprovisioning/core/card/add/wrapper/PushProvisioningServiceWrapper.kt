/*
 * Builds the SDK's payment request from CardData, starts the add-card call, and then suspends
 * until the listener yields a result. Only non-null fields of the card data and its user data are
 * copied, so missing ones keep whatever the SDK objects start with. The listener passed in must be
 * the same one given to the SDK, because the returned value comes from that listener's deferred
 * and not from the addCard call.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.add.wrapper

import com.quanerex.android.nfcpushprovisioning.core.base.listener.awaitResultOnIo
import com.quanerex.android.nfcpushprovisioning.core.base.model.CardData
import com.quanerex.android.nfcpushprovisioning.core.base.model.TPCSDKErrorType
import com.quanerex.android.nfcpushprovisioning.core.card.add.handlers.listener.CardAddSdkListener
import com.quanerex.android.nfcpushprovisioning.core.card.add.model.AddCardResult
import com.galtador.tpcsdk.model.c
import com.galtador.tpcsdk.model.n

@Suppress("MagicNumber")
class PushProvisioningServiceWrapper {
    companion object {
        private const val TIMEOUT_RESULT = 300_000L
    }

    @Suppress("LongMethod")
    suspend fun addCard(data: CardData, listener: CardAddSdkListener): AddCardResult {
        val optional = com.galtador.tpcsdk.manager.a.c()
        // The request is built and sent only when both the manager lookup and d() return non-null.
        optional?.d()?.let {
            // User data fields are copied one by one onto tpcCardInfo, which is attached to the
            // request as d below.
            val tpcCardInfo = n()
            data.userData?.address1?.let { tpcCardInfo.a = it }
            data.userData?.address2?.let { tpcCardInfo.b = it }
            data.userData?.name?.let { tpcCardInfo.f = it }
            data.userData?.locality?.let { tpcCardInfo.d = it }
            data.userData?.countryCode?.let { tpcCardInfo.c = it }
            data.userData?.postalCode?.let { tpcCardInfo.h = it }
            data.userData?.administrativeArea?.let { tpcCardInfo.e = it }
            data.userData?.phoneNumber?.let { tpcCardInfo.g = it }

            val paymentRequest = c().apply {
                data.cardScheme?.let { scheme = it }
                data.payload?.let { encryptedPayload = it }
                data.authCode?.let { this.a = it }
                data.pan?.let { this.b = it }
                // Set on every request, unlike the other fields, which depend on the card data.
                this.c = "EXAMPLEPAY"
                data.type?.name?.let { this.e = it }
                data.localDeviceId?.let { }
                this.d = tpcCardInfo
            }

            it.addCard(paymentRequest, listener)
        } ?: AddCardResult.Error(TPCSDKErrorType.SDK_NOT_INITIALIZED, null)

        // TIMEOUT_RESULT is the wait limit, and what is returned on timeout is decided by
        // awaitResultOnIo.
        return listener.awaitResultOnIo(TIMEOUT_RESULT)
    }
}
