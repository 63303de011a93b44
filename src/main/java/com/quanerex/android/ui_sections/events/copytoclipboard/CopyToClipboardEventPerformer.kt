package com.quanerex.android.ui_sections.events.copytoclipboard

import android.content.ClipData
import android.content.ClipboardManager
import androidx.core.content.ContextCompat
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

/**
 * "copy_to_clipboard": puts the event's text on the clipboard. An event without text copies nothing.
 */
class CopyToClipboardEventPerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        val text = (event.data as? CopyToClipboardEventData)?.text
        if (!text.isNullOrEmpty()) {
            val clipboard = flox.currentContext?.let { ContextCompat.getSystemService(it, ClipboardManager::class.java) }
            clipboard?.setPrimaryClip(ClipData.newPlainText("copy_to_clipboard", text))
        }
        callback?.onComplete()
    }
}
