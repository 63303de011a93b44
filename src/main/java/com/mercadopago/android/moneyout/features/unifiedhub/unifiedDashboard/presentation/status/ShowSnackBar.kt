package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.EventSnackbar

/**
 * Represents an event to display a snackbar.
 *
 * @property snackbar The snackbar to be displayed
 */
data class ShowSnackBar(val snackbar: EventSnackbar) : DashboardSkeletonState
