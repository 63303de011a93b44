/*
 * Shows the MLA money-out dashboard as Compose content chosen by the "template_id" argument, and
 * drives an optional location-permission modal built from the "uri" argument. In onCreate the
 * fragment reads its arguments, sends Init, stores account access and the modal in the
 * fragment-scoped HomeViewModel, and checks the permission. On each resume it checks the
 * permission again and launches the modal activity if the permission is missing. Permission
 * outcomes come back through the DataDispatcher subscription (onEvent), the modal's activity
 * result or LocationPermissionListener. They meet in HomeViewModel state (modal, result) and in
 * the activity-scoped shared view model, which handles navigation, tracks and snackbars.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mla

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.collaborators.CollaboratorPermissions
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.DataCallback
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.DispatcherEngine
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.mercadopago.android.digital_accounts_components.dialog.modal.DaCardModalDialogActivity
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalCallback
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.toDashboardModal
import com.mercadopago.android.moneyout.commons.utils.LocationPermissionCallback
import com.mercadopago.android.moneyout.commons.utils.LocationPermissionHandler
import com.mercadopago.android.moneyout.features.dashboard.presentation.mla.ResultCallback
import com.mercadopago.android.moneyout.features.unifiedhub.transferAssistant.TransferAssistantListener
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.DashboardEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di.DashboardDependencies
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.UnifiedDashboardBaseFragment
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.HomeState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.TransferSharedDashboardViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.home.HomeViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UnifiedDashboardMLAFragment : UnifiedDashboardBaseFragment(), DataCallback {

    override val dashboardDependencies = DashboardDependencies()

    /**
     * Scoped to this fragment through ViewModelProvider(this, factory); lazy, so it is first built
     * in onCreate, with the factory drawing its repositories and analytics from
     * dashboardDependencies.
     */
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(
            this,
            HomeViewModelFactory(
                locationNavigator = dashboardDependencies.locationHandler,
                dashboardRepository = dashboardDependencies.dashboardRepository,
                analytics = dashboardDependencies.analytics,
                dispatchersProvider = DispatchersProvider(),
                transferAssistantRepository = dashboardDependencies.transferAssistantRepository,
            ),
        )[HomeViewModel::class.java]
    }

    /**
     * Activity-scoped, so it is shared with the host activity and its other fragments; every
     * navigation, track and snackbar here goes through it.
     */
    private val sharedViewModel: TransferSharedDashboardViewModel by activityViewModels()

    /**
     * Set in onCreate and read in onCreateView to pick the Compose branch; null falls to the
     * branch that shows only the background.
     */
    private var templateId: String? = null
    /**
     * Source of both the dashboard modal and the "flow" query parameter used as assetType.
     */
    private var uri: Uri? = null
    override fun engineClass(): Class<*> {
        return DispatcherEngine::class.java
    }

    private val permissionManager: PermissionManager by lazy { PermissionManager.getInstance() }
    private val permissionsMap: Map<*, Permission> by lazy { getDefaultPermissionMap() }
    /**
     * The single permission passed to checkPermissions in onCreate.
     */
    private val accessFineLocationPermissions: Array<Permission.AccessFineLocation> by lazy {
        arrayOf(Permission.AccessFineLocation)
    }
    /**
     * Gets this fragment and a listener that sends the handler's callbacks back into the
     * fragment's own track and state methods.
     */
    private val locationPermissionHandler by lazy {
        LocationPermissionHandler(this, LocationPermissionListener(this))
    }

    /**
     * Filled from the host context only when that context implements the interface, and cleared in
     * onDetach so no reference to the context outlives attachment.
     */
    var transferAssistantListener: TransferAssistantListener? = null

    /**
     * Registered while the fragment is being constructed, because activity-result launchers must
     * be registered before the fragment reaches CREATED; results go to onModalResult.
     */
    private val modalLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onModalResult)

    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this, 2))

    /**
     * The primary button sends the button's track, if present, and opens settings, leaving the
     * modal in state so the next resume checks again. Any other result clears the modal, so
     * checkLocationPermission then returns early and the modal is not shown again.
     */
    private fun onModalResult(result: ActivityResult) {
        if (result.resultCode == ModalCallback.PRIMARY.code) {
            homeViewModel.state.value.modal?.buttonAction?.track?.let { sharedViewModel.sendTrack(it) }
            locationPermissionHandler.openSettings()
        } else {
            homeViewModel.setModalData(null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with the unsubscribe in onDetach, so onEvent receives "PERMISSIONS_RESULT"
        // bundles only while the fragment is attached.
        DataDispatcher.subscribe("PERMISSIONS_RESULT", this)
        transferAssistantListener = context as? TransferAssistantListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, both templateId and uri stay null.
        templateId = arguments?.getString("template_id")
        uri = arguments?.getString("uri")?.toUri()
        val modal = uri.toDashboardModal()
        homeViewModel.sendEvent(DashboardEvent.Init(templateId))
        // operator sessions need the collaborator "account" permission
        val hasAccountAccess =
            !AuthenticationInstance.isOperatorSession || CollaboratorPermissions.isAllowed("account")
        // For example, a non-operator session gets true without any check, and an operator session
        // without "account" gets false.
        homeViewModel.state.update {
            it.copy(hasAccountAccess = hasAccountAccess)
        }
        homeViewModel.setModalData(modal)
        // Only a pending modal needs the initial permission state; the check runs in the
        // fragment's lifecycleScope because no view exists yet.
        if (modal != null) {
            this.lifecycleScope.launch {
                val permissions = accessFineLocationPermissions
                val result =
                    permissionManager.checkPermissions(
                        permissionsMap,
                        *permissions,
                    )
                // A missing entry counts the same as a denial.
                val isPermissionAlreadyAllowed = result[Permission.AccessFineLocation] == true
                homeViewModel.setLocationPermission(isPermissionAlreadyAllowed)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // notify the ViewModel that the fragment has been created
        homeViewModel.sendEvent(DashboardEvent.Start)
        sharedViewModel.navigation.observe(viewLifecycleOwner, DashboardDataLambda(this, 0))

        // handle location modal result
        viewLifecycleOwner.lifecycleScope.launch {
            // The block restarts on every resume and is cancelled on pause, so the permission is
            // checked again when the user comes back, for example from system settings, and
            // results are collected only while the view is resumed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Runs before collect starts; since collect suspends until pause, the check
                // happens once per resume.
                checkLocationPermission()
                // Location Modal Result
                homeViewModel.state
                    .map { it.result }
                    .distinctUntilChanged()
                    .filterNotNull()
                    .collect { result ->
                        sharedViewModel.showSuccessSnackBar(result.message)
                        result.track?.let { track ->
                            sharedViewModel.sendTrack(track)
                        }
                        // State replays its current value to new collectors, so without this reset
                        // the same result would be shown again after every resume.
                        homeViewModel.state.update {
                            it.copy(result = null)
                        }
                    }
            }
        }

        // Falls back to "Unknown" when uri is null or has no "flow" parameter; it is passed with
        // every navigation from this screen.
        val assetType = uri?.getQueryParameter("flow") ?: "Unknown"
        return ComposeView(requireContext()).apply {
            // Disposes the composition together with the fragment's view lifecycle rather than
            // when the view is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                androidx.compose.foundation.layout.Box(
                    modifier =
                        Modifier.fillMaxSize().background(MoneyOutMLATheme.colors.solTokens.colorsGrayBackgroundMuted)
                            .systemBarsPadding(),
                ) {
                    when (templateId) {
                        TemplateID.HOME.id -> {
                            HomeState(
                                homeViewModel = homeViewModel,
                                onNavigate = {
                                    sharedViewModel.handleOnNavigate(it, assetType)
                                },
                            )
                        }
                        TemplateID.FLEX.id, TemplateID.MOBILE.id -> {
                            // Called during composition, so it runs whenever this branch composes;
                            // meanwhile a centered spinner is shown.
                            sharedViewModel.handleOnNavigate(templateId, assetType)
                            Box(
                                modifier =
                                    Modifier.fillMaxSize()
                                        .background(MoneyOutMLATheme.colors.solTokens.colorsGrayBackgroundMuted)
                                        .padding(
                                            vertical = 32.dp,
                                        ),
                                contentAlignment = Alignment.Center,
                            ) {
                                MercadoLibreSpinner(modifier = Modifier.size(32.dp))
                            }
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns at once when no modal is pending, which is the case after the modal has been cleared
     * by an allow, a denial or a dismissal. Otherwise it reports the current permission state,
     * then either shows the modal or clears it and reports that location is allowed.
     */
    private suspend fun checkLocationPermission() {
        val modal = homeViewModel.state.value.modal ?: return
        val isAllowed = locationPermissionHandler.checkPermission()
        homeViewModel.setLocationPermission(isAllowed)
        if (!isAllowed) {
            homeViewModel.onLocationPermissionDenied()
            // build the location permission modal
            val daCardModalConfig =
                ModalConfiguration(
                    trackingPath = "location_permission_modal",
                    exitButton =
                        ModalConfiguration.ExitButton(
                            type = ModalConfiguration.ExitButton.Type.CLOSE,
                            label = modal.exitInfo?.text,
                        ),
                    mainAsset =
                        ModalConfiguration.MainAsset(
                            type = ModalConfiguration.MainAsset.Type.ODR,
                            assetId = modal.mainAsset.assetId,
                        ),
                    title =
                        ModalConfiguration.Title(
                            title = modal.title.text,
                            subtitle = modal.title.subtitle,
                        ),
                    labels =
                        listOf(
                            ModalConfiguration.Label(
                                text = modal.label.text,
                                subtitle = modal.label.subtitle,
                            ),
                        ),
                    strategyPrimaryButton = ModalConfiguration.OrientationButtons.VERTICAL,
                    primaryButton =
                        ModalConfiguration.Button(
                            null,
                            text = modal.buttonAction.text,
                        ),
                    track = modal.track,
                )
            val intent = DaCardModalDialogActivity.newIntent(requireContext(), daCardModalConfig, null)
            // The outcome arrives in onModalResult.
            modalLauncher.launch(intent, null)
        } else {
            // Clearing the modal turns later resume checks and onEvent calls into no-ops.
            homeViewModel.setModalData(null)
            homeViewModel.onLocationAllowed()
        }
    }

    override fun onDetach() {
        super.onDetach()
        DataDispatcher.unsubscribe("PERMISSIONS_RESULT", this)
        transferAssistantListener = null
    }

    /**
     * Ignores results when no modal is pending. A grant marks location as accepted and shows any
     * result already in state; a denial clears the modal so it is not shown again.
     */
    override fun onEvent(bundle: Bundle) {
        val permissionResult = PermissionManager.resultsFromBundle(bundle)
        val granted: Boolean =
            permissionResult[Permission.AccessFineLocation] == true
        if (homeViewModel.state.value.modal != null) {
            sendPermissionTrack(granted)
            if (granted) {
                homeViewModel.onLocationAccepted()
                handleLocationResult()
            } else {
                homeViewModel.setModalData(null)
            }
        }
    }

    /**
     * Logs one event with "permission_status" set to "accepted" or "denied", sent only to the
     * MELI_DATA tracker.
     */
    private fun sendPermissionTrack(granted: Boolean) {
        sharedViewModel.sendTrack(
            Track(
                type = Track.Type.EVENT,
                path = "/money_out/transfers/unified_input/home/location_modal/permission",
                eventData =
                    hashMapOf(
                        "permission_status" to (if (granted) "accepted" else "denied"),
                    ),
                trackerTypes = listOf(Track.TrackerType.MELI_DATA),
            ),
        )
    }

    /**
     * Uses the result present in state at call time, and null shows nothing. Unlike the collector
     * in onCreateView, it leaves result in state.
     */
    private fun handleLocationResult() {
        homeViewModel.state.value.result?.let { result ->
            sharedViewModel.showSuccessSnackBar(result.message)
            result.track?.let { track ->
                sharedViewModel.sendTrack(track)
            }
        }
    }

    /**
     * Asks the dispatcher to deliver onEvent with ThreadMode.CALLER.
     */
    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    /**
     * Holds the fragment so the handler's callbacks reach the same paths as onEvent: onResult
     * tracks, onDenied clears the modal, and onAccepted marks acceptance and shows the result.
     */
    private class LocationPermissionListener(
        private val fragment: UnifiedDashboardMLAFragment,
    ) : LocationPermissionCallback {
        override fun onResult(granted: Boolean) {
            fragment.sendPermissionTrack(granted)
        }

        override fun onDenied() {
            fragment.homeViewModel.setModalData(null)
        }

        override fun onAccepted() {
            fragment.homeViewModel.onLocationAccepted()
            fragment.handleLocationResult()
        }
    }

    companion object
}
