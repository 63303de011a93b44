package com.quanerex.android.ui_sections.bricks.toolbar

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Data of the "nav_header" brick: the title of the section's toolbar.
 */
@Model
data class ToolbarData(val title: String?) : Serializable
