/*
 * Renders one profile account entry as a large Andes list row. The row shows a title, up to two
 * subtitle lines, an optional circular image on the left, and share and delete icon buttons on the
 * right. ProfileAccountRow owns the layout and accessibility semantics and hands the subtitles and
 * buttons to DescriptionSection and Actions. A share action appears only when the entity carries
 * one, and a delete action only when the entity carries one and canDelete is true. The buttons and
 * the accessibility actions both call onEntityClick and onLongClick, but only the buttons send
 * tracking events through onTrack.
 */
package com.mercadopago.android.moneyout.features.profile.presentation.composables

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
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.onLongClick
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
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailShape
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailHierarchy
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.Delete
import com.quanerex.android.andes.icons.outlined.Share
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.CanvasAsyncImage
import com.mercadopago.android.moneyout.features.profile.data.dto.ProfileResponse
import com.mercadopago.android.moneyout.utils.compose.IconWithFallback

/**
 * onEntityClick receives a text taken from the entity's first subtitle or title, and onLongClick
 * is also what the delete action triggers.
 */
@Composable
fun ProfileAccountRow(
    modifier: Modifier = Modifier,
    entity: ProfileResponse.Entity?,
    onEntityClick: (id: String) -> Unit = {},
    onLongClick: () -> Unit = {},
    canDelete: Boolean,
    onTrack: (TrackResponse) -> Unit
) {
    // A null entity renders nothing, so callers need no null check of their own.
    entity?.let {
        AndesListRow(
            modifier = modifier
                .padding(
                    start = AndesTheme.spacing.base.large,
                    end = AndesTheme.spacing.base.medium
                )
                .testTag("profile_account_row")
                // The whole row is read as a single element; its actions are exposed as semantic actions.
                .clearAndSetSemantics {
                    // The spoken label joins the non-null title and subtitles. For example, title
                    // "Savings", first subtitle "1234" and no second subtitle give "Savings,
                    // 1234".
                    contentDescription = listOfNotNull(entity.title, entity.firstSubtitle, entity.secondSubtitle)
                        .joinToString(separator = ", ")
                    // The click action is exposed only when a share action exists, so it matches
                    // the visible share button in Actions.
                    if (entity.entityActions?.share != null) {
                        onClick {
                            // Falls back to the title when the first subtitle is null, so a null
                            // subtitle with title "Savings" sends "Savings". The share button
                            // reaches the same text through the ifEmpty lambda passed to Actions.
                            onEntityClick(entity.firstSubtitle ?: entity.title.orEmpty())
                            // Returning true reports the action as handled.
                            true
                        }
                    }
                    // Uses the same condition as the visible delete button, so long-click is
                    // offered only when the entity has a delete action and canDelete is true.
                    if (entity.entityActions?.delete != null && canDelete) {
                        this.onLongClick(label = null) {
                            onLongClick()
                            true
                        }
                    }
                },
            itemTitle = {
                entity.title?.let {
                    // One line with ellipsis keeps a long title from growing the row's height.
                    AndesText(
                        text = entity.title,
                        modifier = Modifier
                            .testTag("title_account"),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            },
            description = {
                DescriptionSection(entity.firstSubtitle, entity.secondSubtitle)
            },
            itemLeftContent = {
                entity.icon?.value?.let { url ->
                    Box(modifier = Modifier) {
                        AndesThumbnail(
                            modifier = Modifier.testTag("thumbnail_circular_image"),
                            thumbnailContentType = AndesThumbnailContentType.Image,
                            colors = AndesThumbnailHierarchy.mute(),
                            shape = AndesThumbnailShape.Circle,
                            size = AndesThumbnailSize.large()
                        ) {
                            // The image fills the thumbnail and is clipped to a circle to match
                            // the thumbnail's shape. Fit scales it without cropping.
                            CanvasAsyncImage(
                                url = url,
                                modifier = Modifier.matchParentSize().clip(shape = CircleShape),
                                contentScale = ContentScale.Fit
                            )
                        }
                    }
                }
            },
            itemRightContent = {
                Actions(
                    entity,
                    canDelete,
                    { text -> onEntityClick(text.ifEmpty { entity.title.orEmpty() }) },
                    onLongClick,
                    onTrack
                )
            },
            size = AndesListRowSize.large(),
            paddingHorizontal = AndesListRowPaddingHorizontal.none()
        )
    }
}

/**
 * Stacks the optional subtitles from the top and skips each null one, so the column is empty when
 * both are null.
 */
@Composable
private fun DescriptionSection(firstSubtitle: String?, secondSubtitle: String?) {
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
    ) {
        firstSubtitle?.let {
            AndesText(
                modifier = Modifier.testTag("subtitle_accounts"),
                style = AndesTheme.typography.body.small.reg,
                text = firstSubtitle,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        // Each subtitle is limited to one line with ellipsis, like the title.
        secondSubtitle?.let {
            AndesText(
                modifier = Modifier.testTag("second_subtitle_accounts"),
                style = AndesTheme.typography.body.small.reg,
                text = secondSubtitle,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Each button click first forwards the action's track payload to onTrack, when one is present, and
 * then calls the callback.
 */
@Composable
private fun Actions(
    entity: ProfileResponse.Entity,
    canDelete: Boolean,
    onEntityClick: (id: String) -> Unit,
    onLongClick: () -> Unit,
    onTrack: (TrackResponse) -> Unit
) {
    // The row is fixed to the medium icon height, and unbounded wrap-content lets taller buttons
    // overflow, centered, instead of enlarging the list row.
    Row(
        modifier = Modifier
            .height(AndesTheme.sizes.icon.medium)
            .wrapContentHeight(
                align = Alignment.CenterVertically,
                unbounded = true
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Share passes the first subtitle, or an empty string when it is null. The lambda built in
        // ProfileAccountRow then turns that empty string into the title.
        if (entity.entityActions?.share != null) {
            // The row's clearAndSetSemantics replaces the semantics of all its descendants, so
            // this button's role and empty description never reach accessibility services.
            AndesIconButton(
                modifier = Modifier
                    .testTag("circular_odr_share")
                    .semantics { role = Role.Button },
                size = AndesIconButtonSize.medium(),
                hierarchy = AndesButtonHierarchy2.mute(),
                icon = {
                    IconWithFallback(
                        default = AndesIcons.Outlined.Share,
                        url = entity.entityActions?.share?.icon?.value,
                        size = AndesTheme.sizes.icon.medium,
                        backgroundColor = AndesTheme.colors.icon.primary
                    )
                },
                onClick = {
                    entity.entityActions?.share?.track?.let(onTrack)
                    onEntityClick(entity.firstSubtitle.orEmpty())
                },
                contentDescription = ""

            )
        }
        // Tapping delete calls onLongClick, the same callback as the row's long-press
        // accessibility action.
        if (entity.entityActions?.delete != null && canDelete) {
            AndesIconButton(
                modifier = Modifier
                    .testTag("circular_odr_delete")
                    .semantics { role = Role.Button },
                size = AndesIconButtonSize.medium(),
                hierarchy = AndesButtonHierarchy2.mute(),
                icon = {
                    IconWithFallback(
                        default = AndesIcons.Outlined.Delete,
                        url = entity.entityActions?.delete?.icon?.value,
                        size = AndesTheme.sizes.icon.medium,
                        backgroundColor = AndesTheme.colors.icon.primary
                    )
                },
                contentDescription = "",
                onClick = {
                    entity.entityActions?.delete?.track?.let(onTrack)
                    onLongClick()
                }
            )
        }
    }
}
