/*
 * Binds an ActionDto section into a text view and an icon view, each filled only when its string
 * is non-empty, and hooks both to a click that sends a ViewAction to the viewAction callback. Each
 * ViewAction carries the DTO's link, track and action type, plus an ActionFeedback built from
 * share text, snackbar and tooltip. When a tooltip is present, it is attached to whichever view is
 * bound.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import androidx.core.view.isVisible
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.ui.ActionFeedback
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.commons.utils.loadImageWithVisibility
import com.quanerex.android.da_management.databinding.IconTextActionSectionBinding
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider

class ActionViewHolder(val binding: IconTextActionSectionBinding, val viewAction: (ViewAction) -> Unit) : BaseSectionViewHolder(binding) {

    override fun bind(action: ComponentIdProvider) {

        // The cast throws ClassCastException for any other ComponentIdProvider, so the adapter
        // must route only ActionDto items here.
        val actionItem = action as ActionDto

        // Text and icon are handled on their own, so an item with only an icon binds only the
        // icon. Null or empty text changes nothing on binding.text.
        actionItem.text?.run {
            if (isNotEmpty()) {
                binding.text.run {
                    this.isVisible = true
                    text = actionItem.text
                    actionItem.tooltip?.setView(this)
                    // Feedback and action are built on each bind and captured by the listener, so
                    // a click reports the values of the item bound at that moment.
                    val actionFeedback = ActionFeedback(actionItem.shareText, actionItem.snackbar, actionItem.tooltip)
                    val clickAction = ViewAction(actionItem.link, actionItem.track, actionItem.actionType, actionFeedback)
                    setOnClickListener { viewAction(clickAction) }
                }
            }
        }

        actionItem.icon?.run {
            if (isNotEmpty()) {
                binding.icon.run {
                    loadImageWithVisibility(actionItem.icon)
                    // Screen readers get the accessibility string here, since the icon shows no
                    // text of its own.
                    contentDescription = actionItem.accessibility
                    actionItem.tooltip?.setView(this)
                    val actionFeedback = ActionFeedback(actionItem.shareText, actionItem.snackbar, actionItem.tooltip)
                    val clickAction = ViewAction(actionItem.link, actionItem.track, actionItem.actionType, actionFeedback)
                    setOnClickListener { viewAction(clickAction) }
                }
            }
        }
    }
}
