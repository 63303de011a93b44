/*
 * Keeps a ScreenObject and its changed flags. When invoked with a Composer, it calls ScreenSection
 * again with that screen and with the flags, bit 0 set.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.ScreenObject

internal class ScreenSectionContent(private val screen: ScreenObject, private val changed: Int) :
    Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        ScreenSection(screen, p1, updateChangedFlags(changed or 1))
    }
}
