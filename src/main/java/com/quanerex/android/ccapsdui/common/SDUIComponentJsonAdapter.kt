package com.quanerex.android.ccapsdui.common

/**
 * Parser for the [SDUIComponent] class hierarchy.
 *
 * @param registry the registry of [SDUIComponent] name to implementor.
 */
internal class SDUIComponentJsonAdapter(registry: Map<String, String> = SDUIComponentRegistry.registry) :
    TypedJsonAdapter<SDUIComponent>(registry)
