/*
 * Renders a vertically spaced list of alias entities, one row per entity, each with an optional
 * tiny thumbnail, an optional title and a single-line alias. A null list renders nothing.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.thumbnail.Thumbnail

@Composable
public fun VerticalEntities(list: List<ProfileItem.SearchableExpanded.AliasEntity>?) {
    // A null list emits nothing; an empty list still emits an empty Column.
    if (list != null) {
        Column(verticalArrangement = Arrangement.spacedBy(AndesTheme.spacing.base.small)) {
            list.forEachIndexed { index, entity ->
                Row {
                    // The thumbnail appears only when the entity has an icon, tagged by position,
                    // e.g. "entity_item_alias0" for the first row.
                    entity.icon?.let { icon ->
                        Thumbnail(
                            Modifier.testTag("entity_item_alias" + index),
                            icon,
                            null,
                            size = AndesThumbnailSize.tiny()
                        )
                    }
                    // Title and alias are both skipped when the alias is null or empty, so such a
                    // row shows at most the icon.
                    if (!entity.alias.isNullOrEmpty()) {
                        // The title's test tag is the same in every row, unlike the indexed alias
                        // tag.
                        entity.searchableAliasTitle?.let { aliasTitle ->
                            AndesText(
                                aliasTitle,
                                Modifier.padding(start = AndesTheme.spacing.base.small).testTag("profile_nickname_text"),
                                AndesTheme.typography.body.small.regular,
                                AndesTheme.colors.text.primary
                            )
                        }
                        // The check above means alias is non-empty here; the fallback only
                        // satisfies the nullable type.
                        val alias = entity.alias ?: ""
                        // weight(1f) gives the alias the width left after icon and title, cutting
                        // long text with an ellipsis on one line.
                        AndesText(
                            alias,
                            Modifier.padding(end = AndesTheme.spacing.base.medium).weight(1f).testTag("alias" + index),
                            AndesTheme.typography.body.small.regular,
                            AndesTheme.colors.text.primary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }
}
