package com.quanerex.android.ui_sections.events.copytoclipboard

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Data of the menu's "copy_to_clipboard" event: the text to copy.
 */
@Model
data class CopyToClipboardEventData(
    val text: String?
) : Serializable
