/*
 * Draws one entry of a document-type list inside a lazy list. For the item at the given index it
 * hands D.a a selected flag, two click actions and a label body.
 */
package com.mercadopago.mpos.fcu.features.identification.compose

import androidx.compose.foundation.layout.o0
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.bottomsheet.modal.b
import com.quanerex.android.andes.components.listrow.D
import com.mercadopago.payment.flow.fcu.core.vo.juros.DocumentType
import kotlinx.coroutines.CoroutineScope

/**
 * Holds all a row needs, so one instance serves every index; items supplies the row, while
 * documentTypes only decides which row is last.
 */
private class DocumentTypeItemContent(
    private val items: List<DocumentType>,
    private val selectedType: DocumentType,
    private val documentTypes: List<DocumentType>,
    private val onDocumentTypeSelected: (DocumentType) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: b,
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke(lazyItem: LazyItemScope, index: Int) {
        // Throws if index is outside items.
        val documentType = items[index]
        // Both action objects get the same five arguments. The border check calls
        // documentTypes.last(), which throws on an empty list, and compares by equality, so any
        // entry equal to the last also gets no border.
        D.a(
            selectedType == documentType,
            SelectDocumentTypeAction(
                onDocumentTypeSelected = onDocumentTypeSelected,
                documentType = documentType,
                scope = scope,
                sheetState = sheetState,
                onDismiss = onDismiss
            ),
            o0.e(Modifier, 1.0f),
            DismissDocumentTypeAction(
                onDocumentTypeSelected = onDocumentTypeSelected,
                documentType = documentType,
                scope = scope,
                sheetState = sheetState,
                onDismiss = onDismiss
            ),
            null,
            null,
            null,
            false,
            // No bottom border on the last document type
            documentType != documentTypes.last(),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        ) {
            Configurable2(label = documentType.type)
        }
    }
}
