/*
 * Keeps the arrow's extra start and end distances and its MarkArrowConfig so that CoachMarkArrow
 * can be called again with whichever Composer is passed in.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark

import androidx.compose.runtime.Composer

import androidx.compose.runtime.updateChangedFlags
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.models.MarkArrowConfig

internal class CoachMarkArrowContent(private val endingExtraDistance: Float, private val startExtraDistance: Float, private val markArrowConfig: MarkArrowConfig, private val changed: Int, private val defaultFlags: Int) : Function2<Composer, Int, Unit> {
    /**
     * Only changed is adjusted: its lowest bit is set before updateChangedFlags, while
     * defaultFlags passes through exactly as captured.
     */
    override fun invoke(composer: Composer, flags: Int) { CoachMarkArrow(endingExtraDistance, startExtraDistance, markArrowConfig, composer, updateChangedFlags(changed or 1), defaultFlags) }
}
