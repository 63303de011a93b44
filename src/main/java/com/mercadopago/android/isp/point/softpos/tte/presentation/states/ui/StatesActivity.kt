/*
 * Hosts a states screen and sets up its view model before any rendering. A lazily built view model
 * is created from dependencies read out of module singletons. In onCreate, three processes
 * (attestation, tokenization and post-tokenization) are registered on it, a success hook is
 * attached, and the NFC antenna position is read off the main thread. The activity, view model and
 * binding are then handed to a renderer. Back presses and each resume are forwarded to the view
 * model, which is released only when the activity is truly finishing.
 */
package com.mercadopago.android.isp.point.softpos.tte.presentation.states.ui

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.quanerex.android.commons.core.AbstractActivity
import com.mercadopago.android.isp.mpoc.mpp.di.MppFacadeModule
import com.mercadopago.android.isp.mpoc.mpp.di.MppSessionModule
import com.mercadopago.android.isp.point.softpos.commons.nfc.di.NfcModule
import com.mercadopago.android.isp.point.softpos.tte.databinding.StatesActivityBinding
import com.mercadopago.android.isp.point.softpos.tte.di.FacadeCrabModule
import com.mercadopago.android.isp.point.softpos.tte.di.StatesCrabModule
import com.mercadopago.android.isp.point.softpos.tte.di.UseCaseCrabModule
import com.mercadopago.android.isp.point.softpos.tte.presentation.nfc.NfcAntennaHandlerImpl
import com.mercadopago.android.isp.point.softpos.tte.presentation.states.domain.model.ProcessEntry
import com.mercadopago.android.isp.point.softpos.tte.presentation.states.domain.model.process.ProcessType
import com.mercadopago.android.isp.point.softpos.tte.presentation.states.process.AttestationProcess
import com.mercadopago.android.isp.point.softpos.tte.presentation.states.process.PostTokenizationProcess
import com.mercadopago.android.isp.point.softpos.tte.presentation.states.process.TokenizationProcess
import com.mercadopago.android.isp.point.softpos.tte.presentation.states.ui.model.StatesUiEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.android.play.core.splitcompat.SplitCompat

class StatesActivity : AbstractActivity() {

    /**
     * Created with the activity, but it gets its activity, view model and binding only in
     * onCreate, right before render.
     */
    private val stateRenderer = StatesUiController()
    /**
     * The factory lambda runs lazily on first access, which is the apply block in onCreate after
     * super.onCreate. Every dependency is read from module singletons at that moment.
     */
    private val viewModel: StatesViewModel by viewModels {
        val statesController = StatesCrabModule.statesController
        val dispatcher = Dispatchers.Default
        val posConfigRepository = UseCaseCrabModule.posConfigRepository
        val getAnimationIdByNameUseCase = UseCaseCrabModule.getAnimationIdByNameUseCase
        val posDeviceRepository = UseCaseCrabModule.posDeviceRepository
        val nfcAntennaSetupUseCase = NfcModule.nfcAntennaSetupUseCase
        val nfcAnalytics = FacadeCrabModule.nfcAnalytics
        val returnDataFlow = FacadeCrabModule.returnDataFlow
        // Reading .value forces this lazily held instance, as it does for the pin pad
        // configuration below.
        val mpocDatasource = MppFacadeModule.softposFacade.value
        val getTablesUseCase = UseCaseCrabModule.getTablesUseCase
        val posTokenizationService = UseCaseCrabModule.posTokenizationService
        val posSessionRepository = UseCaseCrabModule.posSessionRepository
        val posTokenizationRepository = UseCaseCrabModule.posTokenizationRepository
        val pinPadSetFlowConfiguration = MppSessionModule.myPinPadSetFlowConfigurationUseCase.value
        val statesAnalyticsEvents = FacadeCrabModule.statesAnalyticsEvents

        MapViewModel(
            statesController,
            dispatcher,
            posConfigRepository,
            getAnimationIdByNameUseCase,
            posDeviceRepository,
            nfcAntennaSetupUseCase,
            nfcAnalytics,
            returnDataFlow,
            mpocDatasource,
            getTablesUseCase,
            posTokenizationService,
            posSessionRepository,
            posTokenizationRepository,
            pinPadSetFlowConfiguration,
            statesAnalyticsEvents
        )
    }
    /**
     * Assigned in onCreate before the renderer receives it, so nothing may read it earlier.
     */
    private lateinit var binding: StatesActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets this activity load code and resources from split modules installed on demand.
        SplitCompat.install(this)

