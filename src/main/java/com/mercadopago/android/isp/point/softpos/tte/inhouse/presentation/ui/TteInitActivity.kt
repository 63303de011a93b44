/*
 * Starts the TTE flow by building the activity's view model from shared crab-module singletons,
 * sending an onboarding analytics event and starting a single device-init process. It then hands
 * the binding, the view model and the next activity class to a StatesUiController, which drives
 * the screen. Back presses go to the view model instead of finishing the activity directly.
 * Security preference flags are on only between onStart and onStop. The view model is cleared only
 * when the activity is really finishing, so a configuration change keeps the running process
 * alive.
 */
package com.mercadopago.android.isp.point.softpos.tte.inhouse.presentation.ui

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.google.android.gms.internal.mlkit_vision_common.o4
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.security.security_preferences.SecurityPreferences
import com.mercadopago.android.isp.point.mpoc.commons.model.analytics.AnalyticsData
import com.mercadopago.android.isp.point.softpos.commons.odr.OdrAnimationLoader
import com.mercadopago.android.isp.point.softpos.tte.databinding.StatesActivityBinding
import com.mercadopago.android.isp.point.softpos.tte.di.StatesCrabModule
import com.mercadopago.android.isp.point.softpos.tte.di.UseCaseCrabModule
import com.mercadopago.android.isp.point.softpos.tte.inhouse.domain.usecase.DeviceInitStep
import com.mercadopago.android.isp.point.softpos.tte.inhouse.presentation.viewmodel.ButtonStateCallback
import com.mercadopago.android.isp.point.softpos.tte.inhouse.presentation.viewmodel.TteInitCore
import com.mercadopago.android.isp.point.softpos.tte.inhouse.presentation.viewmodel.TteInitViewModel
import com.mercadopago.android.isp.point.softpos.tte.inhouse.presentation.viewmodel.TteInitViewModelImpl
import com.mercadopago.android.isp.point.softpos.tte.presentation.states.domain.model.ProcessEntry
import com.mercadopago.android.isp.point.softpos.tte.presentation.states.domain.model.process.ProcessType
import com.mercadopago.android.isp.point.softpos.tte.presentation.states.ui.StatesUiController
import com.mercadopago.android.isp.point.softpos.tte.presentation.states.ui.StatesViewModel
import com.mercadopago.android.isp.point.softpos.tte.presentation.states.ui.model.StatesUiEvent
import com.mercadopago.android.isp.point.softpos.tte.presentation.states.analytics.StatesAnalyticsTracker
import com.mercadopago.android.isp.point.softpos.tte.presentation.ui.install.InstallHandler
import com.mercadopago.android.isp.point.softpos.tte.presentation.ui.odr.TteOdrModule
import com.mercadopago.android.isp.point.softpos.tte.presentation.ui.returndata.ReturnDataFlow
import kotlinx.coroutines.Dispatchers
import com.google.android.play.core.splitcompat.SplitCompat

/**
 * Entry activity of the TTE flow.
 *
 * Runs the device-init process through [TteInitViewModel] and drives the states UI
 * via [StatesUiController], with [CardReadActivity] set as the next activity.
 */
class TteInitActivity : AbstractActivity() {
    /**
     * Nullable so that onDestroy can drop the view tree. It is set in onCreate before any use,
     * which is why later reads use !!.
     */
    private var binding: StatesActivityBinding? = null
    private val stateController: StatesUiController = StatesUiController()

    /**
     * Enabled from creation and registered with this activity as lifecycle owner, so while the
     * activity is started the system back action is sent to the view model.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onBackPressed()
        }
    }

    /**
     * The factory lambda runs only when viewModel is first read. After that the ViewModel store
     * returns the same instance across recreation, so TteInitCore and its collaborators are built
     * once per view model, not once per activity.
     */
    private val viewModel: TteInitViewModel by viewModels {
        val core = TteInitCore(
            viewModelStatesController = StatesCrabModule.statesController,
            dispatcher = Dispatchers.Default,
            posConfigRepository = UseCaseCrabModule.posConfigRepository,
            getAnimationIdByNameUseCase = UseCaseCrabModule.getAnimationIdByNameUseCase,
            returnDataFlow = ReturnDataFlow()
        )
        TteInitViewModelImpl(
            core = core,
            analyticsTracker = StatesAnalyticsTracker(),
            installHandler = InstallHandler()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OdrAnimationLoader.load(TteOdrModule)
        SplitCompat.install(this)

        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        binding = StatesActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // Track the onboarding screen
        val analyticsEvent = viewModel.analyticsEvent
        analyticsEvent.setPath("onboarding")
        val analyticsData = AnalyticsData()
        o4.e(analyticsData)
        analyticsEvent.addData(analyticsData)
        analyticsEvent.send()

        // The list holds one entry: the device-init step, which gets a ButtonStateCallback bound
        // to this activity and the view model's install handler.
        viewModel.startProcesses(
            listOf(
                ProcessEntry(
                    process = DeviceInitStep(ButtonStateCallback(this, 0), viewModel.installHandler),
                    type = ProcessType.DEVICE_INIT
                )
            )
        )

        // All four properties are assigned before start() is called.
        stateController.apply {
            activity = this@TteInitActivity
            this.viewModel = this@TteInitActivity.viewModel
            binding = this@TteInitActivity.binding!!
            activityClass = CardReadActivity::class.java
        }
        stateController.start()
    }

    override fun onDestroy() {
        // isFinishing is false during a configuration change, so clear() runs only when the
        // activity is leaving for good. The binding is nulled in both cases so the destroyed view
        // tree is not kept.
        if (isFinishing) {
            viewModel.clear()
        }
        this.binding = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This is the same instance assigned in onCreate, cast to StatesViewModel to deliver the
        // Resumed event. The call is skipped while it is still unset.
        stateController.viewModel?.let {
            (it as StatesViewModel).onEvent(StatesUiEvent.Resumed)
        }
    }

    override fun onStart() {
        // The flag is enabled before super.onStart and disabled before super.onStop, so it is on
        // only while the activity is between start and stop.
        SecurityPreferences.configFlags.enabled = true
        super.onStart()
    }

    override fun onStop() {
        SecurityPreferences.configFlags.enabled = false
        super.onStop()
    }
}
