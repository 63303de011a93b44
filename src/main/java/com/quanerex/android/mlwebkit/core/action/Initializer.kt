package com.quanerex.android.mlwebkit.core.action

/**
 * A page initializer registered on a WebKitView (WebKitConfig.initializers); the view keeps each
 * one once in its engine's [ActionListeners].
 */
interface Initializer
