/*
 * Renders a profile section listing a contact's visible accounts: an optional heading, a lazy list
 * of account rows, and a "see more" link that appears only when more than three visible accounts
 * exist. Each row gets its own delete callback built from the caller's onDelete. Share and
 * tracking callbacks pass straight through to every row. The link reports its tracking payload and
 * then calls onSeeMoreAccounts.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.reasonPxSectionLocal
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.ContactAccountRow
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.ProfileResponse

/**
 * Callers must supply onDelete, onSeeMoreAccounts and onTrack, while onShare defaults to a no-op
 * that ignores its argument.
 */
@Composable
fun ContactAccountsSection(
    modifier: Modifier = Modifier,
    data: ProfileResponse.Accounts,
    onShare: (String) -> Unit = { _ -> },
    onDelete: (String, String) -> Unit,
    onSeeMoreAccounts: () -> Unit,
    onTrack: (TrackResponse?) -> Unit,

    ) {
    // All spacing comes from this composition local, so an enclosing provider of
    // reasonPxSectionLocal decides every padding and gap below.
    val dimens = reasonPxSectionLocal.current
    // Hidden entities are not listed
    val limitedItems = data.entities?.filter { it.isHidden.not() } ?: emptyList()
    // Padding applies only a start inset and a bottom gap, with nothing at the end or top.
    Column(
        modifier = modifier
            .padding(
                start = dimens.moneyOut16Dp,
                end = 0.dp,
                top = 0.dp,
                bottom = dimens.moneyOut32Dp
            ),
        verticalArrangement = Arrangement.Top
    ) {
        // With a null title no heading is drawn, but the spacer after it still renders, so the
        // list keeps its top gap.
        data.title?.let {
            AndesText(
                modifier = Modifier
                    .testTag("title_accounts")
                    .semantics { heading() },
                text = it,
                style = BaseTheme.typography.subtitle.copy(
                    fontWeight = FontWeight.SemiBold,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None,
                    ),
                ),
                color = BaseTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        Spacer(modifier = Modifier.height(dimens.moneyOut11Dp))
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(dimens.moneyOut16Dp),
            modifier = Modifier
                .testTag("entity_item_")
        ) {
            // Every visible entity becomes a row, and nothing here caps the count. The delete
            // lambda is remembered with onDelete and entity as keys, so it is rebuilt only when
            // one of them changes.
            items(limitedItems) { entity ->
                val entityDeleteAction = remember(onDelete, entity) {
                    {
                        val id = entity.id
                        // A null entity title reaches onDelete as an empty string, so the callback
                        // always receives a non-null name alongside the id.
                        val title = entity.title ?: ""
                        onDelete(id, title)
                    }
                }
                // showBorder is true only when there are two or more visible rows, so a lone
                // account renders without a border.
                ContactAccountRow(
                    entity = entity,
                    onShare = onShare,
                    onDelete = entityDeleteAction,
                    showBorder = limitedItems.size > 1,
                    onTrack = onTrack
                )
            }
        }

        // The threshold counts only visible entities. For example, four visible entities show the
        // link, while three visible plus two hidden do not.
        if (limitedItems.size > 3) {
            Spacer(modifier = Modifier.height(dimens.moneyOut16Dp))
            // If action or its text is null, the link shows empty text with an empty content
            // description but stays clickable.
            AndesText(
                modifier = Modifier
                    .testTag("see_more_accounts")
                    .clickable {
                        // Tracking fires before navigation. When action is null, onTrack receives
                        // null.
                        onTrack(data.action?.track)
                        onSeeMoreAccounts()
                    }
                    .semantics { contentDescription = data.action?.text ?: "" },
                text = data.action?.text ?: "",
                style = BaseTheme.typography.subtitle.copy(
                    fontWeight = FontWeight.SemiBold,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None,
                    ),
                ),
                color = BaseTheme.colors.textLink,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
