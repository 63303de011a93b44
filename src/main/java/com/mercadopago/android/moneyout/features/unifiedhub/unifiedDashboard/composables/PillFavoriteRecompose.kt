package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.runtime.k
import androidx.compose.ui.m
import com.google.android.gms.internal.mlkit_common.b0
import kotlin.jvm.internal.Lambda

internal class PillFavoriteRecompose(
    @JvmField val `$modifier`: m?,
    @JvmField val `$text`: String?,
    @JvmField val `$icon`: String?,
    @JvmField val `$isFavorite`: Boolean,
    @JvmField val `$onToggle`: Function1<Boolean, Unit>,
    @JvmField val `$description`: String?,
    @JvmField val `$$changed`: Int,
    @JvmField val `$$default`: Int
) : Lambda<Unit>(2), Function2<k, Int, Unit> {

    /**
     * Replays PillFavorite with the captured arguments, keeping `$$default` so defaulted
     * parameters stay defaulted. Bit 0 of `$$changed` is set before b0.v.
     */
    override fun invoke(composer: k, changed: Int) {
        DashboardComposables.PillFavorite(`$modifier`, `$text`, `$icon`, `$isFavorite`, `$onToggle`, `$description`, composer, b0.v(`$$changed` or 1), `$$default`)
    }
}
