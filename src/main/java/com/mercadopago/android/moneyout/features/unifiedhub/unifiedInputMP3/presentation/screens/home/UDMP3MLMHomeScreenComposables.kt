/*
 * Holds the same pair of error composables for the MLM home screen, and both of them also draw
 * nothing for any error state they receive.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.home

import androidx.compose.runtime.Composable
import com.quanerex.android.mp3.components.view.FujiViewState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.BodyState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.DashboardHomeState

object UDMP3MLMHomeScreenComposables {

    val errorLambda: @Composable (FujiViewState.Error<BodyState>) -> Unit = { }

    /**
     * Accepts the dashboard error state without reading it.
     */
    val dashboardErrorLambda: @Composable (FujiViewState.Error<DashboardHomeState>) -> Unit = { }
}
