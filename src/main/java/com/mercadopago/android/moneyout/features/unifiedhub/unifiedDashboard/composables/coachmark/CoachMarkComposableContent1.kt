/*
 * Captures every argument of one CoachMarkComposable call so the Compose runtime can run that call
 * again through the two-argument (Composer, Int) function shape. The Int the runtime passes to
 * invoke is ignored. The captured changed mask is used instead, with bit 0 set. defaultFlags is
 * passed through unchanged, so parameters that took their default values the first time still take
 * them.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import androidx.compose.runtime.updateChangedFlags
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.models.CoachMarkConfig
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.UnifiedDashboardResponse

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

// Restarts CoachMarkComposable with its original arguments on recomposition.
@Suppress("ComplexMethod", "LongMethod")
internal class CoachMarkComposableContent1(private val modifier: Modifier, private val coachMarkData: List<UnifiedDashboardResponse.CoachMark>, private val coachMarkConfig: CoachMarkConfig?, private val onFinish: () -> Unit, private val onTrack: (Track) -> Unit, private val changed: Int, private val defaultFlags: Int) : Lambda<Unit>(
    2
), Function2<Composer, Int, Unit> {
    /**
     * changedFlags is unused; only the captured changed and defaultFlags shape the restarted call.
     */
    override operator fun invoke(composer: Composer, changedFlags: Int) {
        // Setting bit 0 of changed makes the rerun execute its body rather than skip.
        // updateChangedFlags adapts the mask before it reaches CoachMarkComposable.
        CoachMarkComposable(modifier, coachMarkData, coachMarkConfig, onFinish, onTrack, composer, updateChangedFlags(changed or 1), defaultFlags)
    }
}
