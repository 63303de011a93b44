/*
 * Handles the credits_reauth event by building an OperationInformation for the flow id, starting
 * reauthentication from the current activity and registering a result listener under
 * REAUTH_REQUEST_CODE. That listener carries the follow-up events and the callback. The operation
 * gets at most one amount source: a DataLoader from reauthContext, or else an amount typed by
 * reauthContextType. Without an activity, storeReauthData stores empty reauth values and runs the
 * failure event.
 */
package com.quanerex.android.credits.ui_components.flox.performers.reauth

import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.UpdateStorageEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.domain.crypto.CryptoData
import com.quanerex.android.security.native_reauth.domain.dataloader.DataLoader
import com.quanerex.android.security.native_reauth.domain.payment.Payment
import com.quanerex.android.security.native_reauth.domain.px.PaymentExperience
import com.quanerex.android.security.native_reauth.ReauthLauncher
import java.math.BigDecimal

@FloxPerformerEvent(eventType = "credits_reauth")
internal class ReauthEventPerformer: EventPerformer {

    override fun perform(
        flox: Flox,
        event: FloxEvent<*>,
        callback: PerformerCallback?
    ) {
        // Missing data or a missing flowId throws IllegalStateException before anything is
        // launched or stored, and without completing the callback.
        val data = event.data as ReauthEventData? ?: throw IllegalStateException("Data is mandatory to execute event")

        val flowId = data.flowId ?: throw IllegalStateException("flowId is required for reauth")

        val onSuccessEvent = data.onSuccessEvent
        val onFailureEvent = data.onFailureEvent
        val onCancelledEvent = data.onCancelledEvent

        val reauthContext = data.reauthContext

        val builder = OperationInformation.Builder(flowId)

        // reauthContext takes precedence over reauthAmountContext and reauthContextType, and a
        // null amount in it becomes zero.
        if (reauthContext != null) {
            val amount = reauthContext.amount ?: BigDecimal(0)
            builder.setDataLoader(
                DataLoader(
                    amount,
                    reauthContext.contextId,
                    reauthContext.type,
                    reauthContext.productId,
                )
            )
        } else if (data.reauthAmountContext != null && data.reauthContextType != null){
            // Needs both reauthAmountContext and reauthContextType; if either is missing, the
            // operation carries only the flow id.
            when(data.reauthContextType) {
                ReauthContextType.PAYMENT -> {
                    val payment = Payment(data.reauthAmountContext.amount)
                    builder.setPayment(payment)
                }
                ReauthContextType.CRYPTO -> {
                    val cryptoData = CryptoData(data.reauthAmountContext.amount)
                    builder.operation.cryptoData = cryptoData
                }
                ReauthContextType.PAYMENT_EXPERIENCE -> {
                    val payment = PaymentExperience(data.reauthAmountContext.amount)
                    builder.setPaymentExperience(payment)
                }
            }
        }
        val operationInformation = builder.operation

        val currentActivity = flox.safeActivity
        if (currentActivity != null) {
            ReauthLauncher().startReauthFromActivity(currentActivity, operationInformation, REAUTH_REQUEST_CODE)

            // This path does not complete the callback here; the callback is handed to the
            // listener along with the three follow-up events.
            val listener = ReauthActivityResultListener(this, flox, onSuccessEvent, callback, onCancelledEvent, onFailureEvent)
            flox.addActivityResultListener(REAUTH_REQUEST_CODE, listener)

        } else {
            // The failure event is passed in the onSuccessEvent slot, so storeReauthData runs it
            // after storing three empty strings.
            storeReauthData(flox, "", "", "" ,onFailureEvent ,callback)
        }
    }

    companion object {

        /**
         * Used both to start reauth and to key the result listener, so the two must stay equal.
         */
        internal const val REAUTH_REQUEST_CODE = 1221

        internal fun storeReauthData(
            flox: Flox,
            reauthToken: String?,
            reauthId: String?,
            reauthDeviceId: String?,
            onSuccessEvent: FloxEvent<*>?,
            callback: PerformerCallback?
        ) {
            val storageBuilder = UpdateStorageEventData.Builder()
            // The backslashes stop Kotlin string templates, so each key is the literal ${...}
            // placeholder text.
            storageBuilder.storage = mapOf(
                "\${last_reauth_token}" to reauthToken,
                "\${last_reauth_id}" to reauthId,
                "\${last_reauth_device_id}" to reauthDeviceId
            )
            storageBuilder.type = "merge"
            val eventData = UpdateStorageEventData(storageBuilder)
            val eventBuilder = FloxEvent.Builder()
            eventBuilder.data = eventData
            // The storage merge is dispatched before the follow-up event; with no follow-up event,
            // the callback completes directly.
            flox.performEvent(eventBuilder.build("update_storage"))
            if (onSuccessEvent != null) {
                flox.performEvent(onSuccessEvent, callback)
            } else {
                callback?.onComplete()
            }
        }
    }
}
