/*
 * Holds the arguments of one PhoneContactRow call, including both flag words, so the row can be
 * run again with the same values on a later pass.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.PhoneContact
import kotlin.jvm.internal.Lambda

/**
 * `$$default` is handed back unchanged, so the same parameters stay defaulted on the replay.
 */
internal class PhoneContactRowRecompose(
    @JvmField val `$modifier`: Modifier?,
    @JvmField val `$phoneContact`: PhoneContact,
    @JvmField val `$icon`: String?,
    @JvmField val `$onNavigate`: Function1<String, Unit>,
    @JvmField val `$description`: String?,
    @JvmField val `$$changed`: Int,
    @JvmField val `$$default`: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The incoming `changed` is ignored, and bit 0 of the captured flags is set first: a
        // `$$changed` of 0x6 becomes 0x7 before updateChangedFlags.
        DashboardComposables.PhoneContactRow(`$modifier`, `$phoneContact`, `$icon`, `$onNavigate`, `$description`, composer, updateChangedFlags(`$$changed` or 1), `$$default`)
    }
}
