/*
 * Fills a ComponentConfig for a component shown in the bottom sheet with the url, defaults and the
 * BottomSheet execution context, plus a position listener that updates dismissibility.
 */
package com.quanerex.android.mlwebkit.bottomsheet.startup

import android.net.Uri
import com.quanerex.android.mlwebkit.bottomsheet.ui.BottomSheetUI
import com.quanerex.android.mlwebkit.component.config.model.ComponentConfig
import com.quanerex.android.mlwebkit.core.utils.WebkitExecutionContext

internal class ComponentBuildBlock(
    private val configurator: ComponentViewConfigurator,
    private val bottomSheetUI: BottomSheetUI,
) : (ComponentConfig) -> Unit {
    override fun invoke(build: ComponentConfig) {
        // With no url provider the url stays null, and a provider without a uri gives Uri.EMPTY.
        build.url = configurator.urlProvider?.let { it.uri ?: Uri.EMPTY }
        build.applyDefaults()
        build.executionContext = WebkitExecutionContext.BottomSheet
        build.positionListener = DismissiblePositionCallback(bottomSheetUI, configurator)
    }
}
