/*
 * Exposes a WidgetConfigurationSource by forwarding its calls to the wrapped data source through
 * Kotlin class delegation.
 */
package com.quanerex.android.mp_gadgets.gadgets.data.repositories

import com.quanerex.android.mp_gadgets.gadgets.data.source.WidgetConfigurationSource

class WidgetConfigurationRepository(
    private val dataSource: WidgetConfigurationSource
) : WidgetConfigurationSource by dataSource
