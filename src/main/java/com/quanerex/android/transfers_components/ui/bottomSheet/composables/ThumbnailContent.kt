/*
 * Captures a Thumbnail call's value, image type and changed flags so the same call can be repeated
 * later with any Composer.
 */
package com.quanerex.android.transfers_components.ui.bottomSheet.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.quanerex.android.transfers_components.ui.bottomSheet.domain.BottomSheetModel

internal class ThumbnailContent(
    private val value: String,
    private val type: BottomSheetModel.ImageType,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        // Setting bit 0 of the saved flags before updateChangedFlags marks the repeated call as
        // forced, which is the meaning Compose gives that bit.
        Thumbnail(value, type, p1, updateChangedFlags(changed or 1))
    }
}
