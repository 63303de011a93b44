/*
 * Renders a modal bottom sheet from a BottomSheetModel, listing its actions and then its accounts
 * as tappable rows in one scrolling list. The sheet opens expanded. Any state change the sheet
 * reports, and every row tap, ends in onChangeState(false). A tapped row passes its data map and
 * track to onClick only when that map is non-null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetOcr.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheet
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetProperties
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetStateValue
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetTitleProperties
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetType
import com.quanerex.android.mp3.components.bottomsheet.rememberFujiBottomSheetState
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.listrow.FujiListRow
import com.quanerex.android.mp3.components.listrow.FujiListRowProperties
import com.quanerex.android.mp3.components.listrow.simple.FujiListRowSimpleLeftColumn
import com.quanerex.android.mp3.components.listrow.simple.FujiListRowSimpleRightColumn
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent
import com.quanerex.android.mp3.components.title.FujiTitleHierarchy
import com.quanerex.android.mp3.foundations.FujiTheme
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import java.util.HashMap

/**
 * The title uses header.title when it is non-null, otherwise body.titleAndesStyle.title, and an
 * empty string when both are null.
 */
@Composable
fun BottomSheet(
    modifier: Modifier = Modifier,
    model: BottomSheetModel?,
    isModal: Boolean,
    onClick: (HashMap<String, String>?, Track) -> Unit,
    onChangeState: (Boolean) -> Unit,
) {
    // The caller controls visibility through isModal: when it is false nothing is composed, so the
    // sheet leaves composition and its remembered state is dropped.
    if (!isModal) return
    // onStateChange ignores whatever value the sheet passes and always reports false, so the
    // caller sees every transition as a close.
    FujiBottomSheet(
        properties = FujiBottomSheetProperties(
            type = FujiBottomSheetType.Modal(),
            state = rememberFujiBottomSheetState(FujiBottomSheetStateValue.EXPANDED),
            onStateChange = { onChangeState(false) },
            title = FujiBottomSheetTitleProperties(
                model?.header?.title ?: model?.body?.titleAndesStyle?.title.orEmpty(),
                FujiTitleHierarchy.SECONDARY_TITLE,
                null
            )
        ),
        modifier = modifier,
    ) {
        // Action rows are emitted before account rows, so with two actions and three accounts the
        // list shows five rows in that order.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = FujiTheme.spacing.spacing400, bottom = FujiTheme.spacing.spacing400)
                .background(Color.White)
        ) {
            // A null actions list adds no rows. The chevron appears only when showChevron is
            // exactly true, so a null value hides it. On a tap, onClick runs before
            // onChangeState(false), so the caller gets the data before being told to close.
            model?.body?.actions?.let { actions ->
                items(actions) { action ->
                    FujiListRow.Simple(
                        properties = FujiListRowProperties.Simple(
                            title = action.title.orEmpty(),
                            isDisabled = false,
                            leftColumn = action.iconValue?.let {
                                // For actions, iconValue is used as a custom icon. When it is
                                // null, the row has no left column.
                                FujiListRowSimpleLeftColumn.Icon(
                                    icon = FujiImageSource.Icon.Custom(icon = it),
                                )
                            },
                            rightColumn = if (action.showChevron == true) FujiListRowSimpleRightColumn.NavigationIcon() else null,
                            onClick = {
                                action.data?.let { data -> onClick(data, action.track) }
                                onChangeState(false)
                            }
                        )
                    )
                }
            }
            // Account rows always show the navigation icon. Their secondary text comes from
            // firstSubTitle.text and is absent when that is null.
            model?.body?.accounts?.let { accounts ->
                items(accounts) { account ->
                    FujiListRow.Simple(
                        properties = FujiListRowProperties.Simple(
                            title = account.title.orEmpty(),
                            isDisabled = false,
                            leftColumn = account.iconValue?.let {
                                // Unlike actions, an account's iconValue is loaded as a remote
                                // image source inside a thumbnail.
                                FujiListRowSimpleLeftColumn.Thumbnail(
                                    thumbnail = FujiThumbnailContent.Image(
                                        image = FujiImageSource.Remote(src = it)
                                    )
                                )
                            },
                            rightColumn = FujiListRowSimpleRightColumn.NavigationIcon(),
                            secondaryText = account.firstSubTitle?.text,
                            onClick = {
                                account.data?.let { data -> onClick(data, account.track) }
                                onChangeState(false)
                            }
                        )
                    )
                }
            }
        }
    }
}
