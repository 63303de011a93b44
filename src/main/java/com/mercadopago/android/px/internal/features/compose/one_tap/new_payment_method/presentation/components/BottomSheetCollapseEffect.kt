/*
 * Ties collapse detection to composition. A LaunchedEffect runs a coroutine that turns snapshot
 * reads into a flow and hands each distinct value to CollapseStateCollector.
 */
package com.mercadopago.android.px.internal.features.compose.one_tap.new_payment_method.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import com.quanerex.android.andes.components.bottomsheet.state.a
import com.quanerex.android.andes.components.bottomsheet.state.c
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Invokes [onClose] each time the observed bottom sheet state becomes collapsed.
 */
@Composable
internal fun c.observeBottomSheetCollapse(onClose: () -> Unit) {
    // Keying on the receiver restarts collection when a different state object is passed in.
    LaunchedEffect(this) {
        this@observeBottomSheetCollapse.b()
        // distinctUntilChanged stops a repeated collapsed value from calling onClose twice in a
        // row.
        snapshotFlow(a(this@observeBottomSheetCollapse, 2)).distinctUntilChanged()
            .collect(CollapseStateCollector(onClose))
    }
}
