package com.quanerex.android.ui_sections.events.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Data of a save-pressed-row event: the key the pressed row is stored under.
 */
@Model
data class SavePressedRowEventData(val key: String?) : Serializable
