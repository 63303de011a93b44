/*
 * Renders one account as a list row with an optional circular image, a one-line title, up to two
 * description lines and optional share and delete icon buttons. AccountManagerRow draws nothing
 * when the account is null. It passes the two subtitles to DescriptionSection, and it passes the
 * account and its callbacks to Actions. The share button reuses onRowSelected with the account
 * title, so the row's accessibility click and the share tap reach the same callback. Actions sends
 * each button's track payload to onTrack, if one exists: after onShare for share, but before
 * onDelete for delete.
 */
package com.mercadopago.android.moneyout.features.accountManager.presentation.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.components.listrow.AndesListRow
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingHorizontal
import com.quanerex.android.andes.components.listrow.AndesListRowSize
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.thumbnail.AndesThumbnail
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailContentType
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailShape2
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailHierarchy
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.getDeleteIcon
import com.quanerex.android.andes.icons.outlined.getShare
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.accountManager.data.dto.AccountManagerResponse
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.CanvasAsyncImage
import com.mercadopago.android.moneyout.utils.compose.IconWithFallback

/**
 * Entry point for one account entry. onRowSelected defaults to a no-op, so share taps and
 * accessibility clicks do nothing unless the caller supplies it. onDelete and onTrack are
 * required.
 */
@Composable
fun AccountManagerRow(
    modifier: Modifier = Modifier,
    account: AccountManagerResponse.Account?,
    onRowSelected: (String) -> Unit = {},
    onDelete: () -> Unit,
    onTrack: (TrackResponse) -> Unit,
) {
    // A null account emits no composable at all, so the caller gets no empty placeholder row.
    account?.let { acc ->
        AndesListRow(
            modifier = modifier
                .testTag("profile_account_row")
                .padding(bottom = AndesTheme.spacing.scale.rowBottom)
                .clearAndSetSemantics {
                    // clearAndSetSemantics removes the semantics of every descendant, including
                    // the share and delete buttons, and exposes one click action labelled with the
                    // title. That action passes the title to onRowSelected, or an empty string
                    // when the title is null. It returns true to report the action as handled. The
                    // list row's own onClick is null.
                    onClick(label = acc.title) { onRowSelected(acc.title.orEmpty()); true }
                },
            onClick = null,
            onLongClick = null,
            selected = false,
            descriptionSize = AndesListRowSize.large(),
            accessoryPadding = AndesListRowPaddingHorizontal.none(),
            leadingAccessory = {
                acc.icon?.value?.let { url ->
                    Box {
                        // The thumbnail appears only when the account icon has a non-null value.
                        // It uses the mute hierarchy and enabled = false, so it only displays the
                        // image.
                        AndesThumbnail(
                            modifier = Modifier.testTag("thumbnail_circular_image"),
                            colors = AndesThumbnailHierarchy.mute(),
                            type = AndesThumbnailContentType.Image,
                            shape = AndesThumbnailShape2.Circle,
                            size = AndesThumbnailSize.large(),
                            enabled = false
                        ) {
                            // Fills the enclosing Box, not the thumbnail content area
                            CanvasAsyncImage(
                                modifier = Modifier.matchParentSize().clip(CircleShape),
                                source = url,
                                contentScale = ContentScale.Fit
                            )
                        }
                    }
                }
            },
            title = {
                acc.title?.let { title ->
                    AndesText(
                        text = title,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.testTag("title_account")
                    )
                }
            },
            description = {
                DescriptionSection(
                    title = acc.firstSubtitle,
                    subtitle = acc.secondSubtitle
                )
            },
            trailingAccessory = {
                Actions(
                    account = acc,
                    onShare = { text -> onRowSelected(text) },
                    onDelete = onDelete,
                    onTrack = onTrack
                )
            }
        )
    }
}

/**
 * Lays out the trailing buttons in a row: share first, then delete. Each button is emitted only
 * when its action object is present. When neither is present, the result is an empty row.
 */
@Composable
private fun Actions(
    account: AccountManagerResponse.Account,
    onShare: (String) -> Unit,
    onDelete: () -> Unit,
    onTrack: (TrackResponse) -> Unit
) {
    // The row height is fixed to the icon size. wrapContentHeight(unbounded = true) lets the
    // medium icon buttons measure taller than that height and stay centred, so they do not enlarge
    // the list row itself.
    Row(
        modifier = Modifier.height(AndesTheme.sizes.state.iconSize).wrapContentHeight(unbounded = true),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The share action's icon URL goes to IconWithFallback together with a built-in share
        // vector. A tap calls onShare with the title, or an empty string when the title is null,
        // and then reports the share track payload if it exists.
        account.actions?.share?.let { share ->
            AndesIconButton(
                modifier = Modifier
                    .testTag("circular_odr_share")
                    .semantics {
                    // The Button role is set explicitly on each icon button. contentDescription is
                    // an empty string.
                    role = Role.Button
                },
                onClick = {
                    onShare(account.title.orEmpty())
                    account.actions?.share?.track?.let(onTrack)
                },
                size = AndesIconButtonSize.medium(),
                hierarchy = AndesButtonHierarchy2.mute(),
                contentDescription = "",
                icon = {
                    IconWithFallback(
                        imageVection = AndesIcons.AlternateIconsSet.getShare(),
                        imageUrl = share.icon?.value,
                        iconSize =  AndesTheme.sizes.state.iconSize,
                        tint = AndesTheme.colors.icon.state,
                    )
                }
            )
        }
        // The delete action's value is ignored beyond being non-null. The tap reports the delete
        // track payload first and then calls onDelete. This order means tracking happens before
        // the caller reacts to the deletion.
        account.actions?.delete?.let { _ ->
            AndesIconButton(
                modifier = Modifier
                    .testTag("circular_odr_delete")
                    .semantics { role = Role.Button },
                onClick = {
                    account.actions?.delete?.track?.let(onTrack)
                    onDelete()
                },
                size = AndesIconButtonSize.medium(),
                hierarchy = AndesButtonHierarchy2.mute(),
                contentDescription = "",
                icon = {
                    IconWithFallback(
                        imageVection = AndesIcons.AlternateIconsSet.getDeleteIcon(),
                        imageUrl = account.actions.delete.icon?.value,
                        iconSize =  AndesTheme.sizes.state.iconSize,
                        tint = AndesTheme.colors.icon.state,
                    )
                }
            )
        }
    }
}

/**
 * Stacks two optional single-line texts from the top. Both use the same subtitle typography. When
 * both are null, the column is empty.
 */
@Composable
private fun DescriptionSection(
    title: String?,
    subtitle: String?
) {
    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        // The first subtitle is shown only when non-null and is truncated with an ellipsis after
        // one line.
        title?.let {
            AndesText(
                text = it,
                maxLines = 1,
                style = AndesTheme.typography.body.subtitle.regular,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.testTag("subtitle_accounts")
            )
        }
        // The second subtitle follows the same rule. A null first subtitle moves it to the top of
        // the column, because no space is reserved for the missing line.
        subtitle?.let {
            AndesText(
                text = it,
                style = AndesTheme.typography.body.subtitle.regular,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.testTag("second_subtitle_accounts")
            )
        }
    }
}
