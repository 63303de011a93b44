/*
 * Wraps the view model's favorite filter setter as a one-argument function, handing the chosen
 * flag straight to setFavoriteFilter.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.DashboardHomeViewModel

internal class FavoriteFilterHandler(private val viewModel: DashboardHomeViewModel) :
        Function1<Boolean, Unit> {

        override fun invoke(isFavorite: Boolean) {
            viewModel.setFavoriteFilter(isFavorite)
        }
    }
