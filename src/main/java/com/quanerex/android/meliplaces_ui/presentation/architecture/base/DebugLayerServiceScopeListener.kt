package com.quanerex.android.meliplaces_ui.presentation.architecture.base

import com.quanerex.android.meliplaces_ui.data.service.config.ServiceScopeLookup

/**
 * Callback used by [DebugLayer.configureSpinnersAndGetCurrentSelection].
 *
 * Stores on the [DebugLayer] the service scope that matches the selected value.
 *
 * @see ServiceScopeLookup.resolve
 */
internal class DebugLayerServiceScopeListener(
    private val layer: DebugLayer
) : (String) -> Unit {

    /**
     * Each selection overwrites the layer's service scope with whatever the lookup returns for the
     * selected value.
     */
    override operator fun invoke(value: String) {
        layer.serviceScope = ServiceScopeLookup.resolve(value)
    }
}
