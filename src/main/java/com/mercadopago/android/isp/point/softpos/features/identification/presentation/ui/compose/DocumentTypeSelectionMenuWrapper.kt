/*
 * Stores the arguments for DocumentTypeSelectionMenu and composes it on invoke.
 */
package com.mercadopago.android.isp.point.softpos.features.identification.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.mercadopago.android.isp.point.softpos.features.identification.domain.model.DocumentType

internal class DocumentTypeSelectionMenuWrapper(
    private val modifier: Modifier,
    private val documentTypes: List<DocumentType>,
    private val selectedType: DocumentType?,
    private val onDocumentTypeSelected: (String) -> Unit,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // There is no expanded check here, unlike DocumentTypeDropdownMenu, so the menu composes
        // every time invoke runs.
        DocumentTypeSelectionMenu(modifier, documentTypes, selectedType, onDocumentTypeSelected, onDismiss)
    }
}
