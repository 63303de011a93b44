/*
 * One detail section, holding its child items in list order.
 */
package com.quanerex.android.cash_rails.map.domain.model.insitu

data class DetailDomain(
    val children: List<DetailChild>
)
