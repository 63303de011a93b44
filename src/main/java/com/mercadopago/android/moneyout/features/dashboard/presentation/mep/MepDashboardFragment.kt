/*
 * Shows the MEP dashboard as a Compose screen. On creation the fragment builds its view model
 * through the module's factory, calls init on it, and then sends a load action. The view renders
 * MepDashboardContent with the fragment itself passed in.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.mep

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.compose.ui.platform.ComposeView
import com.mercadopago.android.moneyout.features.dashboard.di.DashboardViewModelModule
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.DashboardAction
import com.mercadopago.android.moneyout.utils.MLABaseFragment

class MepDashboardFragment : MLABaseFragment() {
    private val viewModelModule = DashboardViewModelModule()
    /**
     * The factory runs on first access, which happens in onCreate, and the result is cast to
     * DashboardMEPViewModel.
     */
    internal val dashboardViewModel: DashboardMEPViewModel by lazy {
        viewModelModule.dashboardMepViewModelFactory(this).create() as DashboardMEPViewModel
    }

    private val secondViewModel by lazy {
        viewModelModule.dashboardMepViewModelFactory(this).create() as DashboardMEPViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init runs before loadDashboard so the load event reaches a view model that has already
        // been initialized.
        dashboardViewModel.init()
        loadDashboard()
    }

    override fun handleActivityResult(result: ActivityResult) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws if the fragment is not attached to a context.
        val view = ComposeView(requireContext())
        view.setContent {
            MepDashboardContent(this)
        }
        return view
    }

    private fun loadDashboard() {
        // All four LoadValidationAndResponseData arguments are passed as null.
        dashboardViewModel.onEvent(
            DashboardAction.LoadValidationAndResponseData(
                null,
                null,
                null,
                null
            )
        )
    }
}
