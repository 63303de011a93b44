/*
 * Places the profile details sheet in a full-width, top-aligned column and routes its callbacks
 * back to the fragment. Both State values are read here through value, so a change in either
 * recomposes this composable. Each callback builds a new handler bound to the fragment.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.ProfileDetailsBottomSheet

@Composable
internal fun BottomSheetProfileContent(
    fragment: UnifiedDashboardMP3Fragment,
    sheetModel: State<BottomSheetModel>,
    isVisible: State<Boolean>
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // Actions go to DashboardActionHandler, which also tracks them. Events go to
        // DashboardEventHandler.
        ProfileDetailsBottomSheet(
            modifier = Modifier,
            bottomSheetModel = sheetModel.value,
            isVisible = isVisible.value,
            onActionTriggered = { actionData, track ->
                DashboardActionHandler(fragment).invoke(actionData, track)
            },
            onEventTriggered = { event ->
                DashboardEventHandler(fragment, 2).invoke(event)
            }
        )
    }
}
