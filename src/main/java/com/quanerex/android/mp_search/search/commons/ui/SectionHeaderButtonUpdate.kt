package com.quanerex.android.mp_search.search.commons.ui

import android.content.Context
import androidx.compose.runtime.k
import com.google.android.gms.internal.mlkit_common.b0
import com.quanerex.android.mp_search.search.commons.data.Button

internal class SectionHeaderButtonUpdate(
    private val button: Button,
    private val onButtonClick: ((String, Context, Map<String, Any>?) -> Unit)?,
    private val changed: Int,
) : (k, Int) -> Unit {

    override fun invoke(composer: k, changed: Int) {
        // Ignores the incoming changed and re-sends the captured value with bit 0 set, so every
        // restart reuses the original flags.
        SectionHeaderButton(button, onButtonClick, composer, b0.t(this.changed or 1))
    }
}
