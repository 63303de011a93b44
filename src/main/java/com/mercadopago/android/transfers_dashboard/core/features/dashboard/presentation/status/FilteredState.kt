/*
 * Wraps a non-null Profile list as a StatusMarker, and toString prints it under the shorter name
 * Filtered.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status

import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.Profile

data class FilteredState(val data: List<Profile>) : StatusMarker {
    override fun toString(): String = "Filtered(data=$data)"
}
