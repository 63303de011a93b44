/*
 * Copies a fixed message to the system clipboard when its custom action is performed.
 */
package com.quanerex.android.cash_rails.business_component.action

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionHandler
import com.quanerex.android.commons.core.AbstractActivity

internal class ClipboardCopyAction(private val message: String) : CustomActionHandler {

    override fun perform(activity: AbstractActivity) {
        val clipboard =
            activity.baseContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // The message serves both as the clip label and as the copied text; setPrimaryClip
        // replaces whatever the clipboard held before.
        val clip = ClipData.newPlainText(message, message)
        clipboard.setPrimaryClip(clip)
    }
}
