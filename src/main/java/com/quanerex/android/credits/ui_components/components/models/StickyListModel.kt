/*
 * Serializable model carrying a sticky list's background color string and scroll flag, each null
 * when absent.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class StickyListModel (
    val backgroundColor : String? = null,
    val isScrollEnabled : Boolean? = null
) : Serializable
