/*
 * Turns data dispatcher events carried in a Bundle into actions on UnifiedDashboardMP3Fragment,
 * with index choosing the kind of event. Index 0 builds a snackbar for the shared view model,
 * index 1 runs the fragment's flow event, and any other index deletes a local profile by id.
 * engineClass and threadMode tell the dispatcher which class and thread mode this listener uses.
 * Every index gives BaseEventDispatcher and ThreadMode.CALLER.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3

import android.os.Bundle
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.data_dispatcher.core.EventListener
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.BaseEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.EventSnackbarDto
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.EventSnackbar
import java.util.Locale

/** Handles the fragment's data dispatcher events; [index] selects which event this instance handles. */
class FragmentEventListener(
    val fragment: UnifiedDashboardMP3Fragment,
    val index: Int
) : EventListener {
    override fun engineClass(): Class<*> = when(index) {
        0 -> BaseEventDispatcher::class.java
        1 -> BaseEventDispatcher::class.java
        else -> BaseEventDispatcher::class.java
    }

    override fun onEvent(bundle: Bundle) {
        when(index) {
            0 -> {
                // Every key is read as a nullable string, and a missing key leaves null, which the
                // checks below handle.
                val snackbarEvent = EventSnackbarDto(
                    action = bundle.getString("action"),
                    type = bundle.getString("type"),
                    message = bundle.getString("message"),
                    duration = bundle.getString("duration")
                )
                // A snackbar is only shown when both action and message are present
                val eventSnackbar = snackbarEvent.action?.let { action ->
                    snackbarEvent.message?.let { message ->
                        val style = when (snackbarEvent.type?.lowercase(Locale.ROOT)) {
                            "caution" -> FujiBadgeFeedbackStyle.Caution()
                            "positive" -> FujiBadgeFeedbackStyle.Positive()
                            "negative" -> FujiBadgeFeedbackStyle.Negative()
                            "informative" -> FujiBadgeFeedbackStyle.Informative()
                            else -> null
                        }
                        // Type and duration are lowercased with Locale.ROOT, so "LONG" matches
                        // "long". "medium" and "normal" both give NORMAL, and a missing or unknown
                        // duration also falls back to NORMAL. An unknown type leaves style null
                        // but still shows the snackbar.
                        val duration = when (snackbarEvent.duration?.lowercase(Locale.ROOT)) {
                            "medium" -> AndesSnackbarDuration.NORMAL
                            "normal" -> AndesSnackbarDuration.NORMAL
                            "long" -> AndesSnackbarDuration.LONG
                            "short" -> AndesSnackbarDuration.SHORT
                            "infinite" -> AndesSnackbarDuration.INFINITE
                            else -> AndesSnackbarDuration.NORMAL
                        }
                        EventSnackbar(
                            action = action,
                            style = style,
                            message = message,
                            duration = duration
                        )
                    }
                }
                // eventSnackbar is null whenever action or message is missing, so such events are
                // dropped without any feedback.
                if (eventSnackbar != null) {
                    fragment.sharedViewModel.showEventSnackbar(eventSnackbar)
                }
            }
            // Index 1 ignores the bundle. Other indexes read profileId and do nothing when it is
            // absent.
            1 -> fragment.dispatchFlowEvent()
            else -> bundle.getString("profileId")?.let { profileId ->
                fragment.sendEventToViewModel(BaseEvent.DeleteLocalProfileById(profileId))
            }
        }
    }

    override fun threadMode(): ThreadMode = when(index) {
        0 -> ThreadMode.CALLER
        1 -> ThreadMode.CALLER
        else -> ThreadMode.CALLER
    }
}
