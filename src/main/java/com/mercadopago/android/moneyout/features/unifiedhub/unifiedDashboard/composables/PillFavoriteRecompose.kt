/*
 * Holds one PillFavorite call's arguments, including the favorite state, the toggle callback and
 * both flag words, so the pill can be run again with identical inputs.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Every field is captured once at creation, so a replay uses the `$isFavorite` and `$onToggle`
 * values of that call, not newer ones.
 */
internal class PillFavoriteRecompose(
    @JvmField val `$modifier`: Modifier?,
    @JvmField val `$text`: String?,
    @JvmField val `$icon`: String?,
    @JvmField val `$isFavorite`: Boolean,
    @JvmField val `$onToggle`: Function1<Boolean, Unit>,
    @JvmField val `$description`: String?,
    @JvmField val `$$changed`: Int,
    @JvmField val `$$default`: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Replays PillFavorite with the captured arguments, keeping `$$default` so defaulted
     * parameters stay defaulted. Bit 0 of `$$changed` is set before updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming `changed` is ignored: a `$$changed` of 0x10 becomes 0x11 before
        // updateChangedFlags.
        DashboardComposables.PillFavorite(`$modifier`, `$text`, `$icon`, `$isFavorite`, `$onToggle`, `$description`, composer, updateChangedFlags(`$$changed` or 1), `$$default`)
    }
}
