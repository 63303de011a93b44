/*
 * Holds a single DispatchLinkUseCase so it can be handed over as one object.
 */
package com.quanerex.android.cross_app_links.core.usescase

class DispatchLinkWrapper(val dispatchLink: DispatchLinkUseCase)
