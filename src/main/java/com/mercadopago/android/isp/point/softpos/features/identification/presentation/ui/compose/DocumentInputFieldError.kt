/*
 * Turns a nullable error resource id into a message and passes it, with fixed style arguments and
 * the current composer, to g.a.
 */
package com.mercadopago.android.isp.point.softpos.features.identification.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

import com.google.android.gms.internal.mlkit_vision_barcode.I1
import com.google.android.gms.internal.mlkit_vision_barcode.R1

internal class DocumentInputFieldError(
    private val inputError: Int?,
) {
    @Composable
    operator fun invoke() {
        // Resolves the error message resource, showing nothing when there is no error.
        val message = inputError?.let { I1.b(currentComposer, it) } ?: ""
        // g.a is called even when inputError is null, with an empty message, so this slot is
        // always composed and only its text changes.
        com.quanerex.android.andes.components.text.g.a(
            message, null, null, 0L,
            R1.e(com.quanerex.android.andes.components.theme.coretokens.b.j, 4294967296L), null, 0L, null, 0,
            0L, null, null, null, null, null, currentComposer, 0, 0, 65518,
        )
    }
}
