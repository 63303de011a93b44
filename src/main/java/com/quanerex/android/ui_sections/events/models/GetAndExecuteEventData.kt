package com.quanerex.android.ui_sections.events.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Data of a get-and-execute event: the page whose stored event is performed again.
 */
@Model
data class GetAndExecuteEventData(val pageId: String?) : Serializable
