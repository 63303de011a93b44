/*
 * Hosts the dashboard screen: it checks that a site id exists, shows the home fragment and turns
 * deep-link query parameters and lifecycle moments into BaseEvent objects for the dashboard view
 * model. Results come back through three LiveData streams (shared, dashboard, bottom-sheet
 * status), and each is routed to a matching UnifiedDashboardEventHandler entry that drives this
 * activity. Suggested-recent and profile deletions run as WorkManager jobs; a snackbar appears at
 * once and another appears when the job fails or succeeds. The fragment factory must be installed
 * before the first navigateTo, and everything registered in onCreate is undone in onDestroy.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import androidx.work.workDataOf
import com.mercadopago.android.moneyout.commons.utils.buildSnackbar
import com.google.android.gms.internal.mlkit_vision_common.Q4
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.showErrorScreenFor
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheetCallback
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.mlwebkit.page.R
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.mercadopago.android.digital_accounts_components.bottom_sheet.fragments.BottomSheetFragment
import com.mercadopago.android.digital_accounts_components.bottom_sheet.viewmodels.BottomSheetSharedViewModel
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.ClipboardShortCut
import com.mercadopago.android.digital_accounts_components.extensions.hideKeyboard
import com.mercadopago.android.digital_accounts_components.extensions.replacePlaceholders
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.commons.extensions.focusSnackbarActions
import com.mercadopago.android.moneyout.commons.extensions.isMep
import com.mercadopago.android.moneyout.commons.featureFlags.FeatureFlagsHolder
import com.mercadopago.android.moneyout.commons.tracking.builder.UnifiedInputMepTrackBuilder
import com.mercadopago.android.moneyout.commons.tracking.builder.UnifiedInputTrackBuilder
import com.mercadopago.android.moneyout.commons.utils.buildErrorMap
import com.mercadopago.android.moneyout.commons.utils.createDeeplinkIntent
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorScreenHandler
import com.mercadopago.android.moneyout.commons.viewModels.RecentViewModel
import com.mercadopago.android.moneyout.commons.workers.DeleteProfileWorker
import com.mercadopago.android.moneyout.commons.workers.DeleteSuggestedWorker
import com.mercadopago.android.moneyout.databinding.UnifiedDashboardActivityBinding
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.presentation.fragment.BottomSheetProfileCallbacks
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.util.PendingItems
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.util.ResultListener
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.NicknameView
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.ObserverRegistry
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import com.mercadopago.android.moneyout.features.unifiedhub.transferAssistant.TransferAssistantAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.BaseEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di.UnifiedViewModelModule
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.UnifiedDashboardFragmentFactory
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.TransferSharedDashboardViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.UnifiedDashboardViewModel
import com.mercadopago.android.mpcontacts.core.v2.presentation.ContactSynchronizerViewModel
import com.mercadopago.android.mpcontacts.core.v2.presentation.ContactsState
import com.mercadopago.android.mpcontacts.core.v2.presentation.di.ContactsContainer
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * Serves as the callback target for several UI parts at once: the transfer assistant, the bottom
 * sheet, the nickname editor, pending-item results and profile bottom-sheet callbacks all report
 * back here.
 */
