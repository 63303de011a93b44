package com.quanerex.android.flox.andes_components_declarative.andes_modal.confirmation.provider

import androidx.compose.runtime.Composable
import com.quanerex.android.flox.andes_components_declarative.andes_modal.confirmation.AndesModalConfirmationConfig

/**
 * Builds the confirmation modal configuration during composition. The result must not be null.
 */
interface ConfirmationProvider {
    @Composable
    fun provide(): AndesModalConfirmationConfig
}
