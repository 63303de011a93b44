/*
 * Fills an AndesMessage from an optional Message DTO. The view is hidden first and shown only when
 * a message exists; then the title, body, type, hierarchy and each action button are copied over.
 */
package com.quanerex.android.singleplayer.billpayments.common.extensions

import android.view.View
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.singleplayer.billpayments.common.dto.Message

fun AndesMessage.setupMessage(
    message: Message?,
    onPrimaryButtonClick: View.OnClickListener?,
    onSecondaryButtonClick: View.OnClickListener?
) {
    // Hiding first means a null message leaves the view gone, even if it showed content before.
    visibility = View.GONE

    message?.let {
        visibility = View.VISIBLE

        setTitle(it.title)
        setBody(it.body.orEmpty())

        type = AndesMessageType.Companion.a(it.type)
        hierarchy = AndesMessageHierarchy.Companion.a(it.hierarchy)

        // An action is set up only when its label and its listener are both non-null; otherwise
        // that button is left as it was.
        it.buttonPrimary?.label?.let { label ->
            if (onPrimaryButtonClick != null) {
                setupPrimaryAction(label, onPrimaryButtonClick)
            }
        }

        it.buttonSecondary?.label?.let { label ->
            if (onSecondaryButtonClick != null) {
                setupSecondaryAction(label, onSecondaryButtonClick)
            }
        }
    }
}
