/*
 * Replays a CongratsSummaryItem call with the icon, modifier, content slots and flags it captured,
 * using whatever Composer is passed in.
 */
package com.mercadopago.android.isp.point.softpos.features.congrats.presentation.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class CongratsSummaryItem2(
    private val icon: (Composer, Int) -> Unit,
    private val modifier: Modifier,
    private val primaryContent: (Composer, Int) -> Unit,
    private val secondaryContent: (Composer, Int) -> Unit,
    private val changed: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedParam: Int) {
        // changedParam is ignored; the stored flags get their lowest bit set before
        // updateChangedFlags.
        CongratsSummaryItem(icon, modifier, primaryContent, secondaryContent, composer, updateChangedFlags(changed or 1), default)
    }
}
