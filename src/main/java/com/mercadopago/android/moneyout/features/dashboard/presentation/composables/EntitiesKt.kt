/*
 * Draws a horizontal row of tiny thumbnails, spaced by the theme's item gap: one image thumbnail
 * for each entity that has a value, followed by an optional text thumbnail built from
 * remainingText.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.thumbnail.Thumbnail

@Composable
internal fun Entities(list: List<ProfileItem.Entity>?, remainingText: String?) {
    // A null list draws no row at all, so remainingText is not shown either.
    list?.let {
        Row(
            modifier = Modifier.testTag("entities_container"),
            horizontalArrangement = Arrangement.spacedBy(AndesTheme.spacing.scale.itemGap),
        ) {
            list.forEach { entity ->
                val type = entity.type
                val value = entity.value
                // Entities without a value are skipped, so the row can hold fewer thumbnails than
                // the list has entries.
                value?.let {
                    Thumbnail(
                        modifier = Modifier.testTag("entity_item_${type?.name}"),
                        image = value,
                        text = null,
                        size = AndesThumbnailSize.tiny(),
                    )
                }
            }
            // The remaining-count thumbnail always comes after the entity thumbnails and carries
            // text instead of an image.
            remainingText?.let {
                Thumbnail(
                    modifier = Modifier.testTag("entity_item_remaining"),
                    image = null,
                    text = remainingText,
                    size = AndesThumbnailSize.tiny(),
                )
            }
        }
    }
}
