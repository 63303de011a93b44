package com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.modal.view

import androidx.compose.runtime.Composable
import com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.modal.model.AndesBottomSheetXModalConfig

/**
 * Builds the modal config within composition; the dismiss callback is required and the returned
 * config is declared non-null.
 */
interface BottomSheetModalProvider {
    @Composable
    fun provide(dismissWithAnimation: () -> Unit): AndesBottomSheetXModalConfig
}
