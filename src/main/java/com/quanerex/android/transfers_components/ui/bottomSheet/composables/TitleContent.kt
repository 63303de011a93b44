/*
 * Captures a Title call's text, style and changed flags, and repeats that call with them each time
 * it is invoked with a Composer.
 */
package com.quanerex.android.transfers_components.ui.bottomSheet.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.TextStyle


internal class TitleContent(private val title: String, private val typography: TextStyle, private val changed: Int) :
    Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        Title(title, typography, p1, updateChangedFlags(changed or 1))
    }
}
