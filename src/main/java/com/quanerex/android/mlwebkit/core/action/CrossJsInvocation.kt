package com.quanerex.android.mlwebkit.core.action

/**
 * A JavaScript invocation shared across pages, registered on a WebKitView
 * (WebKitConfig.crossJsInvocations); the view keeps each one once in its engine's [ActionListeners].
 */
interface CrossJsInvocation
