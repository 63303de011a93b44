/*
 * Renders the identification form from a Content state and turns the form's callbacks into
 * intents. The state supplies the message text, the document types, the current document with its
 * number and mask, and the hint resource. Choosing a document type or editing the input goes back
 * through the caller's dispatch function.
 */
package com.mercadopago.android.isp.point.softpos.features.identification.presentation.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mercadopago.android.isp.point.softpos.features.identification.presentation.viewmodel.intent.DocumentTypeSelectedIntent
import com.mercadopago.android.isp.point.softpos.features.identification.presentation.viewmodel.intent.IdentificationIntent
import com.mercadopago.android.isp.point.softpos.features.identification.presentation.viewmodel.intent.InputChangedIntent
import com.mercadopago.android.isp.point.softpos.features.identification.presentation.viewmodel.state.Content
import com.mercadopago.android.isp.point.softpos.features.identification.presentation.viewmodel.state.IdentificationState

@Composable
internal fun ColumnScope.IdentificationContent(
    state: IdentificationState,
    modifier: Modifier,
    dispatch: (IdentificationIntent) -> Unit
) {
    // Any other state draws nothing; past this guard, state is smart-cast so its Content fields
    // can be read.
    if (state !is Content) return

    // A null message or null text both become an empty string.
    val text = state.message?.text.orEmpty()

    fun onDocumentTypeSelected(documentType: String): Unit =
        dispatch(DocumentTypeSelectedIntent(documentType))

    fun onInputChanged(text: String): Unit =
        dispatch(InputChangedIntent(text))

    // With no document, editText and mask are null; with no message, hintId is null.
    IdentificationForm(
        modifier = modifier,
        text = text,
        documentTypes = state.documentTypes,
        optionsCarousel = state.document,
        editText = state.document?.number(),
        mask = state.document?.mask(),
        hintId = state.message?.resId,
        onDocumentTypeSelected = ::onDocumentTypeSelected,
        onInputChanged = ::onInputChanged
    )
}
