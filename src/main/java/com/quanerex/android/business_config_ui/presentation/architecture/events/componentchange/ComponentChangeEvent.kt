/*
 * Wraps component change data, defaulting to an empty ComponentChangeData, and has no callback.
 */
package com.quanerex.android.business_config_ui.presentation.architecture.events.componentchange

class ComponentChangeEvent(
    val data: ComponentChangeData = ComponentChangeData()
)
