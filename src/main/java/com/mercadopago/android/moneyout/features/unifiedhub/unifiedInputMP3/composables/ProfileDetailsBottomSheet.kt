/*
 * Shows a modal bottom sheet that lists the actions of a nullable BottomSheetModel as tappable
 * rows, but only while isVisible is true. The caller owns visibility: the sheet reports both
 * dismissal and any row tap through onChangeState(false), and it only disappears once the caller
 * sets isVisible to false. A row tap first passes that action's data map and track to onClick,
 * then requests closing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables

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
import com.quanerex.android.mp3.components.title.FujiTitleHierarchy
import com.quanerex.android.mp3.foundations.FujiTheme
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import java.util.HashMap

/**
 * A null model, header or body is not an error. The sheet then opens with an empty title and no
 * rows. If the caller ignores onChangeState(false), the sheet stays composed after a dismiss or a
 * tap.
 */
@Composable
fun ProfileDetailsBottomSheet(
    modifier: Modifier = Modifier,
    model: BottomSheetModel?,
    isVisible: Boolean,
    onClick: (HashMap<String, String>, Track) -> Unit,
    onChangeState: (Boolean) -> Unit
) {
    // The sheet state is remembered inside this branch. Hiding the sheet therefore discards that
    // state, and every later time isVisible becomes true the sheet opens expanded again.
    if (isVisible) {
        // Rows come from body.actions, with orEmpty turning a null list into zero rows. In each
        // row's click handler, onClick runs before onChangeState. The caller therefore receives
        // the action's data and track before it is asked to hide the sheet.
        FujiBottomSheet(
            properties = FujiBottomSheetProperties(
                type = FujiBottomSheetType.Modal(),
                state = rememberFujiBottomSheetState(
                    initialStateValue = FujiBottomSheetStateValue.EXPANDED
                ),
                onDismiss = { onChangeState(false) },
                isFullScreen = false,
                titleProperties = FujiBottomSheetTitleProperties(
                    title = model?.header?.title ?: "",
                    hierarchy = FujiTitleHierarchy.SECONDARY_TITLE
                )
            ),
            content = {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = FujiTheme.spacing.spacing400)
                        .background(Color.White),
                    content = {
                        items(model?.body?.actions.orEmpty()) { action ->
                            FujiListRow.Simple(
                                properties = FujiListRowProperties.Simple(
                                    title = action.title ?: "",
                                    leftColumn = action.iconValue?.let {
                                        // The left icon is built only when iconValue is non-null.
                                        // For example, an action with a title and a null iconValue
                                        // shows just the title and the navigation arrow.
                                        FujiListRowSimpleLeftColumn.Icon(
                                            icon = FujiImageSource.Icon.Custom(
                                                alias = it
                                            )
                                        )
                                    },
                                    rightColumn = FujiListRowSimpleRightColumn.NavigationIcon(),
                                    onClick = {
                                        // Actions without data only close the sheet
                                        action.data?.let { data -> onClick(data, action.track) }
                                        onChangeState(false)
                                    }
                                )
                            )
                        }
                    }
                )
            },
            modifier = modifier
        )
    }
}
