/*
 * Passes the selected document-type name, as text, to g.a with default arguments and the current
 * composer.
 */
package com.mercadopago.android.isp.point.softpos.features.identification.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

internal class DocumentTypeDropdownContent(
    private val selectedTypeName: String?,
) {
    @Composable
    operator fun invoke() {
        // Kotlin's toString on a null String? returns the text "null", not an empty string.
        com.quanerex.android.andes.components.text.g.a(
            selectedTypeName.toString(), null, null, 0L, 0L, null,
            0L, null, 0, 0L, null, null, null, null, null, currentComposer, 0, 0, 65534,
        )
    }
}
