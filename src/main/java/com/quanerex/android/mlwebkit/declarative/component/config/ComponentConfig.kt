/*
 * Holds optional settings for a web component, where null means unset; the second constructor
 * copies each field, so the copy shares the same items list and interceptors object.
 */
package com.quanerex.android.mlwebkit.declarative.component.config

import com.quanerex.android.mlwebkit.component.config.model.interceptor.ComponentInterceptors

internal class ComponentConfig {
    var cacheEnabled: Boolean? = null
    var debugEnabled: Boolean? = null
    var interceptors: ComponentInterceptors? = null
    var items: List<Any> = emptyList()
    var preloadEnabled: Boolean? = null

    constructor()

    constructor(config: ComponentConfig) {
        cacheEnabled = config.cacheEnabled
        debugEnabled = config.debugEnabled
        interceptors = config.interceptors
        items = config.items
        preloadEnabled = config.preloadEnabled
    }
}
