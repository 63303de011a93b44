/*
 * Exposes a CollectWidgetSource by forwarding every interface call to the wrapped data source
 * through Kotlin class delegation.
 */
package com.quanerex.android.mp_gadgets.gadgets.data.repositories

import com.quanerex.android.mp_gadgets.gadgets.data.source.CollectWidgetSource

class CollectWidgetRepository(
    private val dataSource: CollectWidgetSource
): CollectWidgetSource by dataSource
