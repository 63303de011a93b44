/*
 * Tags a modifier with a component key built from the options item's id, so the instance can be
 * passed wherever a (Modifier) -> Modifier function is expected.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.ui.Modifier
import com.mercadopago.android.moneyout.commons.extensions.withComponentKey
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

class OptionsTestTagModifier(
    val options: ProfileItem.Options,
    val mode: Int
) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        // Both branches apply the same key whatever the mode, and a null id becomes an empty key.
        return when (mode) {
            0 -> modifier.withComponentKey(
                componentId = options.id.orEmpty()
            )
            else -> modifier.withComponentKey(
                componentId = options.id.orEmpty()
            )
        }
    }
}
