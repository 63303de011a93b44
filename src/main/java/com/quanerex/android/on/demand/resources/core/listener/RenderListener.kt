package com.quanerex.android.on.demand.resources.core.listener

/**
 * A [ResourceRenderListener] for callers that render into a view and follow the outcome.
 */
interface RenderListener : ResourceRenderListener
