/*
 * Wraps a single DecimalTextWatcher in a read-only property.
 */
package com.quanerex.android.dami_ui_components.utils

class TextChangedWatcherHolder(
    val watcher: DecimalTextWatcher
)
