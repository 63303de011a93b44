/*
 * Applies a semantics block that sets the receiver's design info provider to the ConstraintLayout
 * Measurer given at construction.
 */
package com.quanerex.android.fuji.fintechui.banner

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.Measurer

/**
 * Implementing Function1 directly lets an instance be passed wherever a
 * SemanticsPropertyReceiver.() -> Unit lambda is expected.
 */
internal class FintechBannerLargeInlinedConstraintLayout1(private val measurer: Measurer) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsReceiver: SemanticsPropertyReceiver) {
        semanticsReceiver.designInfoProvider = measurer
    }
}
