/*
 * Copies the selected index into a MutableIntState, so any composition that reads intValue
 * recomposes with it.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.rows

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.setInternalIndex(
    selectedIndex: Int,
    internalIndex: MutableIntState
) {
    internalIndex.intValue = selectedIndex
}
