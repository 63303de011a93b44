/*
 * Hosts the home screen as a Compose view and ties its lifecycle to HomeViewModel. Behaviours are
 * registered when the behaviour collection is built. View creation sets up shared animation
 * preferences and a callback that launches the congrats activity. Each start checks NFC support,
 * then fetches the home and tracks the view when the fetch finishes. Resume refreshes
 * notifications and onboarding cache state, while pause flushes print tracking and clears static
 * retry state held on BankingViewModel.
 */
package com.quanerex.android.mp_home.home.presentation.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import android.content.Intent
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mp.banking.animation.helper.AnimationStateStore
import com.quanerex.android.mp.banking.presentation.BankingViewModel
import com.quanerex.android.mp_home.home.data.behaviour.HomeBehaviour
import com.quanerex.android.mp_home.home.data.behaviour.ReportMetadataBehaviour
import com.quanerex.android.mp_home.home.data.behaviour.SearchPreLoadBehaviour
import com.quanerex.android.mp_home.home.data.nfc.NfcUtils
import com.quanerex.android.mp_home.home.di.HomeModule
import com.quanerex.android.mp_home.home.data.remote.model.instantaction.ActionHomeCongrats
import com.quanerex.android.mp_home.home.presentation.HomeUiState
import com.quanerex.android.mp_home.home.presentation.HomeViewModel
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.navigation_manager.core.util.UtilMarker
import com.quanerex.android.nfcpayments.core.core.NfcDeviceSupport

class HomeFragment : AbstractFragment(), UtilMarker {

    /**
     * Created lazily through the HomeModule factory with this fragment passed as its owner.
     */
    val viewModel: HomeViewModel by lazy { HomeModule.homeViewModel.create<HomeViewModel>(this) }
    private val behaviour: HomeBehaviour by lazy { HomeModule.homeRequiredBehaviours.get<HomeBehaviour>() }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Reading behaviour here resolves the lazy HomeBehaviour from HomeModule and makes it the
        // receiver while the report-metadata and search-preload behaviours are added to the
        // collection.
        with(behaviour) {
            behaviourCollection.addBehaviour(ReportMetadataBehaviour())
            behaviourCollection.addBehaviour(SearchPreLoadBehaviour())
        }

        val collaboratorsComp = getComponent(CollaboratorComponent::class.java)
        // The component lookup can yield null, in which case operator support is simply not
        // enabled.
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
                if (AnimationStateStore.prefs == null) {
                    AnimationStateStore.prefs =
                        ctx.getSharedPreferences("animation_state_prefs", Context.MODE_PRIVATE)
                }
            }
            // Registered before setContent so the view model can open the congrats screen through
            // launchHomeCongrats; the lambda captures this fragment.
            viewModel.setOnLaunchInstantActionActivity { congrats, eventData ->
                launchHomeCongrats(congrats, eventData)
            }
            setContent {
                HomeScreen(viewModel)
            }
        }
    }

    /**
     * Flushes pending print tracking and resets the skeleton amount state, then clears the
     * open-finance retry flags and cached snapshots kept as static state on BankingViewModel so
     * the next visit starts without them; all of this runs before super.onPause().
     */
    override fun onPause() {
        viewModel.flushPrintsTracking()
        viewModel.setSkeletonAmountState()
        BankingViewModel.hasRetriedOpenFinance = false
        BankingViewModel.isOpenFinanceRetryRunning = false
        BankingViewModel.lastParamsItemsSnapshot = null
        BankingViewModel.lastUpdatedItems = null
        super.onPause()
    }

    /**
     * Notifications and onboarding cache expiry are fetched again on every resume, not only on the
     * first one.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchNotifications()
        viewModel.fetchOnboardingCacheExpired()
    }

    override fun onStart() {
        super.onStart()

        val nfcAvailabilityChecker = HomeModule.nfcAvailabilityChecker.get() as NfcUtils
        val context = requireContext()

        val nfcDeviceSupport = with(nfcAvailabilityChecker) {
            // Any exception from the HCE support check is logged and treated as no NFC support, so
            // the home fetch below still runs when the check fails.
            runCatching { NfcDeviceSupport.isHceSupported(context) }.onFailure {
                AppMonitoring.logs.e("mp-home | NFC availability check failed: $it")
            }.getOrDefault(false)
        }
        viewModel.updateNfcAvailability(nfcDeviceSupport)

        // The completion callback receives the resulting HomeUiState and sends the home view event
        // from it.
        viewModel.fetchHome(onCompletion = { uiState -> trackHomeView(uiState) })
    }

    /**
     * Opens the congrats screen of an instant action; nothing starts when the fragment has no
     * context.
     */
    private fun launchHomeCongrats(congrats: ActionHomeCongrats, eventData: Map<String, Any?>?) {
        val intent = Intent(context, HomeCongratsActivity::class.java)
        intent.putExtra("webViewPath", congrats.webViewPath)
        intent.putExtra("closeButtonDelay", congrats.closeButtonDelay)
        intent.putExtra("screenId", congrats.screenId)
        // Copying into a HashMap gives putExtra a Serializable map; a null eventData becomes an
        // empty one.
        intent.putExtra("eventData", HashMap(eventData.orEmpty()))
        context?.startActivity(intent)
    }

    /**
     * Tracks the home view once a fetch completes.
     */
    private fun trackHomeView(uiState: HomeUiState) {
        // Null when there is no home domain or it holds no value, which leaves only
        // visible_amounts in the tracked data and adds no experiments.
        val trackingInfo = uiState.homeDomain?.getOrNull()?.trackingInfo
        // Merge order matters: keys from the show event's eventData overwrite the base eventData,
        // and "visible_amounts" is written last so it wins over both.
        val rawMap = (trackingInfo?.eventData ?: emptyMap()).toMutableMap().apply {
            // For example, base {a=1, b=2} and show {b=3} give {a=1, b=3} before visible_amounts
            // is added.
            putAll(trackingInfo?.events?.show?.eventData ?: emptyMap())
            this["visible_amounts"] = uiState.isAmountRedacted
        }
        MeliDataTracker.trackView("/wallet_home/home")
            .withData(rawMap)
            .withApplicationContext("MPHomeScreen")
            .apply {
                // Each experiment value is sent as its toString() text under its key.
                trackingInfo?.experiments?.forEach { (key, value) ->
                    addExperiment(key, value.toString())
                }
            }.send()
    }
}
