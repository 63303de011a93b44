/*
 * Holds optional per-side padding for the loyalty pill; the view builder applies a null side as 0.
 */
package com.quanerex.android.navigation.navmenu.bricks.headerloyaltypill

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
internal data class PaddingData(
    val top: Int?,
    val bottom: Int?,
    val start: Int?,
    val end: Int?,
) : Serializable
