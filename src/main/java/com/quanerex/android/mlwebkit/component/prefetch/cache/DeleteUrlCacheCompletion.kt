/*
 * Invokes the optional completion callback; a null callback is skipped.
 */
package com.quanerex.android.mlwebkit.component.prefetch.cache

internal fun DeleteUrlCacheCompletion(
    onComplete: (() -> Unit)?
) {
    onComplete?.invoke()
}
