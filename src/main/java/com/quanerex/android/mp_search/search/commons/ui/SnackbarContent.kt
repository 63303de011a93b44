/*
 * Re-invokes Snackbar with the captured message, modifier, type and duration. The captured changed
 * value gets bit 0 set before updateChangedFlags, so 4 becomes 5. defaultFlags passes through
 * unchanged, and the changed value given to invoke is ignored.
 */
package com.quanerex.android.mp_search.search.commons.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType

internal class SnackbarContent(
    private val message: String,
    private val modifier: Modifier,
    private val type: AndesSnackbarType,
    private val duration: AndesSnackbarDuration,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        Snackbar(message, modifier, type, duration, composer, updateChangedFlags(this.changed or 1), defaultFlags)
    }
}
