/*
 * Wraps a RedirectionSearchService so it can be handed around as one object.
 */
package com.quanerex.android.cx.support.yoshi.util.errorshandler.redirectionsearch

internal class SuggestionsServiceHolder(
    val suggestionsService: RedirectionSearchService,
)
