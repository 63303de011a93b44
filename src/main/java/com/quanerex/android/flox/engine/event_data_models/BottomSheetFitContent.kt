/*
 * Bottom sheet size options, each carrying whether the sheet should fit its content.
 */
package com.quanerex.android.flox.engine.event_data_models

enum class BottomSheetFitContent(val value: Boolean) {
    FULL_FIT_CONTENT(true),
    FULL(false),
    HALF_FIT_CONTENT(true),
    HALF(false);

    companion object
}
