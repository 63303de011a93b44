/*
 * Hosts the money-out unified dashboard screen. It sets up a child fragment factory from the
 * launching intent and picks the search or home child fragment. It forwards intent data,
 * clipboard, contacts and dispatcher events to the dashboard view model as BaseEvent values. Two
 * LiveData streams, the shared transfer status and the dashboard status, are turned into transfer
 * execution, rollbacks, snackbars or error screens. The activity-scoped sharedViewModel holds the
 * intent keys that almost every method reads. On MLM sites with the session flag on, observer
 * setup waits until the wallet scope is verified, and onResume re-checks that state.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.mercadopago.android.moneyout.commons.utils.buildSnackbar
import com.google.android.gms.internal.mlkit_vision_common.R3
import com.mercadopago.android.moneyout.commons.utils.isSiteMLM
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.rum.CustomAction2
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.quanerex.android.melidata.utils.DeeplinkParser
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.sessionscope.authorization.scopeconfig.presentation.ScopedSessionGate
import com.mercadopago.android.digital_accounts_components.extensions.replacePlaceholders
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.BaseFragment
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.commons.extensions.isMep
import com.mercadopago.android.moneyout.commons.featureFlags.FeatureFlagsHolder
import com.mercadopago.android.moneyout.commons.tracking.builder.UnifiedInputMepTrackBuilder
import com.mercadopago.android.moneyout.commons.tracking.builder.UnifiedInputTrackBuilder
import com.mercadopago.android.moneyout.commons.tracking.builder.UnifiedInputTracker
import com.mercadopago.android.moneyout.commons.uicomponents.loadingFullScreen.LoadingFullScreen
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.showErrorWithBuilder
import com.mercadopago.android.moneyout.commons.viewModels.RecentViewModel
import com.mercadopago.android.moneyout.databinding.UnifiedDashboardMp3ActivityBinding
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetAccountSelect.composables.BottomSheetAccountSelectDelegate
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetOcr.BottomSheetOcrCallback
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetOcr.composables.BottomSheetOcrDelegate
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.util.PendingItems
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.util.ResultListener
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.NicknameView
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.ObserverRegistry
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.BaseEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.di.UDMP3ViewModelModule
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.fragments.UnifiedInputFragmentFactory
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel.MP3TransferSharedDashboardViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.utils.UnifiedDashboardNavigation
import com.mercadopago.android.mpcontacts.core.v2.presentation.ContactSynchronizerViewModel
import com.mercadopago.android.mpcontacts.core.v2.presentation.ContactsState
import com.mercadopago.android.mpcontacts.core.v2.presentation.di.ContactsContainer
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The fragment is itself the listener for nickname saves, dynamic modal results and the OCR bottom
 * sheet. setupObservers registers it with ObserverRegistry and PendingItems, and onDestroy removes
 * it again.
 */
