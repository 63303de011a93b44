/*
 * Re-invokes SectionHeaderButton with the captured button, handler and changed flags, ignoring the
 * changed value it is called with.
 */
package com.quanerex.android.mp_search.search.commons.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.quanerex.android.mp_search.search.commons.data.Button

internal class SectionHeaderButtonUpdate(
    private val button: Button,
    private val onButtonClick: ((String, Context, Map<String, Any>?) -> Unit)?,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 of the captured flags is set before updateChangedFlags, so a captured 6 becomes 7.
        SectionHeaderButton(button, onButtonClick, composer, updateChangedFlags(this.changed or 1))
    }
}
