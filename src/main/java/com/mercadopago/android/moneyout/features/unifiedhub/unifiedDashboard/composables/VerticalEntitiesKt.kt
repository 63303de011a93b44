/*
 * Draws a nullable list of alias entities as a column of rows spaced by the theme's 4 dp
 * dimension. Each row shows an optional circular icon, then, only when the alias has text, an
 * optional title and a single-line alias that truncates with an ellipsis.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

import com.google.android.gms.internal.mlkit_vision_common.V4
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.LocalDimens
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

/**
 * A null list emits nothing at all, while an empty list still emits an empty Column.
 */
@Composable
fun VerticalEntities(list: List<ProfileItem.SearchableExpanded.AliasEntity>?) {
    val dimens = LocalDimens.current
    list?.let {
        Column(
            verticalArrangement = Arrangement.spacedBy(
                dimens.moneyOut4Dp
            )
        ) {
            // The index goes into the test tags so each row's icon and alias tags differ; the
            // second item, for example, gets "entity_item_alias1" and "alias1".
            list.forEachIndexed { index, item ->
                Row(horizontalArrangement = Arrangement.Start) {
                    // Without an icon the row simply starts with its text, with no placeholder.
                    item.icon?.let {
                        CircularImage(
                            modifier = Modifier
                                .size(dimens.moneyOut20Dp)
                                .testTag("entity_item_alias$index"),
                            icon = it
                        )
                    }
                    // A null or empty alias leaves the row with only its icon, and the title is
                    // skipped too.
                    if (!item.alias.isNullOrEmpty()) {
                        // Unlike the indexed tags, every row's title carries the same
                        // "profile_nickname" tag.
                        item.searchableAliasTitle?.let { resId ->
                            AndesText(
                                text = resId,
                                modifier = Modifier
                                    .padding(start = dimens.moneyOut4Dp)
                                    .testTag("profile_nickname"),
                                style = BaseTheme.typography.body.copy(fontWeight = FontWeight.Normal),
                                color = BaseTheme.colors.textPrimary
                            )
                        }

                        // A styled alias is preferred over plain text; the non-null assertion
                        // holds because of the emptiness check above. weight(1f) gives the alias
                        // the remaining width, so long text ellipsizes.
                        AndesText(
                            text = item.spannableAlias ?: AnnotatedString(item.alias!!),
                            modifier = Modifier
                                .padding(end = dimens.moneyOut10Dp)
                                .weight(1f)
                                .testTag("alias$index"),
                            style = BaseTheme.typography.body.copy(fontWeight = FontWeight.Normal),
                            color = BaseTheme.colors.textPrimary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }

}
