/*
 * Empties the shared image loader's memory cache; a null loader or cache and thrown exceptions are
 * ignored.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation

import com.mercadopago.android.moneyout.commons.imageloader.ImageLoaderHolder

internal fun clearImageMemoryCacheOnStop() {
    runCatching {
        ImageLoaderHolder.imageLoader?.memoryCache?.clear()
    }
}
