package com.quanerex.android.on.demand.resources.core.listener

/**
 * A [ResourceRenderListener] for callers that only react to a render.
 */
interface OnResourceRenderListener : ResourceRenderListener
