/*
 * Opens a bottom sheet for a tapped top-bar item. The instance is handed out as a callback, and
 * when it receives a ComponentModelSource it writes that source, a visibility flag and the item's
 * bottom sheet into Compose state owned by the screen, which reads that state to show the sheet.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.home

import androidx.compose.runtime.MutableState
import com.quanerex.android.mp3.sdui.core.ComponentModelSource
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.TopBar

class BottomSheetSourceAction(
    private val item: TopBar.TopBarItem,
    private val sourceState: MutableState<ComponentModelSource?>,
    private val sheetVisible: MutableState<Boolean>,
    private val bottomSheetState: MutableState<TopBar.BottomSheet?>,
    // 0 targets the home screen, any other value the MLM home screen
    private val kind: Int,
) : (ComponentModelSource) -> Unit {
    override fun invoke(source: ComponentModelSource) {
        // Both branches write the same values in the same order; kind only picks which setter
        // marks the sheet as visible.
        when (kind) {
    0 -> {
                sourceState.value = source
                sheetVisible.setStateValue(true)
                bottomSheetState.value = item.bottomSheet
            }

    else -> {
                sourceState.value = source
                sheetVisible.setBooleanState(true)
                bottomSheetState.value = item.bottomSheet
            }
}
    }
}
