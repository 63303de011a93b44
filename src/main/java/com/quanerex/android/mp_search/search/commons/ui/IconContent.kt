/*
 * Captures every argument of an Icon call and replays them when given a Composer, so the icon
 * redraws with the same model, placeholder, color filter and canvas setting.
 */
package com.quanerex.android.mp_search.search.commons.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import com.quanerex.android.mp_search.search.commons.data.Image

internal class IconContent(
    val modifier: Modifier,
    val imageModel: Image?,
    val placeholder: Int,
    val contentDescription: String,
    val colorFilter: ColorFilter?,
    val isCanvasEnabled: Boolean,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, i: Int) {
        // Null imageModel and colorFilter pass through unchanged; the Int argument is ignored, and
        // changedFlags gets bit 0x1 before updateChangedFlags.
        Icon(
            modifier,
            imageModel,
            placeholder,
            contentDescription,
            colorFilter,
            isCanvasEnabled,
            c,
            androidx.compose.runtime.updateChangedFlags(changedFlags or 0x1),
            defaultFlags
        )
    }
}
