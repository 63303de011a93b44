/*
 * Keeps the document-type dropdown's open/closed flag in a MutableState that the caller owns, and
 * passes that flag to DocumentTypeDropdown along with the list, the selection and the callbacks.
 * invoke reads expandedState.value while composing, so a change to the state recomposes this call.
 * Both callbacks built here write back into that same state object.
 */
package com.mercadopago.android.isp.point.softpos.features.identification.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.mercadopago.android.isp.point.softpos.features.identification.domain.model.DocumentType

internal class DocumentInputFieldContent(
    private val modifier: Modifier,
    private val documentTypes: List<DocumentType>,
    private val selectedType: DocumentType?,
    private val selectedTypeName: String?,
    private val onDocumentTypeSelected: (String) -> Unit,
    private val expandedState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        val expanded = expandedState.value
        // Remembered with no keys, so the lambda made on first composition is reused on every
        // recomposition, and it keeps writing to the expandedState captured at that time.
        val onExpandedChange: (Boolean) -> Unit = remember { { value -> expandedState.value = value } }
        // Dismissing always sets the flag to false, whatever its current value.
        val onDismiss: () -> Unit = remember { { expandedState.value = false } }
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
