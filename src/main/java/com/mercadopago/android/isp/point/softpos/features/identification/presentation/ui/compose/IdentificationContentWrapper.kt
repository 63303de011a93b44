/*
 * Stores the full input state and both callbacks, and on invoke passes them unchanged to
 * IdentificationContent. It takes the same values in the same order as DocumentInputFieldWrapper.
 */
package com.mercadopago.android.isp.point.softpos.features.identification.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.mercadopago.android.isp.point.softpos.features.identification.domain.model.DocumentType

internal class IdentificationContentWrapper(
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
        // The arguments are positional and must match IdentificationContent's parameter order. The
        // two String callbacks would compile even if swapped.
        IdentificationContent(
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
