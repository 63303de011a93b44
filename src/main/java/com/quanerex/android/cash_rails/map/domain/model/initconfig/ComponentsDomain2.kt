/*
 * Groups a required header and a required main section of the initial configuration.
 */
package com.quanerex.android.cash_rails.map.domain.model.initconfig

internal data class ComponentsDomain2(
    val header: HeaderDomain2,
    val main: MainDomain,
)
