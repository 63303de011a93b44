/*
 * A function object that replays a CircularODR call with its captured modifier, resource and
 * flags, so every run passes the same arguments.
 */
package com.quanerex.android.transfers_components.ui.bottomSheet.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class CircularODRLambda(
    private val modifier: Modifier?,
    private val resource: String,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        // The caller's changed is not used. changedFlags or 1 sets bit 0, so 2 becomes 3, and
        // defaultFlags goes through exactly as captured.
        CircularODR(
            modifier = modifier,
            resource = resource,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1),
            defaultFlags = defaultFlags
        )
    }
}
