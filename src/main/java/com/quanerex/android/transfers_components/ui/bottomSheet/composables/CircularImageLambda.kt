package com.quanerex.android.transfers_components.ui.bottomSheet.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class CircularImageLambda(
    private val modifier: Modifier?,
    private val url: String,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer?, Int) -> Unit {
    /**
     * The incoming changed is ignored. changedFlags gets bit 0 set, so 6 becomes 7, before passing
     * through updateChangedFlags.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        CircularImage(modifier = modifier, url = url, composer = composer,
            changed = updateChangedFlags(changedFlags or 1), defaultFlags = defaultFlags)
    }
}
