/*
 * Captures the subtitle, dimens and changed word, so that invoking it calls Subtitle again with
 * them.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.status

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.mercadopago.android.moneyout.commons.utils.compose.ComposeDimens

internal class StatusSubtitleContent(
    private val subtitle: String,
    private val dimens: ComposeDimens,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The lowest bit of changed is forced on before updateChangedFlags, and the flags argument
        // is unused.
        Subtitle(subtitle, dimens, composer, updateChangedFlags(changed or 1))
    }
}
