/*
 * Pairs a model with the components holding tracks and detail sections.
 */
package com.quanerex.android.cash_rails.map.domain.model.insitu

data class InSituResponseDomain(
    val model: ModelDomain,
    val components: ComponentsDomain
)
