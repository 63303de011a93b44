/*
 * Stores every argument DocumentInputField needs so the field can be composed later through
 * invoke, which passes them on unchanged. The nullable selectedType, selectedTypeName,
 * selectedTypeDetail and inputError are passed through as they are, so handling null is left to
 * DocumentInputField.
 */
package com.mercadopago.android.isp.point.softpos.features.identification.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.mercadopago.android.isp.point.softpos.features.identification.domain.model.DocumentType

internal class DocumentInputFieldWrapper(
    private val modifier: Modifier,
    private val inputText: String,
    private val documentTypes: List<DocumentType>,
    private val selectedType: DocumentType?,
    private val selectedTypeName: String?,
    private val selectedTypeDetail: String?,
    private val inputError: Int?,
    private val onDocumentTypeSelected: (String) -> Unit,
    private val onDocumentInputChanged: (String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The arguments are positional and must follow DocumentInputField's parameter order. Both
        // callbacks are String lambdas, so swapping them would still compile but would send each
        // event to the wrong handler.
        DocumentInputField(
            modifier,
            inputText,
            documentTypes,
            selectedType,
            selectedTypeName,
            selectedTypeDetail,
            inputError,
            onDocumentTypeSelected,
            onDocumentInputChanged,
        )
    }
}
