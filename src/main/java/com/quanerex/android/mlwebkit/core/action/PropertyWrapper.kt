package com.quanerex.android.mlwebkit.core.action

/**
 * A property exposed to the page, registered on a WebKitView (WebKitConfig.propertyWrappers); the
 * view keeps each one once in its engine's [ActionListeners].
 */
interface PropertyWrapper
