package com.quanerex.android.credits_fe_sdui_suite.components.molecules.banner

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.Measurer

/**
 * Semantics block of the large banner's constraint layout: hands the [measurer] to the semantics receiver.
 */
internal fun SemanticsPropertyReceiver.measurerSemantics(measurer: Measurer) {
    // Called from inside the semantics block, this passes both the receiver and the same measurer
    // on each evaluation.
    this.designInfoProvider = measurer
}
