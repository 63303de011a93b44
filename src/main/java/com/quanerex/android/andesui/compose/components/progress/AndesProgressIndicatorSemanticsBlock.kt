/*
 * Semantics block used by both progress layouts, which marks the merged node with the Image role
 * and an indeterminate range, so progress is reported without a current value.
 */
package com.quanerex.android.andesui.compose.components.progress

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.role

internal object AndesProgressIndicatorSemanticsBlock : Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(semantic: SemanticsPropertyReceiver) {
        with(semantic) {
            role = Role.Image
            progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
        }
    }
}
