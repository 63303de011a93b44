/*
 * Shows a row of small circular entity images, followed by an optional circle holding the
 * remaining-count text, with four dp between items.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

@Composable
public fun Entities(entities: List<ProfileItem.Entity>?, entitiesRemaining: String?) {
    // When the list is null nothing is drawn, not even the remaining-count circle, while an empty
    // list still draws the row.
    entities?.let {
        Row(
            modifier = Modifier.testTag("entities_container"),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            entities.forEach { entity ->
                val type = entity.type
                // Entities without an image value are skipped. The test tag uses the type name and
                // becomes "entity_item_null" when the type is null.
                entity.value?.let { img ->
                    CircularImage(
                        Modifier
                            .size(20.dp)
                            .testTag(buildString { append("entity_item_"); append(type?.name) }),
                        img
                    )
                }
            }
            // This circle is drawn last, so the remaining count sits after every image at the same
            // 20 dp size.
            entitiesRemaining?.let { remaining ->
                CircularInitials(
                    Modifier
                        .size(20.dp)
                        .testTag("entity_item_remaining"),
                    remaining,
                    BaseTheme.typography.smallStyle
                )
            }
        }
    }
}
