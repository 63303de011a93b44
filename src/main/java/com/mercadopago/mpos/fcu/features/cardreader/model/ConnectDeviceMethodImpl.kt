/*
 * Backs ConnectDeviceMethod for the card reader, computing each answer on demand from the injected
 * repositories, Android resources and shared preferences. It checks the current session and the
 * stored device data to decide whether a reader is allowed, supports NFC or has a good battery. It
 * also builds the PaymentError shown for a rejected payment and forwards lock-info requests to the
 * lock repository.
 */
package com.mercadopago.mpos.fcu.features.cardreader.model

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_common.e8
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepository
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.mpos.fcu.datasources.remote.services.lockservice.LockBody
import com.mercadopago.mpos.fcu.domain.usecases.GetLockInfoUseCase
import com.mercadopago.mpos.fcu.repositories.ReaderResourceRepository
import com.mercadopago.mpos.fcu.utils.PoiTypeUtils
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.helpers.CardRejectionHelpers
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.core.vo.error.PaymentError
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import java.util.Collections

class ConnectDeviceMethodImpl (
    private val context: Context,
    private val flowStateRepository: FlowStateRepository,
    private val deviceRepository: DeviceRepository,
    private val getLockInfoUseCase: GetLockInfoUseCase,
    private val sessionRepository: SessionRepository
) : ConnectDeviceMethod {

    private val scale = 2

    private val readerResourceRepository: ReaderResourceRepository by lazy {
        DiContainer.serviceLocator.get(ReaderResourceRepository::class.java, null)
    }

    /**
     * Calls the lockRepository exposed by the use case directly rather than a method of the use
     * case itself; being suspend, it must run inside a coroutine.
     */
    override suspend fun fetchLockInfo(body: LockBody) =
        getLockInfoUseCase.lockRepository.getLockInfo(body)

    override fun getSessionId(): String {
        return sessionRepository.currentSession().sessionId
    }

    companion object {
        private var messages: List<androidx.core.util.Pair<Int, Int>> = Collections.unmodifiableList(
            arrayListOf(
                androidx.core.util.Pair(
                    com.mercadopago.payment.flow.fcu.CoreStrings.core_wait_a_moment,
                    com.mercadopago.payment.flow.fcu.CoreStrings.core_checking_payment_state
                )
            )
        )
    }

    override fun createRejectedPaymentError(): PaymentError {
        val errorDetail =
            com.mercadopago.payment.flow.fcu.CoreStrings.core_cc_rejected_other_reason
        val statusDetailList =
            com.mercadopago.payment.flow.fcu.CoreStrings.core_cc_rejected_high_risk
        return if (errorDetail != statusDetailList) {
            // Handlers are keyed by string resource id and run with the context as receiver. If no
            // handler is registered for the id, or the handler returns null, the elvis falls
            // through to the generic default error built below.
            val message: (Context.() -> PaymentError?)? = CardRejectionHelpers.handlers[errorDetail]
            message?.let { handler ->
                context.handler()
            } ?: PaymentError().apply {
                cause = context.getString(
                    com.mercadopago.payment.flow.fcu.CoreStrings.core_generic_error
                )
                description = context.getString(
                    com.mercadopago.payment.flow.fcu.CoreStrings.core_cc_rejected_other_reason_detail
                )
                action = context.getString(
                    com.mercadopago.payment.flow.fcu.CoreStrings.core_try_again_button
                )
                type = "payment_rejected_default_card_error"
            }
        } else {
            PaymentError().also { error ->
                if ("MLA" == AuthenticationFacade.getSiteId() && "swipe_cap_exceeded" == null) {
                    error.cause = context.getString(
                        com.mercadopago.payment.flow.fcu.CoreStrings.core_cc_rejected_swipe_cap_exceeded,
                        null
                    )
                    error.description =
                        context.getString(com.mercadopago.payment.flow.fcu.CoreStrings.core_cc_rejected_cap)
                    error.action = null
                } else {
                    // In this path description is never assigned, so it keeps whatever value a new
                    // PaymentError starts with.
                    error.cause =
                        context.getString(com.mercadopago.payment.flow.fcu.CoreStrings.core_cc_rejected_high_risk)
                    error.action =
                        context.getString(com.mercadopago.payment.flow.fcu.CoreStrings.core_try_another_card)
                }
                error.type = if (null == "chip_nfc")
                    "payment_rejected_high_risk_nfc"
                else
                    "payment_rejected_high_risk"
            }
        }
    }

    /**
     * When e8.s returns false for the current session, the device is allowed without looking at
     * it. Otherwise the device's POI type must appear in PoiTypeUtils.supportedPoiTypes.
     */
    override fun isDeviceAllowed(): Boolean {
        if (!e8.s(sessionRepository.currentSession())) {
            return true
        }
        return PoiTypeUtils.supportedPoiTypes.contains(deviceRepository.poiType())
    }

    /**
     * Takes the first readersAndVariants entry in the site configuration whose poiType equals the
     * device's. A missing configuration, no matching entry or a null isNfcSupported flag all yield
     * false.
     */
    override fun isNfcSupported(): Boolean {
        return deviceRepository.poiType().let { type ->
            deviceRepository.siteConfiguration()?.readersAndVariants?.firstOrNull { config ->
                config.poiType == type
            }?.isNfcSupported ?: false
        }
    }

    /**
     * True only when three things hold: the selected device name is non-empty, that name is in the
     * stored device names list (a null list counts as absent), and the battery-ok preference is
     * true. The preference defaults to false when it was never written.
     */
    override fun isSelectedDeviceBatteryOk(): Boolean {
        val name = deviceRepository.deviceName()
        return !name.isNullOrEmpty() && deviceRepository.deviceNames()
            ?.contains(name) == true &&
            ((deviceRepository as DeviceRepositoryImpl).preferencesDataSource as PreferencesDataSourceImpl)
                .sharedPreferences.getBoolean("mpos_firmware_update_selected_device_battery_ok", false)
    }
}
