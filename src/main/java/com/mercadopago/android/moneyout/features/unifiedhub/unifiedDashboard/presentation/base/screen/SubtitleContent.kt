/*
 * Holds a subtitle and its Dimens and, on each invoke, calls Subtitle with them and the given
 * composer. The flags it passes are the stored changed value with bit 1 set, run through
 * ComposeChangedFlags.updateChangedFlags.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.screen

import androidx.compose.runtime.Composer

import com.mercadopago.android.moneyout.commons.utils.compose.Dimens
import com.mercadopago.selling.utils.extensions.ComposeChangedFlags

internal class SubtitleContent(
    private val subtitle: String,
    private val dimens: Dimens,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        Subtitle(subtitle, dimens, composer, ComposeChangedFlags.updateChangedFlags(this.changed or 1))
    }
}
