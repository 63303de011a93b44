/*
 * Root of the initial configuration tree, pairing flag data with UI components.
 */
package com.quanerex.android.cash_rails.map.domain.model.initconfig

internal data class InitialConfigDomain(
    val data: DataDomain,
    val components: ComponentsDomain2,
)
