package com.mercadopago.android.cardslist.commons.core.utils

/**
 * Holds a lazily created value, shared through [instance].
 */
class LazyHolder {
    /**
     * Kotlin's default lazy is synchronized, so the value is created at most once across threads.
     */
    val lazyValue: Lazy<Any?> = lazy(com.quanerex.android.wallet.home.sections.tabs.d(13))

    companion object {
        val instance = LazyHolder()
    }
}
