/*
 * Turns one untyped callback value into a screen action picked by the integer mode fixed at
 * construction. The actions are sharing text, tracking a response, reporting a profile deletion,
 * deleting a profile, or passing an event to the activity's view model. The caller must send a
 * value whose runtime type fits the mode, because each branch casts it before use.
 */
package com.mercadopago.android.moneyout.features.accountManager.presentation

import android.content.Intent
import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.mercadopago.android.moneyout.commons.extensions.toTrackFromResponse
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.accountManager.presentation.blocs.AccountsManagerEvent

internal class AccountActionHandler(
    private val activity: AccountManagerActivity,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Modes 0 and 1 accept null. Modes 2 and 3 cast to a non-null String, and the else branch
        // casts to a non-null event, so null or a wrong type throws there.
        when (mode) {
            // Shares the given text through the system chooser
            0 -> {
                val text = value as String?
                if (text != null) {
                    val sendIntent: Intent = Intent().apply {
                        this.action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, text)
                        type = "text/plain"
                    }
                    // A null title gives a chooser with no title of its own.
                    val shareIntent = Intent.createChooser(sendIntent, null)
                    activity.startActivity(shareIntent)
                }
            }
            1 -> {
                // A null response stays null through the safe call, so trackEvent is then called
                // with null.
                val response = value as TrackResponse?
                activity.trackEvent(response?.toTrackFromResponse())
            }
            // Reports the successful profile deletion and closes the screen
            2 -> {
                val message = value as String
                val bundle = Bundle().apply {
                    putString("snack_bar_message", message)
                    putString("type", "success")
                }
                // The bundle keys and the dispatch name must match what the DataDispatcher
                // listener reads. The dispatch runs before finish, while the activity still
                // exists.
                DataDispatcher.dispatch("mo:success_delete_profile_from_manager_account", bundle)
                activity.finish()
            }
            3 -> {
                val profileId = value as String
                // The sheet is hidden first. onEvent only launches a coroutine, so the deletion
                // runs after this method returns.
                AccountManagerActivity.hideBottomSheet(activity)
                activity.viewModel.onEvent(AccountsManagerEvent.DeleteProfile(profileId))
            }
            else -> {
                val event = value as AccountsManagerEvent
                activity.viewModel.onEvent(event)
            }
        }
    }
}
