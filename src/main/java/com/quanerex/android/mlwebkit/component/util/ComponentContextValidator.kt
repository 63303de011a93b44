package com.quanerex.android.mlwebkit.component.util

import com.quanerex.android.mlwebkit.component.config.WebkitComponentConfig
import com.quanerex.android.mlwebkit.core.utils.WebkitExecutionContext

/**
 * Checks if the component is running in a [WebkitExecutionContext.Component] context.
 *
 * @param config The component's config.
 **/
class ComponentContextValidator(
    private val config: WebkitComponentConfig
) {

    /**
     * Re-evaluated on every access, so it reflects the config's execution context at the time of
     * reading.
     */
    val isComponentContext: Boolean
        get() = config.properties.parentContextExecution == WebkitExecutionContext.Component
}
