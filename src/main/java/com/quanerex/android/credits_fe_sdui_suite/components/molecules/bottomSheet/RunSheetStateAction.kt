/*
 * Calls b on the given sheet state from a suspending function.
 */
package com.quanerex.android.credits_fe_sdui_suite.components.molecules.bottomSheet

import com.quanerex.android.andes.components.bottomsheet.modal.b

suspend fun runSheetStateAction(sheetState: b) {
    sheetState.b()
}
