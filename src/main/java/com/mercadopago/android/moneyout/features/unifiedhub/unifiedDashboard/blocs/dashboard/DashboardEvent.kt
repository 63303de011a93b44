/*
 * Closed set of events that the dashboard handlers test with is-checks; the data classes carry
 * payloads such as nullable ids, template ids and snackbars, while the three data objects have no
 * payload, so only their type matters.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.EventSnackbar

sealed class DashboardEvent {

    data class FavoriteFilter(val isFavorite: Boolean) : DashboardEvent()

    data class SetFavoriteAccount(val id: String?, val isFavorite: Boolean, val name: String) : DashboardEvent()

    data class SetTemplateId(val templateId: String?) : DashboardEvent()

    data class ShowSnackbar(val snackbar: EventSnackbar?) : DashboardEvent()

    data object ErrorRetried : DashboardEvent()

    data object ClearFavoriteToggle : DashboardEvent()

    data object ClearSnackBarMessages : DashboardEvent()
}
