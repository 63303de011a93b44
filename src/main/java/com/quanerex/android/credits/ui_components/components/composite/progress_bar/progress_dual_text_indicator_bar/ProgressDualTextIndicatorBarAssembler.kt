/*
 * Builds the bar view once, from the given context and model, when the assembler is created.
 */
package com.quanerex.android.credits.ui_components.components.composite.progress_bar.progress_dual_text_indicator_bar

import android.content.Context

class ProgressDualTextIndicatorBarAssembler(val context: Context, val model: ProgressDualTextIndicatorBarModel) {
    val view = ProgressDualTextIndicatorBar(context, model = model)
}
