/*
 * Handles values sent from the amount picker UI. AmountPickerEvent instances drive the container
 * activity's screen state and tracking, and a String is treated as a new amount. Render events go
 * through four paths. Loading shows a progress bar and a view track. Success shows the screen.
 * Redirect opens a deeplink and finishes. Any other status shows an error view. Values of any
 * other type, including null, are ignored.
 */
package com.quanerex.android.transferscheckout.amountpicker.presentation

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.M2
import com.google.android.gms.internal.mlkit_vision_common.R2
import com.quanerex.android.amountscreen.integration.communication.AmountUpdatedEventHandler
import com.quanerex.android.transferscheckout.amountpicker.data.model.AmountPickerEvent
import com.quanerex.android.transferscheckout.commons.tracking.TrackFactory
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * Receive the events from the Amount Picker UI components
 * @param activity activity from where the view get the data
 */
class AmountPickerEventHandler(private val activity: AmountPickerContainerActivity) : (Any?) -> Unit {

    override fun invoke(eventAmountPicker: Any?) {
        if (eventAmountPicker is AmountPickerEvent) {
            when (eventAmountPicker) {
                is AmountPickerEvent.ViewRender -> when (eventAmountPicker.status) {
                    AmountPickerEvent.Status.LOADING -> {
                        activity.showFullScreenProgressBar()
                        activity.trackEvent(TrackFactory.createViewTrack("/transfer/amount_picker", null))
                    }
                    AmountPickerEvent.Status.SUCCESS -> {
                        // A null configuration makes SUCCESS do nothing. lifecycleScope ties
                        // showAmountPickerScreen to the activity, so it is cancelled if the
                        // activity is destroyed.
                        eventAmountPicker.configuration?.let { config ->
                            activity.lifecycleScope.launch {
                                activity.showAmountPickerScreen(config, eventAmountPicker.config)
                            }
                        }
                    }
                    AmountPickerEvent.Status.REDIRECT -> {
                        // A redirect needs a non-null config holding a non-null redirect_deeplink.
                        // Otherwise the event is ignored and the activity stays open.
                        eventAmountPicker.config?.let { it ->
                            if (it.containsKey("redirect_deeplink") && it["redirect_deeplink"] != null) {
                                val deeplink = it["redirect_deeplink"] as String
                                activity.trackEvent(
                                    TrackFactory.createEventTrack(
                                        "/transfer/amount_picker/redirect_action",
                                        hashMapOf("deeplinkUrl" to deeplink)
                                    )
                                )
                                // The redirect is tracked before R2.b receives the deeplink, then
                                // the activity finishes and drops its progress bar.
                                R2.b(activity, deeplink)
                                activity.finish()
                                activity.removeProgressBar()
                            }
                        }
                    }
                    else -> {
                        // The error view is shown only when contentGroup is non-null, but the
                        // progress bar is removed either way. A missing exception becomes a bare
                        // Exception so M2.a always receives one.
                        activity.contentGroup?.let { group ->
                            M2.a(
                                group,
                                // context for exception identification
                                activity.toString(),
                                eventAmountPicker.exception ?: Exception(),
                                activity.parseFlowContext()?.journeyId,
                                handleViewErrorStatusCallback(activity)
                            )
                        }
                        activity.removeProgressBar()
                    }
                }
                is AmountPickerEvent.TrackStatus -> {
                    // Only TrackStatus events send the start track, with extras taken from
                    // getExtraData.
                    activity.trackEvent(TrackFactory.createEventTrack("/transfer/amount_picker/start", eventAmountPicker.getExtraData()))
                }
            }
        } else if (eventAmountPicker is String) {
            // For example, "150.50" becomes BigDecimal 150.50 and is published, while tracking
            // records the original string. A non-numeric string makes the constructor throw
            // NumberFormatException before anything is published or tracked.
            val amount = BigDecimal(eventAmountPicker)
            AmountUpdatedEventHandler.publishUiUpdatedEvent(activity , amount )
            activity.trackEvent(TrackFactory.createEventTrack("/transfer/checkout/change-amount",
                hashMapOf(
                    "amount" to eventAmountPicker
                )
            ))
        }
    }
}
