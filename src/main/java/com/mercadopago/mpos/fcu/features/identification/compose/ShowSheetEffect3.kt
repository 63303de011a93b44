/*
 * Invokes a() on the given sheet state at composition and whenever the state object changes.
 */
package com.mercadopago.mpos.fcu.features.identification.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.quanerex.android.andes.components.bottomsheet.modal.b

@Composable
private fun ShowSheetEffect(sheetState: b) {
    LaunchedEffect(sheetState) {
        sheetState.a()
    }
}
