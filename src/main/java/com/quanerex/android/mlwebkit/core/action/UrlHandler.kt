package com.quanerex.android.mlwebkit.core.action

/**
 * A handler of urls that a page configuration registers on a WebKitView (WebKitConfig.urlHandlers);
 * the view keeps each one once in its engine's [ActionListeners].
 */
interface UrlHandler
