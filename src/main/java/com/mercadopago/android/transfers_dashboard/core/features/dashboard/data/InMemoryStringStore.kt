/*
 * Looks up strings in a single map held in the companion object, so all instances share it.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.data

import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.DashboardItem

internal class InMemoryStringStore: DashboardItem{
    companion object {
        private val cache = mutableMapOf<String, String?>()
    }

    fun getOrEmpty(key: String): String {
        // A missing key and a key mapped to null both return an empty string.
        return cache[key].orEmpty()
    }
}
