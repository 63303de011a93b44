/*
 * Converts a string to an Entry by handing it to the deferred-based toEntry.
 */
package com.quanerex.android.mp_tabbar.tabbar.presentation.model

import kotlinx.coroutines.CompletableDeferred

suspend fun String.toEntry(): Entry? {
    // The deferred is created already completed, holding this string as its value.
    return CompletableDeferred(value = this)?.toEntry()
}
