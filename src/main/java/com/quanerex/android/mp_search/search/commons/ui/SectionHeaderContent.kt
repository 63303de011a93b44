package com.quanerex.android.mp_search.search.commons.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.quanerex.android.mp_search.search.commons.data.Header

internal class SectionHeaderContent(
    private val header: Header,
    private val modifier: Modifier,
    private val onButtonVisibility: ((Boolean, String, Map<String, Any>?) -> Unit)?,
    private val onButtonClick: ((String, Context, Map<String, Any>?) -> Unit)?,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Uses the captured changed value rather than the parameter, with bit 0 forced on before
        // updateChangedFlags. defaultFlags is forwarded unchanged.
        SectionHeader(header, modifier, onButtonVisibility, onButtonClick, composer, updateChangedFlags(this.changed or 1), defaultFlags)
    }
}
