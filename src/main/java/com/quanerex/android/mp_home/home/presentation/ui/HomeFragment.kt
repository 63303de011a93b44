package com.quanerex.android.mp_home.home.presentation.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.quanerex.android.addresses.core.presentation.floxrender.ActionDispatcher
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mlwebkit.declarative.component.CaseDispatcher
import com.quanerex.android.mlwebkit.webkitcomponent.DispatchingFunction0
import com.quanerex.android.mp.banking.animation.helper.AnimationStateStore
import com.quanerex.android.mp.banking.presentation.BankingViewModel
import com.quanerex.android.mp_drawer.drawer.presentation.LambdaFactory
import com.quanerex.android.mp_home.home.data.behaviour.HomeBehaviour
import com.quanerex.android.mp_home.home.data.behaviour.ReportMetadataBehaviour
import com.quanerex.android.mp_home.home.data.behaviour.SearchPreLoadBehaviour
import com.quanerex.android.mp_home.home.data.nfc.NfcUtils
import com.quanerex.android.mp_home.home.di.HomeModule
import com.quanerex.android.mp_home.home.presentation.HomeViewModel
import com.quanerex.android.navigation_manager.core.util.UtilMarker
import com.quanerex.android.nfcpayments.core.core.NfcDeviceSupport

class HomeFragment : AbstractFragment(), UtilMarker {

    val viewModel: HomeViewModel by lazy(DispatchingFunction0(this, 13))
    private val behaviour: HomeBehaviour by lazy(LambdaFactory(14))

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Entering with(behaviour) creates the lazy behaviour before the two behaviours are
        // registered.
        with(behaviour) {
            behaviourCollection.addBehaviour(ReportMetadataBehaviour())
            behaviourCollection.addBehaviour(SearchPreLoadBehaviour())
        }

        val collaboratorsComp = getComponent(CollaboratorComponent::class.java)
        // When no CollaboratorComponent is attached, operator support is not enabled.
        collaboratorsComp?.supportOperators(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Animation state preferences are opened once and shared afterwards
            context?.let { ctx ->
                if (AnimationStateStore.sharedPreferences == null) {
                    AnimationStateStore.sharedPreferences =
                        ctx.getSharedPreferences("animation_state_prefs", Context.MODE_PRIVATE)
                }
            }
            viewModel.setOnLaunchInstantActionActivity(ActionDispatcher(this@HomeFragment, 20))
            setContent {
                HomeScreen(viewModel)
            }
        }
    }

    override fun onPause() {
        // Pending print tracking is flushed, and the static open-finance retry state is cleared
        // before super.onPause, so the next screen starts with no retry running and no stored
        // snapshot.
        viewModel.flushPrintsTracking()
        viewModel.setSkeletonAmountState()
        BankingViewModel.hasRetriedOpenFinance = false
        BankingViewModel.isOpenFinanceRetryRunning = false
        BankingViewModel.lastParamsItemsSnapshot = null
        BankingViewModel.lastUpdatedItems = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Notifications and the onboarding cache check are refetched on every resume, not only on
        // first display.
        viewModel.fetchNotifications()
        viewModel.fetchOnboardingCacheExpired()
    }

    override fun onStart() {
        super.onStart()

        // The cast throws if the provider supplies anything other than NfcUtils.
        val nfcAvailabilityChecker = HomeModule.nfcAvailabilityChecker.get() as NfcUtils
        val context = requireContext()

        val nfcDeviceSupport = with(nfcAvailabilityChecker) {
            // Any exception from the support check is logged and treated as unsupported, so
            // onStart never fails on it.
            runCatching { NfcDeviceSupport.isSupported(context) }.onFailure {
                AppMonitoring.logs.e("mp-home | NFC availability check failed: $it")
            }.getOrDefault(false)
        }
        viewModel.updateNfcAvailability(nfcDeviceSupport)

        // The home fetch runs on every start, after NFC availability has been updated.
        viewModel.fetchHome(errorInvalidateFlox = CaseDispatcher(this, 26))
    }
}
