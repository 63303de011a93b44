package com.quanerex.android.nfcpushprovisioning.core.init.compatibility

import android.app.Activity
import android.content.Context
import com.quanerex.android.nfcpushprovisioning.core.base.model.ExternalPaymentApp
import com.quanerex.android.nfcpushprovisioning.core.base.model.TPCSDKErrorType
import com.quanerex.android.nfcpushprovisioning.core.card.status.CardStatusServiceImpl
import com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.CardStatusHandlerFactory
import com.quanerex.android.nfcpushprovisioning.core.card.status.model.CardStatusSuccess
import com.quanerex.android.nfcpushprovisioning.core.card.status.tracking.CardStatusTracker
import com.quanerex.android.nfcpushprovisioning.core.init.InitProvider
import com.quanerex.android.nfcpushprovisioning.core.init.TPCSDKInitFactory
import com.quanerex.android.nfcpushprovisioning.core.init.model.InitResult
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.firstOrNull

/**
 * Verifica compatibilidad de Dispositivo con GPay y SPay.
 *
 * @param initService Service para identificar la compatibilidad GPay y SPay del dispositivo.
 * @param cardStatusRepository Service para verificar el estado de las billeteras de la app.
 */
class FeatureCompatibilityRepository(
    private val initService: InitProvider,
    private val cardStatusRepository: CompatibilityProvider
) {

    // Excepciones de tokenizacion que nos indican que el dispositivo NO es samsung
    private val samsungIncompatibleErrors = arrayListOf(
        TPCSDKErrorType.TPC_SPAY_NOT_SAMSUNG_DEVICE
    )

    // Excepciones de tokenizacion que nos indican que el dispositivo NO es 100% compatible con GPAY
    private val googlePayIncompatibleErrors = arrayListOf(
        TPCSDKErrorType.GPAY_INCOMPATIBLE
    )

    companion object {

        fun create(context: Context): FeatureCompatibilityRepository = FeatureCompatibilityRepository(
            initService = TPCSDKInitFactory.create(context),
            cardStatusRepository = CardStatusRepositoryImpl(
                CardStatusServiceImpl(CardStatusHandlerFactory(context), CardStatusTracker())
            )
        )
    }

    /**
     * Verifica compatibilidad tanto con GPAY como con SPAY.
     */
    suspend fun getFeatureCompatibility(activityRef: WeakReference<Activity>?, cardHash: String?): String {
        // Google Pay is checked first, then Samsung Pay, one after the other; a throw in the
        // Google Pay check reaches the caller.
        val isGPayCompatible = getGooglePayCompatibility(activityRef, cardHash)
        val isSPayCompatible = getSamsungPayCompatibility(activityRef, cardHash)
        // The result lists Google Pay before Samsung Pay, comma separated, and is empty when
        // neither is compatible.
        return if (isGPayCompatible && isSPayCompatible) {
            "GOOGLE_PAY,SAMSUNG_PAY"
        } else if (isGPayCompatible) {
            "GOOGLE_PAY"
        } else if (isSPayCompatible) {
            "SAMSUNG_PAY"
        } else {
            ""
        }
    }

    /**
     * Verifica compatibilidad con GPAY.
     */
    private suspend fun getGooglePayCompatibility(activityRef: WeakReference<Activity>?, cardHash: String?): Boolean {
        return when (val result = initService.initTpcSdkForExternalApp(activityRef, ExternalPaymentApp.GOOGLE_PAY)) {
            is InitResult.Success -> {
                // The shared flag is set only on successful init; on error it keeps its previous
                // value.
                CompatibilityFlags.googlePayEnabled = getTokenConfigurationState(ExternalPaymentApp.GOOGLE_PAY, cardHash)
                true
            }
            is InitResult.Error -> {
                // An init error still counts as compatible unless its type is listed in
                // googlePayIncompatibleErrors.
                !googlePayIncompatibleErrors.contains(result.errorType)
            }
        }
    }

    /**
     * Verifica compatibilidad con SPAY.
     */
    private suspend fun getSamsungPayCompatibility(activityRef: WeakReference<Activity>?, cardHash: String?) = try {
        // Any Throwable from init or the status lookup is caught below.
        when (val result = initService.initTpcSdkForExternalApp(activityRef, ExternalPaymentApp.SAMSUNG_PAY)) {
            is InitResult.Success -> {
                CompatibilityFlags.samsungPayEnabled = getTokenConfigurationState(ExternalPaymentApp.SAMSUNG_PAY, cardHash)
                true
            }
            is InitResult.Error -> !samsungIncompatibleErrors.contains(result.errorType)
        }
    } catch (ex: Throwable) {
        // Reset here so a failed check does not leave an earlier true flag behind.
        CompatibilityFlags.samsungPayEnabled = false
        false
    }

    /**
     * Obtiene el estado de tokenización del status para informar si tiene gpay o spay habilitado.
     * @param cardHash para identificar el token del plastico
     * @return true si la billetera (gpay o spay) tiene token de plastico guardado y provisionado
     */
    private suspend fun getTokenConfigurationState(app: ExternalPaymentApp, cardHash: String?): Boolean {
        // With a cardHash the status is asked for that card; with null it falls back to the call
        // without one.
        val flow = (cardHash?.let { cardStatusRepository.cardStatusService.getCardStatus(app, it) })
            ?: cardStatusRepository.cardStatusService.getCardStatus(app)

        // Only the first emission is read. An empty flow, a non-success result or null data all
        // give false.
        return (flow.firstOrNull() as? CardStatusSuccess)?.cardStatusData?.isProvisioned ?: false
    }
}
