/*
 * Calls b() on the sheet state when composed, and again each time a different state arrives.
 */
package com.mercadopago.mpos.fcu.features.identification.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.quanerex.android.andes.components.bottomsheet.modal.b

@Composable
private fun HideSheetEffect(sheetState: b) {
    LaunchedEffect(sheetState) {
        sheetState.b()
    }
}
