/*
 * Applies a nullable AndesMessageModel to an AndesMessage view. A null model hides the view.
 * Otherwise the view is shown and the texts, type, hierarchy, dismissability, thumbnail and button
 * actions are filled in. Model fields that are null fall back to fixed defaults or leave the view
 * unchanged.
 */
package com.quanerex.android.nfcpayments.flows.extensions

import android.view.View
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.credits.ui_components.components.builders.ThumbnailUpdater
import com.quanerex.android.nfcpayments.flows.commons.domain.model.AndesMessageModel
import com.quanerex.android.nfcpayments.flows.util.NfcFlowUtils

/**
 * Unified function to update or show AndesMessage.
 */
internal fun AndesMessage.bindAndesMessage(
    message: AndesMessageModel?,
    primaryOnClick: View.OnClickListener?,
    secondaryOnClick: View.OnClickListener?
) {
    // Inside with, `this` is the model, so model fields resolve first, and view members such as
    // visibility resolve on the extension receiver.
    with(message) {
        if (this == null) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE

            // A null title or body leaves any text already on this view. In contrast, type and
            // hierarchy are reset to defaults on every bind.
            title?.let { setTitle(it) }
            body?.let { setBody(it) }
            // For example, a null type gives NEUTRAL, and a null hierarchy gives QUIET.
            setType(type?.let { AndesMessageType.fromString(it) } ?: AndesMessageType.NEUTRAL)
            setHierarchy(hierarchy?.let { AndesMessageHierarchy.fromString(it) } ?: AndesMessageHierarchy.QUIET)
            // A null isDismissable counts as false.
            setDismissable(isDismissable ?: false)
            // this@bindAndesMessage is needed because a plain `this` would refer to the model, not
            // the message view.
            thumbnail?.let { NfcFlowUtils.loadOdrIcon(thumbnailImageView, it, ThumbnailUpdater(this@bindAndesMessage)) }

            if (primaryOnClick != null) {
                // The primary action is wired only when both the listener and the model's primary
                // label are present; a missing label leaves the primary button untouched.
                primaryButton?.label?.let { text -> setupPrimaryAction(text, primaryOnClick) }
            } else {
                P.visibility = View.GONE
                Q.visibility = View.GONE
            }

            if (secondaryOnClick != null) {
                // A secondary listener without a secondary label hides the whole message
                secondaryButton?.label?.let { text -> setupSecondaryAction(text, secondaryOnClick) }
                    ?: run { visibility = View.GONE }
            } else {
                Q.visibility = View.GONE
            }
        }
    }
}
