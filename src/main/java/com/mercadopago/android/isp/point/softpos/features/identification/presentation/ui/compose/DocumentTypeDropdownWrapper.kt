/*
 * Stores the arguments for DocumentTypeDropdown and composes it on invoke. Here expanded is a
 * plain Boolean fixed at construction, so the caller must react to onExpandedChange and onDismiss
 * and build a new wrapper with the new value for the open state to change.
 */
package com.mercadopago.android.isp.point.softpos.features.identification.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.mercadopago.android.isp.point.softpos.features.identification.domain.model.DocumentType

internal class DocumentTypeDropdownWrapper(
    private val modifier: Modifier,
    private val documentTypes: List<DocumentType>,
    private val selectedType: DocumentType?,
    private val selectedTypeName: String?,
    private val expanded: Boolean,
    private val onDocumentTypeSelected: (String) -> Unit,
    private val onExpandedChange: (Boolean) -> Unit,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The arguments are positional and follow DocumentTypeDropdown's parameter order, the same
        // order DocumentInputFieldContent uses.
        DocumentTypeDropdown(
            modifier,
            documentTypes,
            selectedType,
            selectedTypeName,
            expanded,
            onDocumentTypeSelected,
            onExpandedChange,
            onDismiss,
        )
    }
}
