package com.quanerex.android.transfers_components.ui.bottomSheet.composables

import androidx.compose.runtime.k
import androidx.compose.ui.text.j0

import com.google.android.gms.internal.mlkit_common.b0

internal class TitleContent(private val title: String, private val typography: j0, private val changed: Int) :
    Function2<k, Int, Unit> {
    override operator fun invoke(p1: k, p2: Int) {
        // Repeats Title with the captured arguments; p2 is unused and bit 0 of changed is always
        // set.
        Title(title, typography, p1, b0.s(changed or 1))
    }
}
