/*
 * Maps the module's button-group layout choice onto an Andes button-group type; only RESPONSIVE
 * uses the alignment argument.
 */
package com.quanerex.android.credits.ui_components.components.utils

import com.quanerex.android.andesui.buttongroup.align.AndesButtonGroupAlign
import com.quanerex.android.andesui.buttongroup.type.AndesButtonGroupType

enum class FeedbackScreenButtonGroupType {
    FULL_WIDTH,
    RESPONSIVE;

    fun toAndesFeedbackScreenButtonGroupType(align: AndesButtonGroupAlign?): AndesButtonGroupType {
        return when (this) {
            FULL_WIDTH -> AndesButtonGroupType.a.b
            // A null align falls back to CENTER, so callers may pass none.
            RESPONSIVE -> AndesButtonGroupType.b(align ?: AndesButtonGroupAlign.CENTER)
        }
    }

    companion object
}
