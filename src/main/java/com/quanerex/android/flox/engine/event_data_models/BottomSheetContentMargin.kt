/*
 * Maps the Flox bottom sheet margin options onto Andes UI margins, where NO_MARGINS drops only the
 * horizontal margins.
 */
package com.quanerex.android.flox.engine.event_data_models

import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin

enum class BottomSheetContentMargin(val value: AndesBottomSheetContentMargin) {
    DEFAULT(AndesBottomSheetContentMargin.DEFAULT),
    NO_MARGINS(AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS);

    companion object
}