class UnifiedDashboardActivity : BaseActivity(), TransferAssistantAction, AndesBottomSheetCallback, NicknameView,
    ResultListener, BottomSheetProfileCallbacks {

    /**
     * Lazy so the view tree is inflated on first use, which is the setContentView call in
     * onCreate; getBottomSheet and the snackbars later reuse the same root.
     */
    private val binding: UnifiedDashboardActivityBinding by lazy {
        UnifiedDashboardActivityBinding.inflate(layoutInflater)
    }

    /**
     * Created on demand by getBottomSheet and kept for the activity's lifetime so every caller
     * shares one sheet.
     */
    private var bottomSheet: AndesBottomSheet? = null

    /**
     * Returns null if building or attaching the sheet threw; the error is reported to monitoring
     * instead of crashing, so callers must use safe calls.
     */
    fun getBottomSheet(): AndesBottomSheet? {
        if (bottomSheet == null) {
            try {
                bottomSheet = AndesBottomSheet(this)
                // The activity registers itself as listener, so onExpand, onCollapse, onHide and
                // onDismiss below receive this sheet's state changes.
                bottomSheet?.setBottomSheetListener(this)
                (
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT
                    )
                    ).let {
                    // Zero is the ConstraintLayout parent id, so these four constraints pin the
                    // full-size sheet to every edge of the root layout.
                    it.topToTop = 0
                    it.bottomToBottom = 0
                    it.startToStart = 0
                    it.endToEnd = 0
                    bottomSheet?.layoutParams = it
                }
                // Added straight to the root so it overlays the fragment container instead of
                // being part of any fragment.
                binding.root.addView(bottomSheet)
            } catch (exception: Exception) {
                AppMonitoring.errorTracking.addCustomError(
                    exception,
                    mapOf(
                        "error_class" to UNIFIED_DASHBOARD_ACTIVITY,
                        "error_method" to "getBottomSheet"
                    )
                )
            }
        }
        return bottomSheet
    }

    private var clipboardShortCut: ClipboardShortCut? = null

    private var contactsComponent: ContactsContainer? = null

    /**
     * Each of these three routers passes a LiveData emission to the handler entry for its stream;
     * the entry is built with this activity so it can call back into navigation, snackbars and
     * events.
     */
    private fun onResultDashboard(result: Any?) {
        UnifiedDashboardEventHandler.DASHBOARD.getHandler(this).run(result)
    }

    private fun onResultShared(result: Any?) {
        UnifiedDashboardEventHandler.SHARED.getHandler(this).run(result)
    }

    private fun onResultStatus(result: Any?) {
        UnifiedDashboardEventHandler.STATUS.getHandler(this).run(result)
    }

    /**
     * Creating the factory also stores the contacts container in contactsComponent, which
     * onDestroy later clears; the container exists only once this view model is first accessed.
     */
    private val contactSynchronizerViewModel: ContactSynchronizerViewModel by viewModels {
        ContactsContainer(this).also { contactsComponent = it }.viewModelFactory
    }
    private val permissionManager by lazy {
        PermissionManager.getInstance()
    }

    /**
     * Kept as a Lazy rather than a delegated property so onDestroy can take .value and use the
     * instance as a lock.
     */
    private val transferSessionRepository = lazy { TransferSessionRepository() }

    private val recentViewModel: RecentViewModel by viewModels()
    private val transferSharedViewModel: TransferSharedDashboardViewModel by viewModels()
    /**
     * Obtained through the component's own accessor rather than viewModels(), so whatever instance
     * it returns is the one whose status is observed below.
     */
    private val bottomSheetSharedViewModel by lazy { BottomSheetSharedViewModel.getViewModelInstance(this) }

    private val viewModelModule = UnifiedViewModelModule()
    /**
     * Built by the module instead of the default factory; every sendEvent call goes to this
     * instance.
     */
    private val dashboardViewModel: UnifiedDashboardViewModel by lazy {
        viewModelModule.getViewModel(this, UnifiedDashboardViewModel::class.java)
    }

    private val homeFragment: UnifiedDashboardFragmentFactory by lazy {
        UnifiedDashboardFragmentFactory()
    }

    /**
     * Both are shared singletons, so the activity adds itself in onCreate and must remove itself
     * in onDestroy, or the global lists keep a destroyed activity alive.
     */
    private val observerRegistry = ObserverRegistry
    private val pendingItems = PendingItems

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // When this flag is on, local data is wiped on every creation, before any other event is
        // sent.
        val isFlagEnable = FeatureFlagsHolder
            .getFeatureFlag("unified-input-clean-local-data", false)
        if (isFlagEnable) {
            sendEvent(BaseEvent.DeleteLocalData)
        }
        var site: SiteId? = SiteProvider.getInstance().getSiteId()
        // Without a site nothing else is set up: no fragment, observers, subscriptions or initial
        // events, and only the error screen is shown.
        if (site == null) {
            val exception: Exception =
                TrackableException("No data source was setted for getting the site ID in unified dashboard")
            val errorMap = buildErrorMap(errorClass = UNIFIED_DASHBOARD_ACTIVITY, method = "validateSite")
            getContainerView()?.let { group ->
                showErrorScreenFor(group, UnifiedDashboardActivity::class.java.simpleName, exception, false, null, errorMap)
            }
        } else {
            // Contacts are synced only when the permission is already granted; no permission
            // request is made here.
            val hasReadContactsPermission = permissionManager.hasPermission(Permission.ReadContacts)
            if (hasReadContactsPermission) {
                transferSharedViewModel.syncContacts()
            }

            // Must come before navigateTo, because navigateTo hands the tag to this factory as if
            // it were a class name.
            supportFragmentManager.fragmentFactory = homeFragment
            navigateTo("unified.dashboard.HOME")

            // The full deep-link URI is saved first so later events can read the journey id.
            sendEvent(BaseEvent.SaveJourneyId(getIntentUri()))

            // First-load and consolidated contact lists both go to the view model as the same
            // event; other states are ignored. Collection is bound to lifecycleScope, so it stops
            // when the activity is destroyed.
            contactSynchronizerViewModel.contactSynchronizerEvent().onEach { contactsStatus ->
                when (contactsStatus) {
                    is ContactsState.FirstContacts -> {
                        sendEvent(BaseEvent.HandlePhoneContacts(contactsStatus.contacts))
                    }

                    is ContactsState.ConsolidateContacts -> {
                        sendEvent(BaseEvent.HandlePhoneContacts(contactsStatus.contacts))
                    }

                    else -> {
                        // do nothing
                    }
                }
            }.launchIn(lifecycleScope)

            // The three streams are observed with this activity as lifecycle owner, so emissions
            // only arrive while it is at least started.
            transferSharedViewModel.unifiedSharedStatus.observe(this, ::onResultShared)
            dashboardViewModel.dashboardStatus.observe(this, ::onResultDashboard)
            bottomSheetSharedViewModel.status.observe(this, ::onResultStatus)

            supportActionBar?.hide()
            sendInitialEvents()

            // Registers for nickname results handled by onNicknameSaved.
            observerRegistry.register(this)

            // Subscribes to pending-item results delivered through onResult and onError.
            pendingItems.observers.add(this)

            sendEvent(BaseEvent.SaveCrowdInTexts)
            sendEvent(BaseEvent.SaveFlowId(getFlowId()))

            // External modules can ask for a dashboard refresh or report a removed recent; both
            // keys are unsubscribed in onDestroy.
            DataDispatcher.subscribe("mo:update_dashboard_data", ::onUpdateDashboardData)
            DataDispatcher.subscribe("mo:delete_recent", ::onRecentDeleted)

            // A limits_snackbar query parameter, if present, is shown at once as a neutral
            // snackbar. For example, ?limits_snackbar=abc passes "abc" to the shared view model.
            val mapData = intent?.data?.getQueryParameter("limits_snackbar")

            if (mapData != null) {
                transferSharedViewModel.showNeutralSnackBar(mapData)
            }
        }
    }

    override fun onDestroy() {
        observerRegistry.unRegister(this)
        pendingItems.observers.remove(this)
        // Stops contact loading before the contacts container's dependencies and tracker are
        // cleared below.
        contactSynchronizerViewModel.stopGetContact()

        contactsComponent?.let {
            it.dependencies = null
            it.tracker = null
        }

        // Locks on the repository instance while clearing the shared static session, so the clear
        // does not overlap other code that locks on the same instance.
        synchronized(transferSessionRepository.value) {
            TransferSessionRepository.session = null
        }

        DataDispatcher.unsubscribe("mo:update_dashboard_data", ::onUpdateDashboardData)
        DataDispatcher.unsubscribe("mo:delete_recent", ::onRecentDeleted)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        val workManager = WorkManagerImpl.getInstance(this)

        // Removes only the observers watching the tag saved by the last successful activity
        // result; deletion observers for other ids stay attached.
        workManager.getWorkInfosByTagLiveData(lastAccountId).removeObservers(this)
    }

    /**
     * Set from the activity result when an account is returned. It starts empty, so before any
     * such result onPause queries the empty tag.
     */
    private var lastAccountId: String = ""

    override fun onResume() {
        super.onResume()

        // When this flag is on, recent metadata is cleared each time the screen comes to the
        // foreground.
        val isFlagEnable = FeatureFlagsHolder
            .getFeatureFlag("clean_melidata_unified_input", false)

        if (isFlagEnable) {
            recentViewModel.clearMetaData()
        }

        val uri = getIntentUri()
        // The same screen-view track is sent on every resume; the builder is picked by whether the
        // URI is MEP, and a missing flow parameter is sent as "Unknown".
        val trackBuilder = if (isMep(uri)) {
            UnifiedInputMepTrackBuilder()
        } else {
            UnifiedInputTrackBuilder()
        }

        trackBuilder
            .createBuilder(
                trackingPath,
                hashMapOf(
                    "flow" to (getFlow() ?: "Unknown"),
                    "is_restyled" to "false"
                )
            )
            .send()
    }

    private val trackingPath by lazy {
        UnifiedInputTrackBuilder.UNIFIED_DASHBOARD_SCREEN_PATH
    }

    private var suggestedDeleteSnackBar: AndesSnackbar? = null
    private var neutralSnackBar: AndesSnackbar? = null
    private var profileDeleteSnackBar: AndesSnackbar? = null
    var errorSnackBar: AndesSnackbar? = null
    var successSnackBar: AndesSnackbar? = null

    var isScreenReady: Boolean = false

    /**
     * Shows an undo-style snackbar, enqueues the deletion worker for this id, and watches work
     * tagged with the id so a failure shows an error snackbar.
     */
    private fun deleteSuggested(id: String, name: String) {
        // Any earlier suggested-delete snackbar is dismissed first, so only one is on screen.
        suggestedDeleteSnackBar?.dismiss()

        lifecycleScope.launch {
            // The message template comes from deleteMessages with the recent's name put into its
            // placeholders; a missing button key falls back to an empty label.
            val message =
                deleteMessages["removed_suggested_recent_message"].replacePlaceholders(name)

            val actionButton =
                deleteMessages["removed_suggested_recent_button"] ?: ""

            suggestedDeleteSnackBar = buildSnackbar(
                binding.root,
                message,
                AndesSnackbarType.NEUTRAL,
                AndesSnackbarDuration.NORMAL,
                AndesSnackbarAction(actionButton, View.OnClickListener {
                    // The action button only dismisses the snackbar; it does not cancel the
                    // enqueued work.
                    suggestedDeleteSnackBar?.dismiss()
                })
            )

            suggestedDeleteSnackBar?.show()
            suggestedDeleteSnackBar?.let { snackbar -> focusSnackbarActions(snackbar) }
        }

        DeleteSuggestedWorker.enqueue(this, id)
        val workManager = WorkManagerImpl.getInstance(this)
        val deleteWorkLiveData = workManager.getWorkInfosByTagLiveData(id)
        // Each call adds a new observer for this id. On failure the error snackbar shows the
        // recent's name as its text, not a separate message.
        deleteWorkLiveData.observe(this) { workInfos ->
            if (workInfos.any { it.state == WorkInfo.State.FAILED }) {
                errorSnackBar = buildSnackbar(
                    binding.root,
                    name,
                    AndesSnackbarType.ERROR,
                    AndesSnackbarDuration.NORMAL,
                    null
                )
                errorSnackBar?.show()
            }
        }
    }

    /**
     * Collapses the bottom sheet, shows a snackbar whose action sends a DeleteProfile event for
     * the id, then schedules a DeleteProfileWorker and shows errorMessage if that work fails.
     */
    private fun deleteProfile(
        id: String,
        successMessage: String,
        errorMessage: String,
        buttonText: String
    ) {
        getBottomSheet()?.collapse()
        if (profileDeleteSnackBar != null) {
            profileDeleteSnackBar?.dismiss()
        }

        lifecycleScope.launch {
            profileDeleteSnackBar = buildSnackbar(
                binding.root,
                successMessage,
                AndesSnackbarType.NEUTRAL,
                AndesSnackbarDuration.NORMAL,
                AndesSnackbarAction(buttonText, View.OnClickListener {
                    sendEvent(BaseEvent.DeleteProfile(id))
                })
            )
            profileDeleteSnackBar?.show()
            profileDeleteSnackBar?.let { snackbar -> focusSnackbarActions(snackbar) }
        }

        // The worker gets the profile id and a value named SNACK_BAR_DELAY of 6000 ms. The id is
        // also the tag, so the observer below can find this work.
        val request = OneTimeWorkRequest.Builder(DeleteProfileWorker::class.java)
            .setInputData(workDataOf("PROFILE_ID" to id, "SNACK_BAR_DELAY" to 6000L))
            .addTag(id)
            .build()
        // Unique work named by the id with REPLACE: deleting the same profile again while a
        // request is pending drops the old request and queues the new one.
        WorkManagerImpl.getInstance(this).beginUniqueWork(id, ExistingWorkPolicy.REPLACE, request).enqueue()
        val workManager = WorkManagerImpl.getInstance(this)
        val deleteProfileWorkLiveData = workManager.getWorkInfosByTagLiveData(id)
        deleteProfileWorkLiveData.observe(this) { workInfos ->
            if (workInfos.any { it.state == WorkInfo.State.FAILED }) {
                errorSnackBar = buildSnackbar(
                    binding.root,
                    errorMessage,
                    AndesSnackbarType.ERROR,
                    AndesSnackbarDuration.NORMAL,
                    null
                )
                errorSnackBar?.show()
            }
        }
    }

    /**
     * The keyboard is hidden first so it does not cover the error UI; the call runs in
     * lifecycleScope, so it is dropped if the activity is already destroyed.
     */
    fun showSnackBarUiError(exception: Exception, message: String, extraData: HashMap<String, String>) {
        lifecycleScope.launch {
            hideKeyboard()
            getContainerView()?.let { group ->
                Q4.a(group, UnifiedDashboardActivity::class.java.simpleName, exception, message, null, extraData, 16)
            }
        }
    }

    private fun getIntentUri(): Uri? {
        return this.intent?.data
    }

    /**
     * Read from the intent URI each time instead of being cached, so a new intent set on the
     * activity changes the result.
     */
    fun getFlowId(): String? {
        return getIntentUri()?.getQueryParameter("flow_id")
    }

    /**
     * Unlike getIntentUri, this dereferences intent without a safe call.
     */
    fun getFlow(): String? {
        return this.intent.data?.getQueryParameter("flow")
    }

    /**
     * Clipboard setup is sent before the data load. The load event carries the skipped modal id,
     * the flow (as showOnboarding), the template id (as collaboratorsInstanceId) and the flow id,
     * all taken from the intent URI.
     */
    private fun sendInitialEvents() {
        sendEvent(BaseEvent.SetUpClipboard)
        val uri = getIntentUri()
        val event = BaseEvent.LoadValidationAndResponseData(
            skippedModal = uri?.getQueryParameter("skipped_modal_id"),
            showOnboarding = getFlow(),
            collaboratorsInstanceId = intent.data?.getQueryParameter("template_id"),
            flowId = getFlowId()
        )
        sendEvent(event)
    }

    /**
     * The tag is used both as the name given to the fragment factory and as the fragment's tag.
     * Only IllegalArgumentException is caught and turned into an error screen; any other exception
     * propagates.
     */
    fun navigateTo(tag: String) {
        try {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(
                classLoader,
                tag
            )
            supportFragmentManager.commit {
                setCustomAnimations(
                    R.anim.fade_in,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.fade_out
                )
                // Fragments are added, not replaced, and each one goes on the back stack, so
                // earlier screens stay underneath.
                add(binding.fragmentContainerView.id, fragment, tag)
                addToBackStack(null)
            }
        } catch (illegalArgumentException: IllegalArgumentException) {
            val errorMap = buildErrorMap(errorClass = UNIFIED_DASHBOARD_ACTIVITY, method = "goTo")
            getContainerView()?.let { group ->
                showErrorScreenFor(
                    group,
                    UnifiedDashboardActivity::class.java.simpleName,
                    illegalArgumentException,
                    false,
                    null,
                    errorMap
                )
            }
        }
    }

    /**
     * The home fragment itself is on the back stack, so a count of 1 means only home is left. With
     * 2 entries the top one is popped; with 1 the activity finishes instead of leaving an empty
     * container.
     */
    fun popBackOrFinish() {
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    /**
     * Every event goes to the view model together with the current intent URI, so handlers can
     * read deep-link parameters on any event.
     */
    fun sendEvent(baseEvent: BaseEvent) {
        dashboardViewModel.onEvent(baseEvent, getIntentUri())
    }

    /**
     * Launches the deep link, if any, through activityLauncher so its result comes back below.
     * After that it optionally finishes this activity and optionally collapses the sheet.
     */
    fun handleNavigation(deeplink: String?, finish: Boolean, hideBottomSheet: Boolean) {
        deeplink?.let {
            val intent = createDeeplinkIntent(this, deeplink)
            activityLauncher.launch(intent)
        }
        if (finish) finish()
        if (hideBottomSheet) getBottomSheet()?.collapse()
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is started, as the result API requires.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // Result code 7 closes the dashboard
            if (result.resultCode == 7) {
                finish()
            }
            // The result codes are checked in separate ifs. RESULT_OK is -1 and
            // NO_RESULT_DELETE_PROFILE is -2, so at most one of them matches, and a 7 still
            // finishes before these checks run.
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    val accountId = data.getStringExtra(KEY_ACCOUNT_ID)
                    val accountName = data.getStringExtra(KEY_ACCOUNT_NAME)
                    val title = data.getStringExtra(KEY_TITLE)
                    // Saved so onPause can detach the observer registered on the next line.
                    lastAccountId = accountId.orEmpty()

                    // Waits for work tagged with the returned account id. On success the title's
                    // placeholders are filled with the account name, for example a title with one
                    // placeholder and name "Ana" yields that title with "Ana" put in.
                    WorkManagerImpl.getInstance(this).getWorkInfosByTagLiveData(accountId.orEmpty())
                        .observe(this) { workInfos ->
                            if (workInfos.any { it.state == WorkInfo.State.SUCCEEDED }) {
                                successSnackBar = buildSnackbar(
                                    binding.root,
                                    title.orEmpty().replacePlaceholders(accountName.orEmpty()),
                                    AndesSnackbarType.SUCCESS,
                                    AndesSnackbarDuration.NORMAL,
                                    null
                                )
                                successSnackBar?.show()
                            }
                        }
                }
            }
            // A launched screen that asked for profile deletion returns -2 with the id and texts.
            // Missing extras become empty strings before deleteProfile runs.
            if (result.resultCode == NO_RESULT_DELETE_PROFILE) {
                result.data?.let { data ->
                    val profileId = data.getStringExtra(KEY_PROFILE_ID)
                    val deleteMessage = data.getStringExtra(KEY_MESSAGE_SB_DELETE)
                    val errorMessage = data.getStringExtra(KEY_MESSAGE_ERROR_DELETE)
                    val deleteButton = data.getStringExtra(KEY_BUTTON_TEXT)
                    deleteProfile(
                        profileId.orEmpty(),
                        deleteMessage.orEmpty(),
                        errorMessage.orEmpty(),
                        deleteButton.orEmpty()
                    )
                }
            }
        }

    /**
     * Requests a dashboard data refresh built from the intent's flow id, flow and template id. It
     * is also used for the external update_dashboard_data signal.
     */
    fun sendNicknameEvent() {
        val event = BaseEvent.UpdateDashboardData(
            flowId = getFlowId(),
            showOnboarding = getFlow(),
            collaboratorsInstanceId = intent.data?.getQueryParameter("template_id")
        )
        sendEvent(event)
    }

    override fun onExpand() { }
    override fun onDismiss() { }

    /**
     * Sends the hide track with the MEP or default builder, chosen by the intent URI as in
     * onResume.
     */
    override fun onHide() {
        val isMep = isMep(uri = getIntentUri())
        val trackBuilder = if (isMep) UnifiedInputMepTrackBuilder() else UnifiedInputTrackBuilder()
        trackEvent(trackBuilder.createTrack(null))
    }

    override fun onCollapse() {
        // Removes every bottom-sheet fragment once the sheet collapses. It iterates over a copy of
        // the list, and allowStateLoss lets the commit run even after state has been saved.
        supportFragmentManager.fragments.toList().forEach {
            if (it is BottomSheetFragment) {
                supportFragmentManager.commit(allowStateLoss = true) {
                    remove(it)
                }
            }
        }
    }

    /**
     * After the base behaviours exist, it asks the collaborator component, if one is present, for
     * the "withdraw" scope.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        val component = getComponent(CollaboratorComponent::class.java)
        component?.requiredScopes("withdraw")
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // When focus returns and a clipboard shortcut exists, the clipboard is checked and any
        // result goes to the CLIPBOARD handler.
        if (hasFocus) {
            clipboardShortCut?.checkClipboard(UnifiedDashboardEventHandler.CLIPBOARD.getHandler(this))
        }
    }

    /**
     * Refreshes dashboard data so the new nickname appears, then confirms with a success snackbar.
     */
    override fun onNicknameSaved(message: String, nickname: String) {
        val bundle = Bundle()
        sendNicknameEvent()
        buildSnackbar(
            this.binding.root,
            message,
            AndesSnackbarType.SUCCESS,
            AndesSnackbarDuration.NORMAL,
            null
        ).show()
    }

    override fun onResult(message: String) {
        buildSnackbar(
            this.binding.root,
            message,
            AndesSnackbarType.SUCCESS,
            AndesSnackbarDuration.NORMAL,
            null
        ).show()
    }

    /**
     * The error snackbar is built inside the lambda passed to the error screen handler, so when it
     * shows depends on that handler.
     */
    override fun onError(exception: Exception, message: String) {
        ErrorScreenHandler.showErrorScreen(this.binding.root) {
            buildSnackbar(
                binding.root,
                message,
                AndesSnackbarType.ERROR,
                AndesSnackbarDuration.NORMAL,
                null
            ).show()
        }
    }

    private fun onUpdateDashboardData(bundle: Bundle) {
        sendNicknameEvent()
    }

    /**
     * Missing id or name entries become empty strings before deleteSuggested runs.
     */
    private fun onRecentDeleted(bundle: Bundle) {
        deleteSuggested(bundle.getString("id").orEmpty(), bundle.getString("name").orEmpty())
    }

    /**
     * Texts used by deleteSuggested, keyed by removed_suggested_recent_message and
     * removed_suggested_recent_button. It is empty until assigned from outside.
     */
    var deleteMessages: Map<String, String> = emptyMap()

    companion object {
        const val KEY_ACCOUNT_ID = "KEY_ACCOUNT_ID"
        const val UNIFIED_DASHBOARD_ACTIVITY = "UnifiedDashboardActivity"
        private const val KEY_ACCOUNT_NAME = "KEY_ACCOUNT_NAME"
        private const val KEY_TITLE = "KEY_TITLE"
        // Custom result code from launched screens that request a profile deletion; it is distinct
        // from RESULT_OK (-1) and from RESULT_CANCELED (0).
        private const val NO_RESULT_DELETE_PROFILE = -2
        private const val KEY_PROFILE_ID = "KEY_PROFILE_ID"
        private const val KEY_MESSAGE_SB_DELETE = "KEY_MESSAGE_SNACK_BAR_DELETE"
        private const val KEY_MESSAGE_ERROR_DELETE = "KEY_MESSAGE_ERROR_DELETE"
        private const val KEY_BUTTON_TEXT = "KEY_BUTTON_TEXT"
    }
}
