package com.mercadopago.android.digital_accounts_components.utils

/**
 * Wraps a [DecimalTextWatcher].
 *
 * @property watcher the wrapped text watcher
 */
class WatcherHolder(val watcher: DecimalTextWatcher)
