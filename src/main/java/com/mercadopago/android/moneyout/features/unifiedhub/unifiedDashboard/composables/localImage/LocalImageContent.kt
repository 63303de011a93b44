/*
 * Holds the arguments of one LocalImage call and replays that call with the given composer when
 * Compose reruns the scope.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.localImage

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.updateChangedFlags

// Runs LocalImage again with the same arguments when its scope is recomposed
internal class LocalImageContent(
    private val modifier: Modifier,
    private val resource: Int,
    private val contentDescription: String?,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Setting the low bit marks the replay as forced, e.g. flags 4 become 5, while
        // defaultFlags pass through unchanged.
        LocalImage(modifier, resource, contentDescription, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
