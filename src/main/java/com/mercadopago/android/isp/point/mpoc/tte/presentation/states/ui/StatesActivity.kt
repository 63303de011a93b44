/*
 * Hosts the states screen: on create it installs SplitCompat, initializes the view model,
 * registers back handling, inflates the layout and hands the binding to a StatesViewController.
 * The view model is created lazily from a factory whose dependencies are pulled from the DI
 * modules, with Dispatchers.IO passed in. Each resume dispatches UiEvent.Retry through the
 * controller's presenter, and the view model is stopped only when the activity is actually
 * finishing.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.quanerex.android.commons.core.AbstractActivity
import com.mercadopago.android.isp.mpoc.mpp.di.MppFacadeModule
import com.mercadopago.android.isp.mpoc.mpp.di.MppSessionModule
import com.mercadopago.android.isp.point.mpoc.tte.databinding.TteActivityStateBinding
import com.mercadopago.android.isp.point.mpoc.tte.di.FacadeCrabModule
import com.mercadopago.android.isp.point.mpoc.tte.di.StatesCrabModule
import com.mercadopago.android.isp.point.mpoc.tte.di.UseCaseCrabModule
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui.model.UiEvent
import kotlinx.coroutines.Dispatchers
import com.google.android.play.core.splitcompat.SplitCompat

class StatesActivity : AbstractActivity() {

    private lateinit var binding: TteActivityStateBinding
    private val uiController = StatesViewController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // SplitCompat.install makes code and resources from installed on-demand splits reachable
        // by this activity, and it runs before the view model is first touched.
        SplitCompat.install(this)
        // The first read of viewModel.value creates the view model through createViewModelFactory;
        // initialize receives the application, not the activity.
        viewModel.value.initialize(application)

        // Passing this activity as lifecycle owner ties the callback to its lifecycle; back
        // presses then go to the view model.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        binding = TteActivityStateBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)

        uiController.apply {
            activity = this@StatesActivity
            // The controller's presenter is the same view model instance the activity uses.
            presenter = viewModel.value
            binding = this@StatesActivity.binding
            setupViews()
        }
    }

    override fun onDestroy() {
        // A configuration change also destroys the activity but keeps the view model, so stop runs
        // only on a real exit.
        if (isFinishing) {
            viewModel.value.stop()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate, so Retry is always
        // dispatched at least once.
        uiController.presenter?.dispatch(UiEvent.Retry)
    }

    private inner class StatesBackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = viewModel.value.onBackPressed()
    }

    private val backPressedCallback = StatesBackPressedCallback()
    /**
     * viewModels is lazy, so the factory is built only when viewModel.value is first read in
     * onCreate.
     */
    private val viewModel = viewModels<StatesViewModel>() {
        createViewModelFactory()
    }

    companion object {
        @JvmStatic
        fun createViewModelFactory(): StatesViewModelFactory {
            return StatesViewModelFactory(
                StatesCrabModule.animationController.get(),
                Dispatchers.IO,
                UseCaseCrabModule.getAlertModelErrorUseCase.get(),
                UseCaseCrabModule.getAnimationIdByNameUseCase.get(),
                UseCaseCrabModule.getNfcAntennaInitiativeUseCase.get(),
                UseCaseCrabModule.getNfcPosUseCase.get(),
                FacadeCrabModule.returnIntegratorsDataAnalytics.get(),
                MppFacadeModule.softposFacade.get(),
                UseCaseCrabModule.getTablesUseCase.get(),
                UseCaseCrabModule.setTokenizationUseCase.get(),
                UseCaseCrabModule.getTokenizationUseCase.get(),
                UseCaseCrabModule.clearTokenizationUseCase.get(),
                MppSessionModule.myPinPadSetFlowConfigurationUseCase.get(),
                FacadeCrabModule.eventAnalytics.get()
            )
        }
    }
}
