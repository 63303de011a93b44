/*
 * A function object that replays an ODRImage call with the captured modifier, resource,
 * contentDescription and flags; a null contentDescription is passed along as null.
 */
package com.quanerex.android.transfers_components.ui.bottomSheet.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ODRImageLambda(
    private val modifier: Modifier?,
    private val resource: String,
    private val contentDescription: String?,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        // The incoming changed is ignored and bit 0 is forced on the captured flags. If it were
        // built from the action icon's 390, the replay would pass 391 into updateChangedFlags.
        ODRImage(modifier = modifier, resource = resource, contentDescription = contentDescription,
            composer = composer, changed = updateChangedFlags(changedFlags or 1), defaultFlags = defaultFlags)
    }
}
