package com.quanerex.android.mp_search.search.commons.ui

import android.content.Context
import androidx.compose.runtime.k
import androidx.compose.ui.m
import com.google.android.gms.internal.mlkit_common.b0
import com.quanerex.android.mp_search.search.commons.data.Header

internal class SectionHeaderContent(
    private val header: Header,
    private val modifier: m,
    private val onButtonVisibility: ((Boolean, String, Map<String, Any>?) -> Unit)?,
    private val onButtonClick: ((String, Context, Map<String, Any>?) -> Unit)?,
    private val changed: Int,
    private val defaultFlags: Int,
) : (k, Int) -> Unit {

    override fun invoke(composer: k, changed: Int) {
        // Uses the captured changed value rather than the parameter, with bit 0 forced on before
        // b0.t. defaultFlags is forwarded unchanged.
        SectionHeader(header, modifier, onButtonVisibility, onButtonClick, composer, b0.t(this.changed or 1), defaultFlags)
    }
}
