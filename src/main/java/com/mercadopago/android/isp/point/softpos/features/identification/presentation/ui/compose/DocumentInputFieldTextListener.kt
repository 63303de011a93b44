/*
 * Wraps a (String) -> Unit callback as a function-type object that forwards each text value to
 * onDocumentInputChanged unchanged.
 */
package com.mercadopago.android.isp.point.softpos.features.identification.presentation.ui.compose

internal class DocumentInputFieldTextListener(
    private val onDocumentInputChanged: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(it: String) {
        onDocumentInputChanged(it)
    }
}
