/*
 * Wraps a nullable Profile list as a StatusMarker, and toString prints it under the shorter name
 * Default.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status

import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.Profile

data class DefaultState(val data: List<Profile>?) : StatusMarker {
    override fun toString(): String = "Default(data=$data)"
}
