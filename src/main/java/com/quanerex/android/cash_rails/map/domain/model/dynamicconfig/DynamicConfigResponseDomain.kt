/*
 * Top-level dynamic config result, whose components section may be null.
 */
package com.quanerex.android.cash_rails.map.domain.model.dynamicconfig

data class DynamicConfigResponseDomain(
    val components: ComponentsDomain?
)
