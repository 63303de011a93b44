/*
 * Specializes the typed JSON adapter for SDUIComponent, defaulting to ComponentRegistry's
 * type-name map.
 */
package com.quanerex.android.ccapsdui.common

internal class ComponentJsonAdapter(
    registry: Map<String, Class<out Any>> = ComponentRegistry.registry
) : TypedJsonAdapter<SDUIComponent>(registry)
