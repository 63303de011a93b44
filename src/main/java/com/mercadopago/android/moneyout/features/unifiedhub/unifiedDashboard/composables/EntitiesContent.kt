/*
 * Stores the entity list and remaining string of one Entities call and makes that call again
 * whenever Compose invokes this object.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.runtime.Composer

import androidx.compose.runtime.updateChangedFlags
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

internal class EntitiesContent(
    private val entities: List<ProfileItem.Entity>,
    private val remaining: String,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // No default mask is forwarded here, only the changed mask with bit 0 set.
        Entities(entities, remaining, composer, updateChangedFlags(changed or 1))
    }
}
