/*
 * Maps each row kind to the Row subclass class object that backs it; SCAN_FRAME is the only entry.
 */
package com.quanerex.android.scannerscreen.model

import com.quanerex.android.scannerscreen.model.body.scanframe.ScanFrameRow

enum class RowType(
    val classType: Class<out Row>
) {
    SCAN_FRAME(ScanFrameRow::class.java),
}
