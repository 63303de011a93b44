/*
 * Carries a nullable list of recent accounts as a SearchEvent2; equality comes from that list.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.search

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentAccount

data class Success(
    val data: List<RecentAccount>?
) : SearchEvent2
