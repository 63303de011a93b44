/*
 * Wraps the optional filter configuration, which may be null.
 */
package com.quanerex.android.cash_rails.map.domain.model.dynamicconfig

data class ComponentsDomain(
    val filter: FilterDomain?
)
