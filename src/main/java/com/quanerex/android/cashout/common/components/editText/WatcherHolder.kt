package com.quanerex.android.cashout.common.components.editText

/**
 * Clase simple para mantener una referencia a la instancia de [DecimalInputWatcher]
 * asociado al editText.
 */
class WatcherHolder(val watcher: DecimalInputWatcher)
