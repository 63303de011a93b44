/*
 * Enables or disables a bottom-anchored list's footer according to how many characters a textarea
 * reports. The event payload gives the target view's tag and a threshold. The character count
 * comes from the notification context. The view is found by that tag under the activity's content
 * root.
 */
package com.quanerex.android.credits.ui_components.flox.performers.textarea

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.credits.ui_components.components.views.AnchoredBottomListView
import com.quanerex.android.credits.ui_components.components.views.interfaces.ValidationAwareView
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.NotificationContext
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.ContextEventPerformer

@FloxPerformerEvent(eventType = "credits_characters_textarea")
class TextAreaEventPerformer : ContextEventPerformer {
    override fun performTextAreaEvent(flox: Flox, event: FloxEvent, context: NotificationContext?) {
        val eventData = ToStringAppender.getEventData(flox, "flox", event, "event") as TextAreaEventData?

        if (eventData != null) {
            // A missing context or notification map counts as zero characters, so the footer is
            // then disabled unless enableMinChars is zero or less.
            val numberOfChar: Int = context?.notificationMap?.let {
                ((it["send_number_of_character_on_textarea"] as Map<*, *>)["number_of_characters"] as Int)
            } ?: 0

            flox.activity.findViewById<ViewGroup>(android.R.id.content)?.findViewWithTag<View?>(eventData.brickId)?.let {
                when (it) {
                    is ValidationAwareView<*> -> {
                        // For example, 12 characters with enableMinChars 10 enables the footer,
                        // while 9 disables it.
                        val isEnabled = numberOfChar >= eventData.enableMinChars
                        (it as AnchoredBottomListView).switchFooterView(isEnabled)
                    }
                    else -> {}
                }
            }
        }
    }
}