        // Inside apply, names such as mpocDatasource, getTablesUseCase and pinPadFlowUseCase are
        // view model members. The processes therefore share the view model's instances and run in
        // its scope, which is cancelled when the view model is cleared.
        viewModel.apply {
            val application = this@StatesActivity.application
            val attestationFlow = FacadeCrabModule.attestationFlow
            val attestationProcess = AttestationProcess(
                mpocDatasource,
                attestationFlow,
                viewModelScope,
                Dispatchers.Default,
                getTablesUseCase,
                pinPadFlowUseCase
            )
            // The attestation flow is initialized with the application before its process is
            // wrapped and registered.
            attestationProcess.attestationFlow.initialize(application)
            val attestationProcessEntry = ProcessEntry(attestationProcess, ProcessType.ATTESTATION)

            val cardReaderFacade = FacadeCrabModule.cardReaderFacade
            val tokenizationProcess = TokenizationProcess(
                mpocDatasource,
                cardReaderFacade,
                viewModelScope,
                Dispatchers.Default,
                getTablesUseCase,
                posTokenizationService,
                application
            )
            val tokenizationProcessEntry =
                ProcessEntry(tokenizationProcess, ProcessType.TOKENIZATION)

            val analyticsCollector = FacadeCrabModule.analyticsCollector
            val postTokenizationProcess = PostTokenizationProcess(
                analyticsCollector,
                viewModelScope,
                Dispatchers.Default,
                { application },
                posSessionRepository,
                posTokenizationRepository
            )
            val postTokenizationProcessEntry =
                ProcessEntry(postTokenizationProcess, ProcessType.POST_TOKENIZATION)
            // Registers the three entries in this order, each tagged with its ProcessType.
            setProcesses(listOf(attestationProcessEntry, tokenizationProcessEntry, postTokenizationProcessEntry))
        }

        // When stateSource reports success, the pin pad flow use case is executed inside the view
        // model scope.
        viewModel.stateSource.onSuccess {
            viewModel.launchInViewModelScope {
                viewModel.pinPadFlowUseCase.execute("")
            }
        }

        // Runs on the view model's dispatcher, Default, so the antenna lookup stays off the main
        // thread. The cast requires the handler to be NfcAntennaHandlerImpl, and a null position
        // leaves the current uiState value unchanged.
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            val position = (viewModel.nfcAntennaHandler as NfcAntennaHandlerImpl).getAntennaPosition()
            if (position != null) {
                viewModel.uiState.nfcAntennaPosition = position
            }
        }

        // backPressCallback is a property initialized at construction, so it already exists here
        // even though it is declared below. Tying it to this lifecycle removes it automatically on
        // destroy.
        onBackPressedDispatcher.addCallback(this /* lifecycle owner */, backPressCallback)

        binding = StatesActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        stateRenderer.activity = this
        stateRenderer.viewModel = viewModel
        stateRenderer.binding = binding
        stateRenderer.render()
    }

    /**
     * Enabled from the start, so the view model decides what every back press does instead of the
     * default finish.
     */
    private val backPressCallback = object : OnBackPressedCallback(
        true /* enabled by default */
    ) {
        override fun handleOnBackPressed() {
            viewModel.onBackPressed()
        }
    }

    override fun onDestroy() {
        // isFinishing is false on configuration changes, so the view model and its processes
        // survive rotation and are released only on a real exit.
        if (isFinishing) {
            viewModel.release()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Sends an idle event on every resume, including the first one after onCreate.
        stateRenderer.viewModel?.onEvent(StatesUiEvent.StatesUiEventIdle)
    }
}
