/*
 * Turns on CDCVM for a signed-in user who holds a tokenized card and whose CDCVM is not set yet.
 * It picks biometrics when the device supports it and the device keyguard otherwise. userHasToken
 * gates this work: it needs a user id from AuthenticationFacade and then asks LocalCardRepository.
 * Device support, the unsupported case and any exception raised while choosing or initialising the
 * method are reported through NfcTracker under the devicecvm screen path instead of being thrown.
 */
package com.quanerex.android.nfcpayments.core.card.repository.cardHolderVerificationMethod

import android.content.Context
import com.welrotec.mfs.mwsdk.cdcvm.BiometricsSupport
import com.welrotec.mfs.mwsdk.cdcvm.DeviceKeyguardSupport
import com.welrotec.mfs.mwsdk.dcm.cdcvm.DeviceCVMManager
import com.welrotec.mfs.mwsdk.payment.chverification.CHVerificationManager
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.card.CardUtils
import com.quanerex.android.nfcpayments.core.card.repository.local.LocalCardRepository
import com.quanerex.android.nfcpayments.core.model.VerificationMethod
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.utils.toCHVerificationMethod
import com.quanerex.android.nfcpayments.core.wrapper.CdcvmSupportInfo

class CardHolderVerificationMethodRepositoryImpl(
    private val cardCdCVMManager: CardUtils,
    private val cardRepo: LocalCardRepository,
    private val context: Context
) : CardHolderVerificationMethodRepository {

    override suspend fun enableCdCvmAsync() {
        val userHasNoToken = !userHasToken()
        // A failing check is treated as CDCVM not being set yet
        val cdCvmNotSet = try {
            !CHVerificationManager.INSTANCE.isFCdCvmSet()
        } catch (e: Throwable) {
            Log.error("CardHolderVerificationMethodRepository")
            true
        }

        // CDCVM is only enabled for users with a tokenized card when it is not set yet
        if (userHasNoToken || !cdCvmNotSet) {
            Log.debug("CardHolderVerificationMethodRepository")
        } else {
            Log.debug("CardHolderVerificationMethodRepository")

            // Eligibility is set from the context before the support flags are read. The flags are
            // compared as strings against the SUPPORTED enum values.
            val supportInfo = CdcvmSupportInfo()
            supportInfo.setEligibility(com.welrotec.mfs.mwsdk.cdcvm.b(context))

            // The status text records both support flags for tracking, while the debug log call
            // carries only a tag.
            val status = "Enable CDCVM: device support: biometricsSupport:" + supportInfo.biometricsSupport +
                ", deviceKeyguardSupport:" + supportInfo.deviceKeyguardSupport
            Log.debug("CardCdCVMManager")
            NfcTracker.trackScreen("/cards/nfc/enrollment/devicecvm/", mapOf("status" to status))

            try {
                // Biometrics wins when both flags match SUPPORTED. If only the keyguard flag
                // matches, DEVICE_KEYGUARD is chosen, and if neither matches, the result is null.
                val method = when {
                    supportInfo.biometricsSupport == BiometricsSupport.SUPPORTED.toString() -> VerificationMethod.BIOMETRICS
                    supportInfo.deviceKeyguardSupport == DeviceKeyguardSupport.SUPPORTED.toString() -> VerificationMethod.DEVICE_KEYGUARD
                    else -> null
                }

                if (method != null) {
                    // The method is converted to the verification-manager type before
                    // DeviceCVMManager is initialised. If this throws, the catch below tracks the
                    // exception's message.
                    DeviceCVMManager.INSTANCE.initialize(method.toCHVerificationMethod())
                } else {
                    NfcTracker.trackScreen(
                        "/cards/nfc/enrollment/devicecvm/",
                        mapOf("status" to "Enable CDCVM: cannot enable CDCVM because device doesn't support biometrics or keyguard")
                    )
                }
            } catch (e: Exception) {
                val exceptionStatus = "Enable CDCVM: exception: " + e.message
                Log.error("CardCdCVMManager")
                NfcTracker.trackScreen("/cards/nfc/enrollment/devicecvm/", mapOf("status" to exceptionStatus))
            }
        }
    }

    override suspend fun userHasToken(): Boolean {
        val userId = AuthenticationFacade.getUserId()

        // Without a user id, the local repository is not asked and the answer is false.
        return if (userId != null) {
            cardRepo.userHasTokenizedCard()
        } else {
            false
        }
    }

    private companion object {
        const val ZERO = 0
    }
}
