/*
 * Calls the toggle callback with the opposite of the captured favorite state.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import kotlin.jvm.internal.Lambda

internal class PillFavoriteToggleAction(
    @JvmField val `$onToggle`: Function1<Boolean, Unit>,
    @JvmField val `$isFavorite`: Boolean
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // A captured `$isFavorite` of true calls onToggle(false), and false calls onToggle(true).
        `$onToggle`.invoke(!`$isFavorite`)
    }
}
