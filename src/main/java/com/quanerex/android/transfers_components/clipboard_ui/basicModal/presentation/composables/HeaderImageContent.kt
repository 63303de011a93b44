/*
 * Exposes header image rendering as a public composable by passing the resource straight to
 * headerImageContent.
 */
package com.quanerex.android.transfers_components.clipboard_ui.basicModal.presentation.composables

import androidx.compose.runtime.Composable
import com.quanerex.android.transfers_components.clipboard_ui.basicModal.domain.ModalState

@Composable
fun HeaderImageContent(
    resource: ModalState.Resource2
) {
    headerImageContent(imageResource = resource)
}
