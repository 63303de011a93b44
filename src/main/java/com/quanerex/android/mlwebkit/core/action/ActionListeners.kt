package com.quanerex.android.mlwebkit.core.action

/**
 * The listeners a [NativeActionEngine] has registered. The lists are mutable: WebKitView adds the
 * ones a new configuration brings and clears them all when it finishes.
 */
class ActionListeners(
    val urlHandlers: MutableList<UrlHandler> = ArrayList(),
    val schemeHandlers: MutableList<Any> = ArrayList(),
    val initializers: MutableList<Initializer> = ArrayList(),
    val propertyWrappers: MutableList<PropertyWrapper> = ArrayList(),
    val crossJsInvocations: MutableList<CrossJsInvocation> = ArrayList(),
)
