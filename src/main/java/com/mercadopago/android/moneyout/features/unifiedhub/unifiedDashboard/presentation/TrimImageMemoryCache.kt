/*
 * Trims the shared image loader's memory cache to the given level; nulls and exceptions are
 * ignored.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation

import com.mercadopago.android.moneyout.commons.imageloader.ImageLoaderHolder

internal fun trimImageMemoryCache(level: Int) {
    runCatching {
        ImageLoaderHolder.imageLoader?.memoryCache?.trimMemory(level)
    }
}
