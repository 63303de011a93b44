/*
 * Handles the "cca_credits_reauth" Flox event by launching ReauthActivity with operation
 * information built from the event data. Before launching, it registers an
 * AcqReauthActivityResultListener to receive the result. That listener later calls
 * updateStorageAndPerform, which merges the last reauth token, id and device id into Flox storage
 * through an update_storage event and then performs the outcome event. When the launch cannot
 * happen, the same method runs at once with empty values and the failure event.
 */
package com.quanerex.android.credit_card.acquisition.performers.reauth

import android.content.Intent
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.UpdateStorageEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.domain.dataloader.DataLoader
import com.quanerex.android.security.native_reauth.ui.ReauthActivity
import java.math.BigDecimal

@FloxPerformerEvent(eventType = "cca_credits_reauth")
internal class AcqReauthEventPerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        // Missing data, or a missing flowId on the next line, throws IllegalStateException before
        // any listener is registered or activity launched.
        val data = ToStringAppender.getEventData(flox, "flox", event, "event") as AcqReauthEventData?
            ?: throw IllegalStateException("Data is mandatory to execute event")
        val flowId = data.flowId ?: throw IllegalStateException("flowId is required for reauth")
        val onSuccessEvent = data.onSuccessEvent
        val onFailureEvent = data.onFailureEvent
        val onCancelledEvent = data.onCancelledEvent
        val reauthContext = data.reauthContext
        val operationInformationBuilder = OperationInformation.Builder(flowId)
        reauthContext?.let {
            // A null amount becomes BigDecimal(0). Without a reauthContext, no DataLoader is set
            // on the builder.
            val dataloader = DataLoader(
                it.amount ?: BigDecimal(0),
                it.contextId,
                it.type,
                it.productId
            )
            operationInformationBuilder.setDataLoader(dataloader)
        }
        val activity = flox.safeActivity
        // Falls back to the failure event when there is no activity or no launcher to start the reauth
        activity?.let {
            val navigation = flox.startActivityForResultApi
            // The listener is registered before the launch so the result has a receiver. It holds
            // this performer, the callback and all three outcome events.
            navigation.reauthPerformer = AcqReauthActivityResultListener(
                this@AcqReauthEventPerformer,
                flox,
                onSuccessEvent,
                callback,
                onCancelledEvent,
                onFailureEvent
            )
            // A null resultLauncher makes this let block evaluate to null. That is what sends
            // control into the elvis failure branch below.
            navigation.resultLauncher?.launch(
                Intent(it, ReauthActivity::class.java)
                    .putExtra("operation.information", operationInformationBuilder.operationInformation)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    )
            )
        } ?: updateStorageAndPerform(flox, "", "", "", onFailureEvent, callback)
    }

    /**
     * Storage is updated first. The outcome event is then performed with the caller's callback,
     * or, when there is no event, the callback is completed directly. The keys are literal
     * "${...}" strings, since the dollar signs are escaped rather than being Kotlin templates.
     */
    fun updateStorageAndPerform(
        flox: Flox,
        lastReauthToken: String,
        lastReauthId: String,
        lastReauthDeviceId: String,
        event: FloxEvent<*>?,
        callback: PerformerCallback?
    ) {
        val data: UpdateStorageEventData = UpdateStorageEventData.Builder()
            .setValues(
                mapOf(
                    "\${last_reauth_token}" to lastReauthToken,
                    "\${last_reauth_id}" to lastReauthId,
                    "\${last_reauth_device_id}" to lastReauthDeviceId
                )
            )
            .setMode("merge")
            .build()
        val updateStorageEvent = FloxEvent.FloxEventBuilder()
            .setData(data)
            .create("update_storage")
        // This is performed before the outcome event and without a callback. Only the outcome
        // event receives the caller's callback.
        flox.performEvent(updateStorageEvent)
        event?.let {
            flox.performEvent(event, callback)
        } ?: callback?.onComplete()
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
