/*
 * Routes one untyped payload to the profile fragment or its view model, and the integer fixed at
 * construction picks the action. Each instance is itself a function value taking Any?. Most
 * branches cast the payload and forward an event to fragment.viewModel, while the others set
 * pendingFlag, open a deep link, send a track or finish a deletion.
 */
package com.mercadopago.android.moneyout.features.profile.presentation

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.profile.presentation.blocs.ProfileEvent
import com.mercadopago.android.moneyout.utils.composables.snackbars.SnackBarType

/**
 * Handles the fragment's callbacks; [eventType] selects which callback this instance serves.
 */
class FragmentEventHandler(
    private val fragment: ProfileFragment,
    private val eventType: Int
) : (Any?) -> Unit {

    override fun invoke(payload: Any?) {
        when (eventType) {
            0 -> {
                // The payload must already be a ProfileEvent, or the cast throws
                // ClassCastException.
                fragment.viewModel.onEvent(payload as ProfileEvent)
            }

            1 -> {
                // The cast is nullable, so a null payload clears the flag instead of throwing.
                fragment.pendingFlag = payload as Boolean?
            }

            2 -> {
                fragment.viewModel.onEvent(ProfileEvent.ShowSnackBarWithType(payload as SnackBarType))
            }

            3 -> {
                fragment.viewModel.onEvent(payload as ProfileEvent)
            }

            4 -> {
                fragment.viewModel.onEvent(payload as ProfileEvent)
            }

            5 -> {
                fragment.openDeepLink(null, payload as String)
            }

            6 -> {
                fragment.trackEvent(payload as Track)
            }

            7 -> {
                val successDeleteMessage = payload as String

                // Navigation is popped before the message is published under a fixed channel for
                // any listener to show.
                fragment.popNavigation()

                val bundle = Bundle().apply {
                    putString("snack_bar_message", successDeleteMessage)
                }

                DataDispatcher.publish("mo:success_delete_profile", bundle)
            }

            else -> {
                // Any code outside 0 to 7 lands here and treats the payload as the String for
                // DeleteProfile.
                fragment.viewModel.onEvent(ProfileEvent.DeleteProfile(payload as String))
            }
        }
    }
}
