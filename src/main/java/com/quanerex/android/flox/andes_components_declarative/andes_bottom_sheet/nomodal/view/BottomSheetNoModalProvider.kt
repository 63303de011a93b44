package com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.nomodal.view

import androidx.compose.runtime.Composable
import com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.nomodal.model.AndesBottomSheetXNoModalConfig

/**
 * Builds the non-modal config within composition; its result is declared non-null.
 */
interface BottomSheetNoModalProvider {
    @Composable
    fun provide(): AndesBottomSheetXNoModalConfig
}
