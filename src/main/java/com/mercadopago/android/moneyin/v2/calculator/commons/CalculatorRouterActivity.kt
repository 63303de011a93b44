/*
 * Routes the user to a calculator flow chosen by a view model. onCreate inflates the layout, shows
 * a progress bar and then starts observing the router status. Every state emitted by the view
 * model is handed to a UiEventHandler built on a receiver that wraps the Newland provider's
 * dependency. The view model is started with the current site id only after the observer is
 * registered.
 */
package com.mercadopago.android.moneyin.v2.calculator.commons

import android.os.Bundle
import androidx.activity.viewModels
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.isp.point.entrypoint.di.module.UiEventHandler
import com.mercadopago.android.isp.point.readers.newland.app.di.module.NewlandModuleProvider
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.calculator.commons.viewmodel.CalculatorRouterViewModel
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.databinding.CalculatorBinding

class CalculatorRouterActivity : MoneyInBaseActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Lazy, so the provider is created when the first router state arrives and then reused for
     * every later state.
     */
    val dependency: Lazy<NewlandModuleProvider> = lazy { NewlandModuleProvider() }

    val viewModel: CalculatorRouterViewModel by viewModels()

    lateinit var binding: CalculatorBinding

    fun observeRouterStatus() {
        // The observer is bound to this activity's lifecycle, so states are only processed while
        // it is active and stop when it is destroyed.
        viewModel.routerLiveStatus.observe(this) { uiState ->
            UiEventHandler(UiEventReceiver(dependency.value.get())).process(uiState)
        }

        // Called after observe so that the state produced by initialisation reaches the handler
        // above.
        viewModel.initViewModel(AuthenticationFacade.getSiteId())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CalculatorBinding.bind(
            layoutInflater.inflate(
                LayoutIds.moneyin_v2_activity_calculator,
                contentView,
                false
            )
        )

        setContentView(binding.root)
        supportActionBar?.hide()
        showProgressBar()
        // The progress bar stays visible here; this activity never hides it after routing begins.
        observeRouterStatus()
    }
}
