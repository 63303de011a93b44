/*
 * Carries a nullable list of recent accounts as a SearchEvent2, compared by value as a data class.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.search

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentAccount

data class Filtered(
    val data: List<RecentAccount>?
) : SearchEvent2
