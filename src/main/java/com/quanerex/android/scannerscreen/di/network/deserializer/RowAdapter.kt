package com.quanerex.android.scannerscreen.di.network.deserializer

import com.quanerex.android.ccapsdui.common.TypedJsonAdapter
import com.quanerex.android.scannerscreen.model.Row
import com.quanerex.android.scannerscreen.model.RowType

/**
 * Adapter that maps [Row] JSON elements to the registered subclass.
 */
class RowAdapter(
    registry: Map<String, Class<*>> = mapOf(
        "SCAN_FRAME" to RowType.SCAN_FRAME.classType,
    ),
) : TypedJsonAdapter<Row>(registry)