class UnifiedDashboardMP3Fragment :
    BaseFragment(),
    NicknameView,
    ResultListener,
    BottomSheetOcrCallback {
    /**
     * Read once, on first access, from the "rum_metrics" flag, which defaults to false. Its only
     * use is as the shouldReturnOrder argument to the child fragment factory.
     */
    private val isFeatureEnabled by lazy {
        SharedHelpers.isFlagEnabled(
            FeatureFlagsHolder.instance,
            "rum_metrics",
            "flagToValidate",
            "rum_metrics",
            false
        )
    }

    private val permissionManagerLazy: Lazy<PermissionManager> =
        lazy { PermissionManager(requireActivity()) }

    /**
     * Resolves the TransferSessionRepository object lazily. It is used to execute or roll back
     * transfers, and onDestroy clears its session.
     */
    private val transferLazy = lazy { TransferSessionRepository }
    private val transfer by transferLazy

    /**
     * Both view models are scoped to the host activity, so sibling fragments share them and they
     * outlive a recreation of this fragment's view.
     */
    private val recentViewModel by activityViewModels<RecentViewModel>()
    private val sharedViewModel by activityViewModels<MP3TransferSharedDashboardViewModel>()
    private val viewModelModule = UDMP3ViewModelModule()

    /**
     * The module builder is called with this fragment first, and its return value is dropped. The
     * instance actually used is then read from the module's property.
     */
    private val dashboardViewModelLazy = lazy {
        viewModelModule.getUnifiedDashboardMP3ViewModel(this)
        viewModelModule.unifiedDashboardMP3ViewModel
    }

    private val dashboardViewModel by dashboardViewModelLazy

    /**
     * The contact synchronizer factory below hands back whatever this container produces, so it
     * has to be assigned before contactSynchronizerViewModel is first read in setupObservers or
     * onDestroy.
     */
    internal var contactsDi: ContactsContainer? = null

    // ViewModel related to contacts synchronization logic
    private val contactSynchronizerViewModel by activityViewModels<ContactSynchronizerViewModel> {
        // The factory ignores modelClass and always delegates to the contacts container.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                contactsDi?.contactSynchronizerViewModel() as T
        }
    }

    /**
     * Null when the fragment has no activity at first access. The "== true" check in
     * setupObservers then treats that as "permission not granted".
     */
    private val permissionLazy = lazy<PermissionManager?> { activity?.let { PermissionManager(it) } }
    private val permissions by permissionLazy

    private var ocrBottomSheet: BottomSheetOcrDelegate? = null // Delegate for OCR Bottom Sheet
    private var accountSelectBottomSheet: BottomSheetAccountSelectDelegate? = null // Delegate for Account Selection Bottom Sheet
    // Flag to track if session validation is pending
    private var sessionValidationPending: Boolean = false

    /**
     * Both handlers are shared singletons rather than per-instance state, which is why
     * registration and removal must stay paired across the lifecycle.
     */
    private val nicknameHandler = ObserverRegistry
    private val dynamicHandler = PendingItems
    /**
     * Filled from UnifiedDashboardStatus.UpdateMessages. Until that arrives the lookups in
     * showDeleteSuggestedSnackBar get null for every key.
     */
    internal var messages: Map<String, String> = emptyMap()
    private var suggestedSnackbar: AndesSnackbar? = null
    internal var secondarySnackbar: AndesSnackbar? = null

    /**
     * Inflated lazily and kept for this fragment instance. onCreateView returns its root, and all
     * snackbars and overlays attach to that root.
     */
    private val binding: UnifiedDashboardMp3ActivityBinding by lazy {
        UnifiedDashboardMp3ActivityBinding.inflate(layoutInflater)
    }

    /**
     * Recomputed on each access. The shared view model's URI takes priority over the activity
     * intent's data, and a MEP URI selects the MEP track builder.
     */
    private val trackingBuilder: UnifiedInputTracker
        get() {
            val intentUri = sharedViewModel.getIntentUri() ?: activity?.intent?.data
            return when {
                intentUri.isMep() -> UnifiedInputMepTrackBuilder()
                else -> UnifiedInputTrackBuilder()
            }
        }

    /**
     * Declares the "withdraw" scope on the behaviour collection's collaborator component. onCreate
     * repeats it on the activity's component.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the host is not a BaseActivity, the safe cast yields null and no scope is declared
        // there.
        val baseActivity = requireActivity() as? BaseActivity
        baseActivity?.getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    @Suppress("LongMethod", "ComplexMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the clean-local-data flag is on, DeleteLocalData is sent before the factory and
        // observers exist. This first sendEvent also creates the dashboard view model.
        if (SharedHelpers.isFlagEnabled(
                FeatureFlagsHolder.instance,
                "unified-input-clean-local-data",
                "flagToValidate",
                "unified-input-clean-local-data",
                false
            )
        ) {
            sendEvent(BaseEvent.DeleteLocalData)
        }
        val intentUri = sharedViewModel.getIntentUri() ?: (activity?.intent)?.data

        // Any child created through childFragmentManager after this point goes through the
        // factory. It receives the site ID, the return-order flag and the intent URI. openSearch
        // later changes its query and contactId.
        val shouldReturnOrder = isFeatureEnabled
        val siteId = SiteProvider.getInstance().siteId
        val factory =
            UnifiedInputFragmentFactory(
                null,
                null,
                siteId,
                shouldReturnOrder,
                intentUri
            )
        childFragmentManager.fragmentFactory = factory
        // Only on a fresh start are the intent keys reset and reseeded from the activity intent.
        // After a recreation, the activity-scoped view model keeps the values it already had.
        if (savedInstanceState == null) {
            with(sharedViewModel) {
                resetIntentKeys()
                setIntentData(activity?.intent?.data)
            }
        }

        setupComposeContent()
        // Both bottom-sheet delegates get the fragment, the binding and the view lifecycle owner.
        // The fragment is also passed as their callback.
        ocrBottomSheet = BottomSheetOcrDelegate(
            this,
            binding,
            viewLifecycleOwner,
            this
        )
        accountSelectBottomSheet = BottomSheetAccountSelectDelegate(
            this,
            binding,
            viewLifecycleOwner,
            this
        )
        // The session gate applies only with the flag on and an MLM site. If verification is
        // needed, the pending flag is set and observers are skipped. If it is not, the auth view
        // is tracked and setup continues. A thrown exception shows the error screen and stops
        // setup. On other sites, or with the flag off, setup proceeds without the auth track.
        if (
            SharedHelpers.isFlagEnabled(
                FeatureFlagsHolder.instance,
                "user_need_session_validation",
                "flagToValidate",
                "user_need_session_validation",
                false
            )
        ) {
            if (isSiteMLM()) {
                try {
                    val needsVerification = ScopedSessionGate().needsWalletScopeVerification()
                    if (needsVerification) {
                        sessionValidationPending = true
                        return
                    } else {
                        trackFlowView()
                    }
                } catch (e: Exception) {
                    showError(e, HashMap())
                    return
                }
            }
        }
        setupObservers()
    }

    /**
     * A null text launches nothing, but select still finishes the activity. The deeplink runs in
     * the view lifecycle scope, so destroying the view cancels it. finish() is called right after
     * the launch, without waiting for the action to complete.
     */
    internal fun handleDeeplink(deeplinkText: String?, select: Boolean = false) {
        deeplinkText?.let {
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    val mobileActionsClient = ActionClient(requireContext(), false)
                    val deeplinkUri = Uri.parse(deeplinkText)
                    ActionExecutor.execute(
                        mobileActionsClient,
                        deeplinkUri,
                        null
                    )
                } catch (exception: Exception) {
                    // Any failure to parse or execute the deeplink is recorded as a RUM custom
                    // action carrying the exception text instead of being rethrown.
                    AppMonitoring.rum.addCustomAction2(
                        CustomAction2(
                            "unified_dashboard_mp3_deeplink_error",
                            mapOf("error" to exception.toString())
                        )
                    )
                }
            }
        }
        if (select) {
            activity?.finish()
        }
    }

    // Ability to send events to the view model from other delegates
    internal fun sendEvent(event: BaseEvent) {
        dashboardViewModel.onEvent(event)
    }

    private fun setupComposeContent() {
        binding.composeView.setContent { BottomSheetProfileContainer(this) }
    }

    /**
     * Without a site ID, the error is recorded and the error child is shown. None of the
     * subscriptions below are made in that case.
     */
    private fun setupObservers() {
        val siteId = SiteProvider.getInstance().siteId

        if (siteId == null) {
            reportError(this, TrackableException("No data source was setted for getting the site ID in unified dashboard"))
            return
        }

        sendEvent(BaseEvent.SetUpClipboard)
        // Contacts are synced only on MLM sites when the PermissionManager exists and reports
        // ReadContacts as granted.
        if (isSiteMLM() && permissions?.isGranted(Permission.ReadContacts) == true) {
            sharedViewModel.syncContacts()
        }
        val intentFlow = sharedViewModel.getIntentData("flow")
        val isTrustedContactsFlow = intentFlow == "trusted_contacts"
        val isSearchFragment = sharedViewModel.getIntentData(ARG_CHILD_FRAGMENT_TAG_KEY) == KEY_UNIFIED_DASHBOARD_MP3_HOME_SEARCH
        // Example: flow "trusted_contacts" sends SkeletonDashboardValidation and opens search. A
        // child tag equal to the search key opens search with no skeleton event. Anything else
        // sends the skeleton event and shows the home child.
        when {
            isTrustedContactsFlow -> {
                val intentFlow = sharedViewModel.getIntentData("flow")
                val flowId = sharedViewModel.getIntentData("flow_id")
                sendEvent(BaseEvent.SkeletonDashboardValidation(flowId, intentFlow))
                openSearch(query = null, contactId = null)
            }
            isSearchFragment -> {
                openSearch(query = null, contactId = null)
            }
            else -> {
                val intentFlow = sharedViewModel.getIntentData("flow")
                val flowId = sharedViewModel.getIntentData("flow_id")
                sendEvent(BaseEvent.SkeletonDashboardValidation(flowId, intentFlow))
                UnifiedDashboardNavigation.replaceChildFragment(this, KEY_UNIFIED_DASHBOARD_MP3_HOME)
            }
        }
        val uri = sharedViewModel.getIntentUri() ?: activity?.intent?.data
        // The journey ID is taken from the same URI precedence used elsewhere: the shared view
        // model's URI first, then the activity intent.
        sendEvent(BaseEvent.SaveJourneyId(uri))
        // Collected in the fragment's lifecycleScope, not the view's. First and consolidated
        // contact lists are both forwarded as HandlePhoneContacts, and other states are ignored.
        contactSynchronizerViewModel.contactSynchronizerEvent().onEach {
            when (it) {
                is ContactsState.FirstContacts -> sendEvent(BaseEvent.HandlePhoneContacts(it.contacts))
                is ContactsState.ConsolidateContacts -> sendEvent(BaseEvent.HandlePhoneContacts(it.contacts))
                else -> {}
            }
        }.launchIn(lifecycleScope)
        // Both LiveData observers are tied to the view lifecycle, so they stop when the view is
        // destroyed.
        sharedViewModel.getUnifiedSharedStatus().observe(viewLifecycleOwner, ::handleTransferStatus)
        dashboardViewModel.getDashboardStatus().observe(viewLifecycleOwner, ::handleDashboardStatus)
        nicknameHandler.addObserver(this) // Nickname
        dynamicHandler.observers.add(this) // Dynamic Modal
        // Requests saving of the dashboard texts, then stores the intent's flow_id in the view
        // model.
        sendEvent(BaseEvent.SaveCrowdInTexts)
        val flowId = sharedViewModel.getIntentData("flow_id")
        sendEvent(BaseEvent.SaveFlowId(flowId))

        // Subscribe to data dispatcher events
        DataDispatcher.subscribe("mo:update_dashboard_data") {
            dispatchFlowEvent(this)
        }

        DataDispatcher.subscribe("mo:delete_recent") { event ->
            sendEvent(BaseEvent.DeleteRecentUseCase(event.getData()))
        }

        // Profile actions are passed straight through as global flat behaviour events.
        DataDispatcher.subscribe("da_moneyout_profile_action") { event ->
            UnifiedDashboardNavigation.dispatchGlobalFlatBehaviourEvent(event.getData())
        }
    }

    /**
     * Shows or hides a full-screen loading ComposeView with id LOADING_OVERLAY_ID. It lives inside
     * the root if the root is a ViewGroup, otherwise inside the root's parent.
     */
    internal fun setLoadingOverlay(show: Boolean) {
        val root = binding.root
        if (show) {
            val parent = root as? ViewGroup ?: (root.parent as? ViewGroup)
            val ctx = root.context

            // Reuse the same ComposeView so Compose state is preserved
            var overlay = parent?.findViewById<ComposeView>(LOADING_OVERLAY_ID)
            // A new overlay is sized MATCH_PARENT and added last, so it draws above the existing
            // children. Calling show while the overlay is attached adds nothing.
            if (overlay == null) {
                overlay = ComposeView(ctx).apply {
                    id = LOADING_OVERLAY_ID
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    setContent { LoadingFullScreen() }
                }
                parent?.addView(overlay)
            } else {
                // Ensure it is attached if previously removed
                if (overlay.parent == null) parent?.addView(overlay)
            }
        } else {
            // Remove overlay but keep the instance for reuse
            val group = root as? ViewGroup ?: (root.parent as? ViewGroup)
            // Hiding finds the overlay by id and removes it from the same group. If none is
            // attached, nothing happens.
            group?.findViewById<ComposeView>(LOADING_OVERLAY_ID)?.let { group.removeView(it) }
        }
    }

    /**
     * Example: DeleteSuggestedRecent shows the undo snackbar and yields no message. FederatedError
     * yields its error's message, which may be null. UnderActiveAgreement yields its message.
     * UpdateMessages only stores the map. A non-null message is shown as a success snackbar
     * through onResult.
     */
    private fun handleDashboardStatus(status: Any?) {
        val msg = when (status) {
            is UnifiedDashboardStatus.DeleteSuggestedRecent -> {
                showDeleteSuggestedSnackBar(status.name, status.id)
                null
            }
            is UnifiedDashboardStatus.FederatedError -> {
                status.error?.message
            }
            is UnifiedDashboardStatus.UnderActiveAgreement -> {
                status.message
            }
            is UnifiedDashboardStatus.UpdateMessages -> {
                messages = status.messages
                null
            }
            else -> null // Unknown status, no message to show
        }

        msg?.let { notNullMsg ->
            onResult(notNullMsg)
        }
        // The nickname is requested only after the messages map has been replaced, so anything
        // relying on those texts sees the new values.
        if (status is UnifiedDashboardStatus.UpdateMessages) {
            sendEvent(BaseEvent.GetNickName)
        }
    }

    private fun handleTransferStatus(uiState: Any?) {
        when (uiState) {
            is InputsState.FromRecent -> {
                sendEvent(
                    BaseEvent.SubmitFromRecentState(uiState.recent, uiState.token)
                )
            }

            is InputsState.Success -> {
                // The transfer is executed first. The selected recipient and accounts are then
                // recorded, and the activity finishes last, so both calls run while the context is
                // still valid.
                with(uiState) {
                    transfer.executeTransfer(
                        uri = uri,
                        operationDetails = operationDetails,
                        userTrustLevel = userTrustLevel,
                        token = token,
                        context = requireContext(),
                        extraDataMapOrNull = null
                    )
                }

                sendEvent(
                    BaseEvent.SetSelectedTransaction(
                        uiState.recipient,
                        uiState.accounts,
                        uiState.token
                    )
                )
                activity?.finish()
            }

            is InputsState.KeySelectionCanceled -> {
                // A canceled key selection rolls the transfer back, using index 0 when the state
                // carries no index list.
                transfer.rollback(uiState.indexList ?: 0)
            }

            is InputsState.Error -> {
                // validate to rollback or show error depending on the error type.
                sendEvent(BaseEvent.CleanUpTransferValues)
                // Transfer values are cleaned up first. With no action list, or an empty one, the
                // error screen appears and uiState.error is the message dispatched on confirm.
                // Otherwise the transfer is rolled back with that list.
                if (uiState.actionList.isNullOrEmpty()) {
                    onError(Exception("UD Fragment Error"), uiState.error)
                } else {
                    transfer.rollback(uiState.actionList)
                }
            }

            is InputsState.Initial -> Unit

            is InputsState.Amount -> Unit

            is InputsState.AccountSelected -> {
                // An account picked in the modal is forwarded with its recipient and onAmount
                // flag.
                sendEvent(
                    BaseEvent.AccountSelectedFromModal(
                        account = uiState.account,
                        recipient = uiState.recipient,
                        onAmount = uiState.onAmount
                    )
                )
            }

            else -> Unit
        }
    }

    /**
     * The message template from messages is filled with the recent's name. The button label falls
     * back to an empty string. Tapping the action sends UpundoRemoveRecent with the same id. The
     * snackbar is kept in suggestedSnackbar.
     */
    private fun showDeleteSuggestedSnackBar(name: String, id: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            val message = replacePlaceholders(
                messages[KEY_REMOVED_SUGGESTED_RECENT_MESSAGE],
                name
            )
            val action = messages[KEY_REMOVED_SUGGESTED_RECENT_BUTTON] ?: ""

            suggestedSnackbar = buildSnackbar(
                binding.root,
                message,
                AndesSnackbarType.NEUTRAL,
                AndesSnackbarDuration.NORMAL,
                AndesSnackbarAction(action) { sendEvent(BaseEvent.UpundoRemoveRecent(id)) }
            )
            suggestedSnackbar?.show()
        }
    }

    /**
     * Shows any result text as a normal-length success snackbar with no action.
     */
    override fun onResult(message: String) {
        buildSnackbar(
            binding.root,
            message,
            AndesSnackbarType.SUCCESS,
            AndesSnackbarDuration.NORMAL,
            null
        ).show()
    }

    /**
     * After the confirmation snackbar, reloadData asks the shared view model to refresh so the new
     * nickname appears.
     */
    override fun onNicknameSaved(message: String, nickname: String) {
        buildSnackbar(
            binding.root,
            message,
            AndesSnackbarType.SUCCESS,
            AndesSnackbarDuration.NORMAL,
            null
        ).show()
        sharedViewModel.reloadData()
    }

    /**
     * Together with onStart, this reseeds intent data and resends LoadValidationAndResponseData
     * whenever the fragment becomes visible. That covers both a start while shown and being
     * unhidden later.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            (activity?.intent)?.data?.let { sharedViewModel.setIntentData(it) }
            sendSkippedModalEvent()
        }
    }

    override fun onStart() {
        super.onStart()
        if (!isHidden) {
            (activity?.intent)?.data?.let { sharedViewModel.setIntentData(it) }
            sendSkippedModalEvent()
        }
    }

    override fun onResume() {
        super.onResume()

        // Retries the wallet scope check deferred by onViewCreated. Only once verification is no
        // longer needed does it clear the flag, track the auth view and run setupObservers. A
        // thrown exception shows the error screen and leaves the flag set.
        if (isSiteMLM() && sessionValidationPending) {
            try {
                val scopeGate = ScopedSessionGate()
                val needsVerification = scopeGate.needsWalletScopeVerification()

                if (!needsVerification) {
                    sessionValidationPending = false
                    trackFlowView()
                    setupObservers()
                }
            } catch (e: Exception) {
                showError(e, HashMap())
            }
        }
        if (SharedHelpers.isFlagEnabled(
                FeatureFlagsHolder.instance,
                "clean_melidata_unified_input",
                "flagToValidate",
                "clean_melidata_unified_input",
                false
            )
        ) {
            recentViewModel.clearMetaData()
        }
        // A screen-view track is sent on every resume. It uses the parsed intent URI, and the flow
        // defaults to "Unknown" when absent.
        trackingBuilder.createBuilder(
            DeeplinkParser.parse(sharedViewModel.getIntentUri() ?: activity?.intent?.data),
            hashMapOf("flow" to (sharedViewModel.getIntentData("flow") ?: "Unknown"))
        ).send()
    }

    override fun onError(exception: Exception, message: String) {
        // On confirm, the builder's confirm action is first replaced with an empty one. The given
        // message is then dispatched as a global flat behaviour event.
        binding.root.showErrorWithBuilder {
            onConfirmAction = {
                onConfirmAction = {}
                UnifiedDashboardNavigation.dispatchGlobalFlatBehaviourEvent(message)
            }
        }
    }

    /**
     * Shows error with custom extra data
     *
     * @param exception The exception to report
     * @param extraData Additional data to include with the error tracking
     */
    internal fun showError(exception: Exception, extraData: HashMap<String, Any?>) {
        // The error is recorded in the child factory with a retry label, and reloadData is the
        // retry callback. The error child is shown even when the factory is not a
        // UnifiedInputFragmentFactory and nothing is recorded.
        getChildFragmentFactory()?.recordError(
            exception,
            getString(R.string.moneyout_UDMP3_error_action),
            UnifiedDashboardMP3Fragment::class.java.name,
            extraData
        ) { sharedViewModel.reloadData() }
        UnifiedDashboardNavigation.replaceChildFragment(this, KEY_UNIFIED_DASHBOARD_MP3_HOME_ERROR)
    }

    internal fun openSearch(query: String? = null, contactId: String? = null) {
        // The query and contact ID are written to the factory before the replace, so the search
        // fragment it builds can read them. Passing the null defaults clears earlier values.
        val childFragmentFactory = getChildFragmentFactory()
        childFragmentFactory?.query = query
        childFragmentFactory?.contactId = contactId
        UnifiedDashboardNavigation.replaceChildFragment(this, KEY_UNIFIED_DASHBOARD_MP3_HOME_SEARCH)
    }

    /**
     * Null when the manager's factory is not a UnifiedInputFragmentFactory. Callers then skip
     * factory updates through the safe calls.
     */
    private fun getChildFragmentFactory() =
        childFragmentManager.fragmentFactory as? UnifiedInputFragmentFactory

    private fun trackFlowView() {
        // authVerifiedTrack may return null, in which case no event is sent.
        val track = trackingBuilder.authVerifiedTrack(
            hashMapOf(
                "flow" to (sharedViewModel.getIntentData("flow") ?: "Unknown"),
                "is_restyled" to "true"
            )
        )
        track?.let { event ->
            trackEvent(event)
        }
    }

    /**
     * Sends the LoadValidationAndResponseData event with the skipped_modal_id of the intent
     */
    private fun sendSkippedModalEvent() {
        // Reads skipped_modal_id, flow, template_id and flow_id from the intent data, and sends
        // them as one LoadValidationAndResponseData event.
        val skippedModalId = sharedViewModel.getIntentData(KEY_SKIPPED_MODAL_ID)
        sendEvent(
            BaseEvent.LoadValidationAndResponseData(
                modalId = skippedModalId,
                flow = sharedViewModel.getIntentData("flow"),
                templateId = sharedViewModel.getIntentData("template_id"),
                flowId = sharedViewModel.getIntentData("flow_id")
            )
        )
    }

    override fun onDestroy() {
        // Detaches from the shared handlers and stops contact fetching. It clears the contacts
        // container's dependencies and tracker, and resets the transfer session to null before the
        // superclass teardown.
        nicknameHandler.removeObserver(this)
        dynamicHandler.observers.remove(this)
        contactSynchronizerViewModel.stopGetContact()
        contactsDi?.dependencies = null
        contactsDi?.tracker = null
        transfer.setSession(null)
        // Unsubscribe from data dispatcher events
        DataDispatcher.unsubscribe("mo:update_dashboard_data") {
            dispatchFlowEvent(this)
        }
        DataDispatcher.unsubscribe("mo:delete_recent") { event ->
            sendEvent(BaseEvent.DeleteRecentUseCase(event.getData()))
        }
        super.onDestroy()
    }

    companion object {
        /**
         * A fixed view id, so setLoadingOverlay can find the overlay it added earlier by lookup
         * alone.
         */
        private const val LOADING_OVERLAY_ID = 1001
        private const val ARG_CHILD_FRAGMENT_TAG_KEY = "child_fragment_tag_key"
        private const val KEY_SKIPPED_MODAL_ID = "skipped_modal_id"
        private const val KEY_UNIFIED_DASHBOARD_MP3_HOME = "unified.dashboard.mp3.HOME"
        private const val KEY_UNIFIED_DASHBOARD_MP3_HOME_SEARCH = "unified.dashboard.mp3.HOME.SEARCH"
        private const val KEY_UNIFIED_DASHBOARD_MP3_HOME_ERROR = "unified.dashboard.mp3.HOME.ERROR"
        private const val KEY_REMOVED_SUGGESTED_RECENT_MESSAGE = "removed_suggested_recent_message"
        private const val KEY_REMOVED_SUGGESTED_RECENT_BUTTON = "removed_suggested_recent_button"

        /**
         * Records the error in the child fragment factory and shows the error screen
         *
         * @param fragment The UnifiedDashboardMP3Fragment instance
         * @param exception The exception to report
         */
        @JvmStatic
        fun reportError(fragment: UnifiedDashboardMP3Fragment, exception: Exception) {
            // Unlike showError, this records the error with no action label and no retry callback
            // before switching to the error child.
            fragment.getChildFragmentFactory()?.recordError(
                exception,
                null,
                UnifiedDashboardMP3Fragment::class.java.name,
                HashMap<String, Any?>(),
                null
            )
            UnifiedDashboardNavigation.replaceChildFragment(
                fragment,
                KEY_UNIFIED_DASHBOARD_MP3_HOME_ERROR
            )
        }

        /**
         * Sends the dashboard data update with the flow values of the intent.
         */
        @JvmStatic
        fun dispatchFlowEvent(fragment: UnifiedDashboardMP3Fragment) {
            // Reads flow_id, flow and template_id from the fragment's shared view model at call
            // time, so each dispatcher event carries the current intent values.
            fragment.sendEvent(
                BaseEvent.UpdateDashboardData(
                    flowId = fragment.sharedViewModel.getIntentData("flow_id"),
                    flow = fragment.sharedViewModel.getIntentData("flow"),
                    templateId = fragment.sharedViewModel.getIntentData("template_id")
                )
            )
        }
    }
}
