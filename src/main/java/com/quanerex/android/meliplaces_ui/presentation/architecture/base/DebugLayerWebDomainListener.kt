package com.quanerex.android.meliplaces_ui.presentation.architecture.base

import com.quanerex.android.meliplaces_ui.data.service.config.WebDomainLookup

/**
 * Callback used by [DebugLayer.configureSpinnersAndGetCurrentSelection].
 *
 * Stores on the [DebugLayer] the web domain that matches the selected value.
 *
 * @see WebDomainLookup.resolve
 */
internal class DebugLayerWebDomainListener(
    private val layer: DebugLayer
) : (String) -> Unit {

    /**
     * Each selection overwrites the layer's web domain with whatever the lookup returns for the
     * selected value.
     */
    override operator fun invoke(value: String) {
        layer.webDomain = WebDomainLookup.resolve(value)
    }
}
