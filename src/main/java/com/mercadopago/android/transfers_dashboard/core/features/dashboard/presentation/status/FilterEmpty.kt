/*
 * Carries a single message string as a StatusMarker.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status

data class FilterEmpty(val message: String) : StatusMarker
