/*
 * Shows a caller-supplied Android View inside a modal FujiBottomSheet, wrapped in FujiView. A
 * remembered flag starts true and keeps the sheet in composition. The sheet's dismiss and
 * state-change callbacks each run the caller's onDismiss and then flip the flag, which removes the
 * sheet.
 */
package com.quanerex.android.credits.ui_components.fuji_components.ui.composables

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheet
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetProperties
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetStateValue
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetType
import com.quanerex.android.mp3.components.bottomsheet.rememberFujiBottomSheetState
import com.quanerex.android.mp3.components.view.FujiView

@Composable
fun BottomSheetView(
    contentView: View,
    value: FujiBottomSheetStateValue? = FujiBottomSheetStateValue.EXPANDED,
    isDraggable: Boolean = true,
    showBackdrop: Boolean = false,
    onDismiss: (() -> Unit)? = null
) {
    FujiView {
        // Remembered so that recompositions keep the flag; nothing in this function sets it back
        // to true once the sheet is gone.
        val bottomSheetVisible = remember { mutableStateOf(true) }
        val showBottomSheet = bottomSheetVisible.value
        // While the flag is false the sheet is not composed, so its callbacks cannot fire again to
        // flip it.
        if (showBottomSheet) {
            // Both callbacks below invoke onDismiss before toggling the flag, so the caller is
            // notified first.
            FujiBottomSheet(
                FujiBottomSheetProperties(
                    type = FujiBottomSheetType.Modal(
                        showBackdrop = showBackdrop,
                        isSwipeable = true,
                        onDismiss = {
                            onDismiss?.invoke()
                            bottomSheetVisible.value = !bottomSheetVisible.value
                        }
                    ),
                    value = rememberFujiBottomSheetState(value),
                    onStateChange = {
                        onDismiss?.invoke()
                        bottomSheetVisible.value = !bottomSheetVisible.value
                    },
                    isDraggable = isDraggable
                ),
                {
                    // The factory hands back the caller's contentView instance rather than
                    // building one. With no update block, later changes must be made on that view
                    // directly. The view fills the sheet's width and takes its own height.
                    AndroidView(
                        factory = { contentView },
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                    )
                }
            )
        }
    }
}
