/*
 * Suspending wrapper that calls b on the given state and returns nothing.
 */
package com.quanerex.android.cash_rails.store.restyle.presentation.component

import com.quanerex.android.andes.components.bottomsheet.modal.b

suspend fun showScheduleBottomSheetState(state: b) {
    state.b()
}
