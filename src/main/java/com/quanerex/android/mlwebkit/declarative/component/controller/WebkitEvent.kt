package com.quanerex.android.mlwebkit.declarative.component.controller

/**
 * What a [WebkitController] asks its component view to do.
 */
internal sealed interface WebkitEvent

/** Load the view's current URL again. */
internal data object ReloadEvent : WebkitEvent

/** Stop the view's current load. */
internal data object StopLoadEvent : WebkitEvent
