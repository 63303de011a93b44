/*
 * Handles clicks on a message action according to actionType. It either forwards the action's link
 * and track to the holder's viewAction callback, or collapses and hides the holder's message
 * container and reports only the track.
 */
package com.quanerex.android.da_management.features.pix.home.viewholder

import android.view.View
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.features.pix.home.dto.ActionDto
import com.mercadopago.android.digital_accounts_components.extensions.setMarginsWithDefaults

internal class ActionClickListener2(
    val holder: MessageViewHolder,
    val action: ActionDto,
    val actionType: Int
) : View.OnClickListener {
    // Types 0 and 1 open the action link; any other type dismisses the message.
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                holder.viewAction(ViewAction(action.actionLink, action.track))
            }

            1 -> {
                holder.viewAction(ViewAction(action.actionLink, action.track))
            }

            else -> {
                // The top margin is reset and the container hidden on this holder's views, and a
                // reused holder keeps these settings until something sets them again.
                holder.view.messageContainer.setMarginsWithDefaults(top = 0)
                holder.view.messageContainer.visibility = View.GONE
                // Only the track is passed and no link is given, so the callback gets the
                // dismissal without a destination.
                holder.viewAction(ViewAction(track = action.track))
            }
        }
    }
}
