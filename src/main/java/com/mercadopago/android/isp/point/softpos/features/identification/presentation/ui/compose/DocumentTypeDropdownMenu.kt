/*
 * Composes DocumentTypeSelectionMenu only while expanded is true. invoke is an extension on u, so
 * it can only be called where a u receiver is in scope. All other values are passed through to the
 * menu unchanged.
 */
package com.mercadopago.android.isp.point.softpos.features.identification.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quanerex.android.andes.components.dropdown.u
import com.mercadopago.android.isp.point.softpos.features.identification.domain.model.DocumentType

internal class DocumentTypeDropdownMenu(
    private val expanded: Boolean,
    private val modifier: Modifier,
    private val documentTypes: List<DocumentType>,
    private val selectedType: DocumentType?,
    private val onDocumentTypeSelected: (String) -> Unit,
    private val onDismiss: () -> Unit,
) {
    @Composable
    fun u.invoke() {
        // When expanded is false nothing is emitted, so the menu's items leave composition and any
        // state remembered inside them is discarded.
        if (expanded) {
            DocumentTypeSelectionMenu(modifier, documentTypes, selectedType, onDocumentTypeSelected, onDismiss)
        }
    }
}
