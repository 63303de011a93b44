package com.quanerex.android.cash_rails.commons.presentation.components.editText

/**
 * Simple wrapper class to hold a [DecimalMaskWatcher] instance.
 *
 * @property watcher The [DecimalMaskWatcher] instance being held.
 */
internal class WatcherHolder(val watcher: DecimalMaskWatcher)
