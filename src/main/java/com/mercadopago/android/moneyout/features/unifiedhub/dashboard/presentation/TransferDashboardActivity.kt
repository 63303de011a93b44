/*
 * Shows a transfer dashboard with recent accounts, a search box, a favorite toggle, coachmarks and
 * a configurable toolbar menu, or first sends the user elsewhere. onCreate either redirects (to a
 * deeplink when migration is forced on MLM, or to UnifiedDashboardActivity when the unified-input
 * flag is on) or calls setupScreen. setupScreen binds the layout, connects view-model LiveData to
 * handler methods and joins shared observer registries that onDestroy leaves. The public show and
 * hide methods switch the header between list, no-result, error and loading states. Navigation
 * goes through openDeeplink and resultLauncher, so a returned result code 7 closes the dashboard.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.ResultReceiver
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import com.mercadopago.android.moneyout.commons.utils.buildSnackbar
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.google.android.gms.internal.mlkit_vision_common.Q4
import com.mercadopago.android.moneyout.commons.utils.isSiteMLM
import com.mercadopago.android.moneyout.commons.utils.isSiteMLC
import com.mercadopago.android.moneyout.commons.utils.isSiteMLA
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStep
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStyle
import com.quanerex.android.andesui.coachmark.view.walkthroughscrolless.CoachmarkScrollessView
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder
import com.mercadopago.android.digital_accounts_components.bottom_sheet.viewmodels.BottomSheetSharedViewModel
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.ClipboardShortCut
import com.mercadopago.android.digital_accounts_components.extensions.hideKeyboard
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.commons.extensions.getAnalyticsHandler
import com.mercadopago.android.moneyout.commons.extensions.setExtraDataToMetaData
import com.mercadopago.android.moneyout.commons.featureFlags.FeatureFlagsHolder
import com.mercadopago.android.moneyout.commons.inactivityHandler.InactivityHandler
import com.mercadopago.android.moneyout.commons.inactivityHandler.InactivityHandlerImpl
import com.mercadopago.android.moneyout.commons.utils.MenuItemDto
import com.mercadopago.android.moneyout.commons.utils.MenuItemType
import com.mercadopago.android.moneyout.commons.utils.MenuItemsBinder
import com.mercadopago.android.moneyout.commons.utils.getIntentForCallback
import com.mercadopago.android.moneyout.commons.utils.runWithAccessibility
import com.mercadopago.android.moneyout.commons.utils.showViewWithTimeoutAndTracking
import com.mercadopago.android.moneyout.commons.viewModels.RecentViewModel
import com.mercadopago.android.moneyout.databinding.DashboardBinding
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransferBankAccount
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.AccountData
import com.mercadopago.android.moneyout.features.unifiedhub.amount.useCase.ScreenDependencyFactory
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.utils.setMenuItemsAccessibility
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.di.DashboardViewModelModule
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.CoachMark
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DeleteBankAccountDomain
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.SearchAccountSuccess
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.SearchBankAccountResult
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.WithDrawMethod
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter.RecentGroupedAccountsAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel.TransferDashboardViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.util.PendingItems
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.util.ResultListener
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.NicknameView
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.ObserverRegistry
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.UnifiedDashboardActivity
import com.mercadopago.android.px.R as PxR

/**
 * Hosts the dashboard screen. The InactivityHandler methods forward to behaviour, the
 * ResultListener and NicknameView callbacks show snackbars, and the bottom sheet listener methods
 * toggle isSnackbarSuppressed.
 */
class TransferDashboardActivity :
    BaseActivity(),
    com.quanerex.android.andesui.bottomsheet.i,
    ResultListener,
    InactivityHandler,
    NicknameView {
    /**
     * Delegate that receives every InactivityHandler call. onRestoreInstanceState also sets its
     * isInactivityFlagKilled when the saved pid differs from the current one.
     */
    private val behaviour = InactivityHandlerImpl()

    /**
     * Inflated on first access. The redirect paths in onCreate finish without reading binding, so
     * they never inflate the layout.
     */
    private val binding: DashboardBinding by lazy {
        DashboardBinding.inflate(layoutInflater)
    }

    /**
     * Registered in a field initializer so the registration happens before the activity is
     * started, which the Activity Result API requires. Results from openDeeplink and from the MLM
     * clipboard path arrive in onActivityResult.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onActivityResult)

    /**
     * Held only so h() can call l() on it when one is present; while null, h() only sets the flag.
     */
    private var snackbar: AndesSnackbar? = null
    /**
     * Shared registry: setupScreen adds this activity to its observers list and onDestroy removes
     * it, so the list does not keep a destroyed activity.
     */
    private val pendingStepsObserver = PendingItems

    /**
     * Cleared to null at the end of every setCoachmarks run that gets past the coachmarksShown
     * check.
     */
    private var pendingSteps: List<CoachMark>? = null

    /**
     * Subscribed in setupScreen and unsubscribed in onDestroy; the pair must stay balanced.
     */
    private val nicknameObserver = ObserverRegistry

    /**
     * Assigned in setupScreen; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheet: AndesBottomSheet

    private val amountUseCase by lazy { ScreenDependencyFactory().provideUsecase() }

    private val recentAccountsAdapter: RecentGroupedAccountsAdapter by lazy {
        RecentGroupedAccountsAdapter(this)
    }

    private var pendingFlowId: String = ""

    private var isPendingDeeplink = false

    /**
     * Set to true by h() and back to false by l().
     */
    private var isSnackbarSuppressed = false

    /**
     * Becomes true once a walkthrough has started, so later setCoachmarks calls return at once and
     * the walkthrough starts at most once per activity instance.
     */
    private var coachmarksShown: Boolean = false

    /**
     * setCoachmarks appends steps here before coachmarkBuilder is first read, so the lazily
     * created builder is built with a list that already holds them.
     */
    private val coachmarkSteps: MutableList<AndesWalkthroughCoachmarkStep> = ArrayList()

    private val viewModelModule = DashboardViewModelModule()
    /**
     * Built through the module on first use. The activity's handlers, show methods and lifecycle
     * callbacks all read this same instance.
     */
    private val viewModel: TransferDashboardViewModel by lazy { viewModelModule.provideViewModel(this) }
    /**
     * Obtained with the viewModels() delegate, so it is scoped to this activity and survives
     * configuration changes; the delete and search results are passed to it.
     */
    private val recentViewModel by viewModels<RecentViewModel>()
    private val bottomSheetViewModel: BottomSheetSharedViewModel by lazy {
        viewModelModule.provideBottomSheetViewModel(this)
    }

    /**
     * Created lazily from binding; setupScreen reads its binding to find the search EditText and
     * the back icon.
     */
    private val recentAccountsHandler by lazy { RecentGroupedAccountsHandler(binding) }

    /**
     * These two are plain Lazy objects rather than delegated properties, so reading the handler
     * needs .value, and nothing is built until that happens.
     */
    private val headerHandler = lazy { LoadHeaderHandler(binding, this) }
    private val fraudWarningHandler = lazy { PendingMetaDataFraudWarningHandler(binding, this) }

    /**
     * Starts as a default MenuItemDto. onCreateOptionsMenu hides each of profile, help and limits
     * whose deeplink is null or empty, and picks each one's look from its type.
     */
    private var menuConfig: MenuItemDto? = MenuItemDto()

    /**
     * Set to true when the search field is touched and to false when the header back icon is
     * clicked.
     */
    private var isRecentAccountsExpanded = false

    /**
     * Passed to MenuItemsBinder, with an empty string when null.
     */
    private var menuFlowId: String? = null

    private var extraParams: MutableMap<String, Any>? = null

    private var clipboardShortCut: ClipboardShortCut? = null

    /**
     * Set to true right after a clipboard deeplink is launched; the MLM path's ResultReceiver sets
     * it back to false.
     */
    private var isClipboardDeeplinkOpened = false

    /**
     * Put into the analytics flow id in saveRutBankAccount; while null the interpolated id reads
     * clipboard_null.
     */
    private var clipboardSource: String? = null

    /**
     * Created on first read, which happens in setCoachmarks only after coachmarkSteps has been
     * filled.
     */
    private val coachmarkBuilder by lazy {
        CoachmarkScrollessView.Builder(this, coachmarkSteps)
    }

    /**
     * Handles every result from resultLauncher; any result code other than 7 leaves the dashboard
     * open.
     */
    private fun onActivityResult(result: ActivityResult) {
        // Result code 7 closes the dashboard
        if (result.resultCode == 7) {
            finish()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base class may already have finished the activity during super.onCreate; setting up
        // views then would be wasted.
        if (isFinishing) {
            return
        }
        // A not_regulated_user flag skips both redirects below. String.toBoolean ignores case, so
        // TRUE or True also count, while 1 or yes do not.
        if (intent?.data?.getQueryParameter("not_regulated_user")?.toBoolean() == true) {
            setupScreen(intent?.data)
            return
        }
        // The restyling parameter defaults to true when it is absent. Any value that is not true,
        // ignoring case (for example 1), gives false and keeps the user here.
        if (MigrationAssistantStateHolder.isForced) {
            val enabledRestyling = intent?.data?.getQueryParameter("enabled_restyling")?.toBoolean() ?: true

            if (enabledRestyling && isSiteMLM()) {
                val deeplink = "mercadopago://money-out/transfers/unified/dashboard/mp3?" +
                    "flow=transfer_hub_mlm&flow_id=transfer_dashboard&from_tabbar=false"

                // finish() follows the launch so this dashboard does not stay on the back stack
                // behind the redirected screen.
                openDeeplink(deeplink)
                finish()
                return
            }
        }
        // The last argument is the default, so the flag counts as off when no value can be
        // resolved.
        val isFlagEnabled = SharedHelpers.isFlagEnabled(
            FeatureFlagsHolder.instance,
            "unified-input-android",
            "flagToValidate",
            "unified-input-android",
            false
        )
        if (isFlagEnabled) {
            // The incoming data Uri is copied over so the unified dashboard reads the same query
            // parameters (flow_id, skipped_modal_id and so on).
            val unifiedDashboardIntent = Intent(this, UnifiedDashboardActivity::class.java).apply {
                data = intent?.data
            }
            // The activity finishes after handing off, so only one dashboard stays on the back
            // stack.
            startActivity(unifiedDashboardIntent)
            finish()
        } else {
            setupScreen(intent?.data)
        }
    }

    /**
     * Binds the layout and connects view-model outputs to the screen. setContentView comes first
     * so that every later binding lookup refers to views that are attached. Runs only on the paths
     * that do not redirect.
     */
    private fun setupScreen(uri: Uri?) {
        setContentView(binding.root)
        // The journey id comes from the incoming Uri, which may be null when the activity was
        // started without data.
        viewModel.saveJourneyId(uri)
        // Back presses finish the activity directly instead of using the default back handling.
        onBackPressedDispatcher.addCallback { finish() }

        // The observers are tied to this activity's lifecycle, so emissions stop when it is
        // destroyed. A withdraw method opens its deeplink; a successful delete or search result is
        // passed to recentViewModel.
        viewModel.transferStatus.observe(this, ::handleWithdrawStatus)
        viewModel.deleteAccountStatus.observe(this, ::handleDeleteAccountStatus)
        viewModel.searchAccountStatus.observe(this, ::handleSearchAccountStatus)

        // The first lambda hides newTransferFab and the second shows it again; when each one runs
        // is decided by the called helper.
        com.mercadopago.android.px.core.presentation.extensions.h.a(
            this,
            { binding.newTransferFab.visibility = View.GONE },
            { binding.newTransferFab.visibility = View.VISIBLE }
        )

        bottomSheet = binding.bottomSheet
        bottomSheet.setBottomSheetListener(this)

        // The bottom sheet's visibility follows the shared view model's status, not this
        // activity's own state.
        bottomSheetViewModel.status.observe(this) {
            binding.bottomSheet.setVisibility(it.isVisibility)
        }

        val onExpandRecentAccounts = { isRecentAccountsExpanded = true }
        val onRetractRecentAccounts = { isRecentAccountsExpanded = false }
        val onSearchTouched = { onExpandRecentAccounts() }
        // The as? cast and firstOrNull turn the lookup below into a no-op when the container has
        // no first child, that child is not a ViewGroup, or it holds no EditText.
        val searchBinding = recentAccountsHandler.binding
        // The touch listener goes on the EditText inside the searchbox's first child
        (searchBinding.header.dashboardRecentAccountsSearchContainer.children.firstOrNull() as? ViewGroup)
            ?.children
            ?.firstOrNull { it is EditText }
            ?.setOnTouchListener(RecentAccountsSearchTouchListener(onSearchTouched))

        val header = searchBinding.header
        // The back icon only resets the expanded flag; it does not change any visibility itself.
        header.dashboardRecentInputBackIcon.setOnClickListener { onRetractRecentAccounts() }
        showViewWithTimeoutAndTracking(header.dashboardRecentInputBackIcon, "arrow_left_dashboard_mlb")

        IntentFilter("broadcast.UserProfileActivity")
        // Joins the shared pending-items registry; the matching removal is in onDestroy.
        pendingStepsObserver.observers.add(this)

        supportActionBar?.title = ""
        viewModel.enableHeaderLoad()
        nicknameObserver.subscribe(this)
    }

    /**
     * Runs on every return to the screen: it may reset the journey id, restores the default
     * filters, asks the view model to validate the site again and resets the favorite toggle.
     */
    override fun onResume() {
        super.onResume()

        // Because of short-circuit evaluation, mustResetJourneyId is read only when the flag is
        // on, and both must be true for the id to be cleared.
        if (SharedHelpers.isFlagEnabled(
                FeatureFlagsHolder.instance,
                RESET_JOURNEY_ID_FLAG,
                "flagToValidate",
                RESET_JOURNEY_ID_FLAG,
                false
            ) &&
            viewModel.mustResetJourneyId
        ) {
            viewModel.clearJourneyId()
        }

        viewModel.restoreDefaultFilterValues()
        validateSiteFromIntent()
        // Passing true puts the toggle in its unselected look and sends
        // favoriteInRecentAccounts(false), so the recent list returns to its unfiltered state on
        // each resume.
        updateFavoriteState(true)
    }

    override fun onPause() {
        super.onPause()
        val searchbox = binding.header.dashboardRecentAccountsSearchContainer
        // Calls C0 and then B0 on the search container each time the screen pauses.
        searchbox.C0()
        searchbox.B0()
    }

    override fun onStart() {
        super.onStart()
        // Starts the determinate progress bar with the hub's key on every start, not only the
        // first one.
        binding.determinateProgressBar.startAnimation("hub-moneyout-dashboard")
        // Resetting here lets the fraud warning modal state start fresh each time the screen
        // becomes visible again.
        viewModel.resetMetadataFraudWarningModalState()
    }

    /**
     * Reads flow_id, skipped_modal_id and not_regulated_user from the intent. skipped stays null
     * when absent, while regularUser falls back to the string false. This is also the retry action
     * of the error state.
     */
    private fun validateSiteFromIntent() {
        val flowId = getFlowIdFromIntent()
        val skipped = intent?.data?.getQueryParameter("skipped_modal_id")
        val regularUser = intent?.data?.getQueryParameter("not_regulated_user") ?: "false"
        viewModel.validateSiteId(flowId, skipped, regularUser)
    }

    /**
     * Null when the intent has no data Uri or the Uri has no flow_id parameter.
     */
    private fun getFlowIdFromIntent(): String? =
        intent?.data?.getQueryParameter("flow_id")

    /**
     * Sets isSnackbarSuppressed and, when a snackbar is held, calls its l(); the l() override
     * below clears the flag again.
     */
    override fun h() {
        isSnackbarSuppressed = true
        snackbar?.l()
    }

    override fun l() {
        isSnackbarSuppressed = false
    }

    override fun attachActivity(activity: AppCompatActivity) {
        behaviour.attachActivity(activity)
    }

    override fun reset() {
        behaviour.reset()
    }

    override fun observeInactivity(coroutineScope: LifecycleCoroutineScope) {
        behaviour.observeInactivity(coroutineScope)
    }

    /**
     * Asks for the withdraw and then the account scopes after the base behaviours exist. If no
     * CollaboratorComponent is found, the safe-call chain skips both requests.
     */
    override fun onBehavioursCreated(behaviourCollection: com.quanerex.android.commons.core.behaviour.a) {
        super.onBehavioursCreated(behaviourCollection)
        (getComponent(CollaboratorComponent::class.java))?.requiredScopes("withdraw")
        (getComponent(CollaboratorComponent::class.java))?.requiredScopes("account")
    }

    override fun onDestroy() {
        // Leaves the shared registries before super.onDestroy, so they no longer hold this
        // activity.
        pendingStepsObserver.observers.remove(this)
        nicknameObserver.unsubscribe(this)
        super.onDestroy()
    }

    /**
     * A null deeplink does nothing. Otherwise inactivity tracking is reset first, then the screen
     * is launched through resultLauncher so that its result code can close the dashboard.
     */
    private fun openDeeplink(deeplink: String?) {
        deeplink?.let {
            reset()
            resultLauncher.launch(getIntentForCallback(this, it), null)
        }
    }

    /**
     * Puts the screen in its list state: the recycler and its container are shown, and the
     * no-result and error containers are hidden. The click handler is assigned again on every
     * call, and a tap goes through handleTransferResult. Unlike the error state, shimmerGroup is
     * left as it is.
     */
    fun showRecentAccounts(events: List<Any>) {
        recentAccountsAdapter.submitList(events)
        recentAccountsAdapter.onRecentContactImageClick = { method: WithDrawMethod ->
            handleTransferResult(this, method)
        }
        binding.recentAccountContainer.isVisible = false
        val header = binding.header
        header.root.isVisible = true
        header.dashboardRecentAccountsContainer.isVisible = true
        header.dashboardRecentAccountsNoResultContainer.isVisible = false
        header.dashboardRecentAccountsRecycler.isVisible = true
        header.dashboardRecentAccountsEmptyContainer.isVisible = false
    }

    /**
     * Shows the error container with an image loaded by name and the message. A null actionText
     * hides the action; otherwise the action retries by calling validateSiteFromIntent. The
     * shimmer is hidden and stopped, which ends the loading state that hideRecentAccountsContent
     * sets.
     */
    fun showRecentAccountsError(imageName: String, message: String, actionText: String?) {
        binding.recentAccountContainer.isVisible = false
        val header = binding.header
        header.root.isVisible = true
        header.dashboardRecentAccountsContainer.isVisible = false
        header.dashboardRecentAccountsNoResultContainer.isVisible = false
        header.dashboardRecentAccountsRecycler.isVisible = false
        header.dashboardRecentAccountsEmptyContainer.isVisible = true
        ImageLoaderProvider.create().withName(imageName).into(header.dashboardRecentAccountsUnhappyImage)
        header.dashboardRecentAccountsUnhappyText.text = message
        val action = header.dashboardRecentAccountsUnhappyTextAction
        if (actionText == null) {
            action.isVisible = false
        } else {
            action.isVisible = true
            action.text = actionText
            action.setOnClickListener { validateSiteFromIntent() }
        }
        val shimmer = binding.shimmerGroup
        shimmer.isVisible = false
        shimmer.stopShimmer()
    }

    /**
     * Keeps the recent container visible but swaps the recycler for the no-result block. With an
     * image name the image is shown and the text uses style b and weight a; with null the image is
     * hidden and the text uses style c and weight b.
     */
    fun showNoResults(message: String, imageName: String?) {
        binding.recentAccountContainer.isVisible = false
        val header = binding.header
        header.root.isVisible = true
        header.dashboardRecentAccountsContainer.isVisible = true
        header.dashboardRecentAccountsNoResultContainer.isVisible = true
        header.dashboardRecentAccountsRecycler.isVisible = false
        header.dashboardRecentAccountsEmptyContainer.isVisible = false
        val noResultText = binding.header.dashboardRecentAccountsNoResultText
        noResultText.text = message
        if (imageName != null) {
            val noResultImage = binding.header.dashboardRecentAccountsNoResultImage
            ImageLoaderProvider.create().withName(imageName).into(noResultImage)
            noResultImage.isVisible = true
            noResultText.setStyle(AndesTextViewStyle.b)
            noResultText.setFontWeight(AndesFontWeightStyle.a)
            ContextCompat.getColor(baseContext, AndesR.color.andes_text_color_primary)
        } else {
            val noResultImage = binding.header.dashboardRecentAccountsNoResultImage
            noResultImage.isVisible = false
            noResultText.setStyle(AndesTextViewStyle.c)
            noResultText.setFontWeight(AndesFontWeightStyle.b)
            ContextCompat.getColor(baseContext, AndesR.color.andes_gray_550_solid)
        }
    }

    /**
     * Loading state: suggestions, the recent container and the header are hidden and the shimmer
     * is shown, until one of the show methods changes them again.
     */
    fun hideRecentAccountsContent() {
        binding.smartSuggestionsView.isVisible = false
        binding.recentAccountContainer.isVisible = false
        binding.header.root.isVisible = false
        binding.shimmerGroup.isVisible = true
    }

    /**
     * Per-site analytics come first: MLM copies the track's extraData into the view model's
     * metadata map, and MLC sets the current flow id from the intent. The event is tracked only
     * when a track exists. The method id is saved even when the deeplink is null and nothing
     * opens.
     */
    private fun handleTransferResult(activity: TransferDashboardActivity, method: WithDrawMethod) {
        val track = method.track
        if (isSiteMLM()) {
            setExtraDataToMetaData(track?.extraData, activity.viewModel.extraDataToMetaData)
        }
        if (isSiteMLC()) {
            getAnalyticsHandler().currentFlowId = activity.getFlowIdFromIntent()
        }
        if (track != null) {
            activity.trackEvent(track)
        }
        activity.viewModel.saveTransferMethodSelected(method.id)
        activity.openDeeplink(method.deeplink)
    }

    /**
     * Hides the keyboard, then sets the toggle look. true shows the unselected look (marker
     * hidden, primary text color, outline icon, checkbox unchecked); false shows the marker, the
     * accent color and a checked checkbox. A click accessibility event is sent, and the view model
     * receives the negated value.
     */
    private fun updateFavoriteState(isFavorite: Boolean) {
        val header = binding.header
        hideKeyboard(this)
        if (isFavorite) {
            header.dashboardFavoriteSelected.isVisible = false
            header.favoriteCheckbox.isChecked = false
            val favoriteColor = ContextCompat.getColor(baseContext, AndesR.color.andes_text_color_primary)
            header.favoriteText.setTextColor(favoriteColor)
            ImageLoaderProvider.create().withName("favorite_profile_action").into(header.favoriteIcon)
        } else {
            header.dashboardFavoriteSelected.isVisible = true
            val favoriteColor = AndesColorUtils.getColorFromAttr(this, AndesR.attr.andesColorFillAccent)
            header.favoriteText.setTextColor(favoriteColor)
            ImageLoaderProvider.create().withName("like_icon_unselected_blue").into(header.favoriteIcon)
            header.favoriteCheckbox.isChecked = true
        }
        header.favoriteCheckbox.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED)
        viewModel.favoriteInRecentAccounts(!isFavorite)
    }

    public override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Falls back to -1 when no pid was saved, and that case is ignored below.
        val pid = savedInstanceState.getInt("pid", -1)
        // A different pid means the process was killed while in background
        if (pid != -1 && pid != Process.myPid()) {
            behaviour.isInactivityFlagKilled = true
        }
    }

    /**
     * Saves the current pid so onRestoreInstanceState can tell a restore in the same process from
     * one after process death.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("pid", Process.myPid())
    }

    /**
     * Each transferStatus emission is treated like a tap on that method: tracked, saved and
     * opened.
     */
    private fun handleWithdrawStatus(method: WithDrawMethod) {
        handleTransferResult(this, method)
    }

    /**
     * Only a Success removes the account from the recent list. Null and other results are ignored.
     */
    private fun handleDeleteAccountStatus(result: DeleteBankAccountDomain?) {
        when (result) {
            is DeleteBankAccountDomain.Success -> recentViewModel.removeAccount(result.response)
            else -> return
        }
    }

    /**
     * Only a SearchAccountSuccess starts a recent-account search with its type and query. Null and
     * other results are ignored.
     */
    private fun handleSearchAccountStatus(result: SearchBankAccountResult?) {
        when (result) {
            is SearchAccountSuccess -> recentViewModel.searchRecentAccount(result.type, result.query)
            else -> return
        }
    }

    /**
     * Builds a success snackbar with the message over binding.root and calls n() on it.
     */
    override fun onNicknameSaved(
        message: String,
        nickName: String,
    ) {
        buildSnackbar(binding.root, message, AndesSnackbarType.SUCCESS, AndesSnackbarDuration.NORMAL, null).n()
    }

    override fun onRefreshAccounts() {}

    override fun onNicknameEditCanceled() {}

    /**
     * Uses binding.dashboard as the snackbar's parent, unlike onNicknameSaved, which uses
     * binding.root.
     */
    override fun onResult(message: String) {
        buildSnackbar(binding.dashboard, message, AndesSnackbarType.SUCCESS, AndesSnackbarDuration.NORMAL, null).n()
    }

    /**
     * Nothing is shown when getViewGroup() returns null; otherwise the view group, the screen tag,
     * the exception and the message are passed to Q4.a.
     */
    override fun onError(exception: Exception, message: String) {
        getViewGroup()?.let {
            Q4.a(it, "DynamicProfileActivity", exception, message, null, null, 56)
        }
    }

    /**
     * Each of profile, help and limits is visible only when its deeplink is non-empty; a help
     * deeplink of "" hides help. Each item is then styled by its type: the BUTTON type gets the
     * button layout, while the IMAGE type or a null type gets the image layout. Any other type
     * string leaves that item's action view untouched.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.moneyout_transferhub_mlb_menu, menu)
        menu.findItem(R.id.profile_menu_item).isVisible = !menuConfig?.profile?.deeplink.isNullOrEmpty()
        menu.findItem(R.id.help_menu_item).isVisible = !menuConfig?.help?.deeplink.isNullOrEmpty()
        menu.findItem(R.id.limits_menu_item).isVisible = !menuConfig?.limits?.deeplink.isNullOrEmpty()

        val menuUtils = MenuItemsBinder(
            this,
            menu,
            menuFlowId ?: "",
            { openDeeplink(menuConfig?.profile?.deeplink) },
            { openDeeplink(menuConfig?.help?.deeplink) },
            { openDeeplink(menuConfig?.limits?.deeplink) }
        )
        val menuItems = menuUtils.menu
        val buttonType = MenuItemType.BUTTON

        val profileType = menuConfig?.profile?.type
        // Button style for profile: the brand fill and text colors come from tokens and are
        // applied only when the lookup gives a value. The title comes from MenuItemsBinder.
        if (profileType == buttonType.type) {
            val actionView = MenuItemsBinder.getActionView(R.id.profile_menu_item, menuItems)
            val buttonText = actionView.findViewById<TextView>(R.id.moneyout_menu_item_button_text)
            AndesColorUtils.getColorFromToken(buttonText.context, "andes-color-fill-brand")?.let { buttonText.setBackgroundColor(it.toInt()) }
            AndesColorUtils.getColorFromToken(buttonText.context, "andes-color-text-brand")?.let { buttonText.setTextColor(it.toInt()) }
            buttonText.text = menuUtils.title
            ViewUtils.setAccessibilityButton(buttonText, true)
            // MLA gets its own account label; every other site uses the generic profile label.
            buttonText.contentDescription = if (isSiteMLA()) {
                buttonText.context.getString(R.string.moneyout_mla_dashboard_account_button)
            } else {
                buttonText.context.getString(R.string.moneyout_transferdashboard_profile_button_menu_item_title)
            }
            actionView.setOnClickListener { menuUtils.onProfileClick() }
        } else if (profileType == MenuItemType.IMAGE.type || profileType == null) {
            val actionView = MenuItemsBinder.getActionView(R.id.profile_menu_item, menuItems)
            val image = actionView.findViewById<ImageView>(R.id.moneyout_menu_item_image)
            image.setImageDrawable(ContextCompat.getDrawable(image.context, R.drawable.moneyout_account_data))
            image.setColorFilter(AndesColorUtils.getColorFromAttr(image.context, AndesR.attr.andesColorTextBrand))
            ViewUtils.setAccessibilityButton(image, true)
            image.contentDescription = if (isSiteMLA()) {
                image.context.getString(R.string.moneyout_mla_dashboard_account_button)
            } else {
                image.context.getString(R.string.moneyout_transferdashboard_profile_button_menu_item_title)
            }
            actionView.setOnClickListener { menuUtils.onProfileClick() }
        }

        val helpType = menuConfig?.help?.type
        // The button variant of help uses the button image view id, while the image variant below
        // uses the plain image id; the icon and labels are the same in both.
        if (helpType == buttonType.type) {
            val actionView = MenuItemsBinder.getActionView(R.id.help_menu_item, menuItems)
            val image = actionView.findViewById<ImageView>(R.id.moneyout_menu_item_button_image)
            image.setImageDrawable(ContextCompat.getDrawable(image.context, R.drawable.money_out_qr_scanner_help))
            image.setColorFilter(AndesColorUtils.getColorFromAttr(image.context, AndesR.attr.andesColorTextBrand))
            ViewUtils.setAccessibilityButton(image, true)
            image.contentDescription = if (isSiteMLA()) {
                image.context.getString(R.string.moneyout_mla_dashboard_help_button)
            } else {
                image.context.getString(R.string.moneyout_transferdashboard_help_button_menu_item_title)
            }
            actionView.setOnClickListener { menuUtils.onHelpClick() }
        } else if (helpType == MenuItemType.IMAGE.type || helpType == null) {
            val actionView = MenuItemsBinder.getActionView(R.id.help_menu_item, menuItems)
            val image = actionView.findViewById<ImageView>(R.id.moneyout_menu_item_image)
            image.setImageDrawable(ContextCompat.getDrawable(image.context, R.drawable.money_out_qr_scanner_help))
            image.setColorFilter(AndesColorUtils.getColorFromAttr(image.context, AndesR.attr.andesColorTextBrand))
            ViewUtils.setAccessibilityButton(image, true)
            image.contentDescription = if (isSiteMLA()) {
                image.context.getString(R.string.moneyout_mla_dashboard_help_button)
            } else {
                image.context.getString(R.string.moneyout_transferdashboard_help_button_menu_item_title)
            }
            actionView.setOnClickListener { menuUtils.onHelpClick() }
        }

        val limitsType = menuConfig?.limits?.type
        if (limitsType == buttonType.type) {
            val actionView = MenuItemsBinder.getActionView(R.id.limits_menu_item, menuItems)
            val image = actionView.findViewById<ImageView>(R.id.moneyout_menu_item_button_image)
            image.setImageDrawable(ContextCompat.getDrawable(image.context, R.drawable.moneyout_limits_icon_gear))
            image.setColorFilter(AndesColorUtils.getColorFromAttr(image.context, AndesR.attr.andesColorTextBrand))
            // The tint list is set after the color filter, so the icon may render white rather
            // than in the brand color.
            image.imageTintList = ColorStateList.valueOf(image.context.getColor(PxR.color.px_white))
            ViewUtils.setAccessibilityButton(image, true)
            image.contentDescription = image.context.getString(R.string.moneyout_mlm_dashboard_limits_button)
            actionView.setOnClickListener { menuUtils.onLimitsClick() }
        } else if (limitsType == MenuItemType.IMAGE.type || limitsType == null) {
            val actionView = MenuItemsBinder.getActionView(R.id.limits_menu_item, menuItems)
            val image = actionView.findViewById<ImageView>(R.id.moneyout_menu_item_image)
            image.setImageDrawable(ContextCompat.getDrawable(image.context, R.drawable.moneyout_limits_icon_gear))
            image.setColorFilter(AndesColorUtils.getColorFromAttr(image.context, AndesR.attr.andesColorTextBrand))
            image.imageTintList = ColorStateList.valueOf(image.context.getColor(PxR.color.px_white))
            ViewUtils.setAccessibilityButton(image, true)
            image.contentDescription = image.context.getString(R.string.moneyout_mlm_dashboard_limits_button)
            actionView.setOnClickListener { menuUtils.onLimitsClick() }
        }

        // Menu accessibility is set last, after every action view has been configured.
        runWithAccessibility(this) { setMenuItemsAccessibility(this, menu) }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Turns each card id into a walkthrough step anchored on a header view: 0 search, 1 recent
     * item, 2 bottom-sheet item, 3 favorite. The floating button and suggestion ids are added only
     * if their view is visible at call time, and unknown ids are skipped. Steps are appended and
     * never cleared, so duplicate ids give duplicate steps. The walkthrough starts only when at
     * least one step exists.
     */
    fun setCoachmarks(steps: List<CoachMark>) {
        if (coachmarksShown) return
        for (step in steps) {
            when {
                step.cardId?.lowercase()?.equals("0") == true -> {
                    coachmarkSteps.add(
                        createCoachmarkStep(
                            step,
                            binding.header.dashboardRecentAccountsSearchContainer
                        )
                    )
                }
                step.cardId?.lowercase()?.equals("1") == true -> {
                    coachmarkSteps.add(
                        createCoachmarkStep(
                            step,
                            binding.header.itemRecentCoachMack
                        )
                    )
                }
                step.cardId?.lowercase()?.equals("2") == true -> {
                    coachmarkSteps.add(
                        createCoachmarkStep(
                            step,
                            binding.header.itemButtonSheetCoachMack
                        )
                    )
                }
                step.cardId?.lowercase()?.equals("3") == true -> {
                    coachmarkSteps.add(
                        createCoachmarkStep(
                            step,
                            binding.header.dashboardFavoriteContainer
                        )
                    )
                }
                step.cardId?.lowercase() == "unified_dashboard_floating_button" -> {
                    if (binding.newTransferFab.isVisible) {
                        coachmarkSteps.add(
                            createCoachmarkStep(
                                step,
                                binding.newTransferFab
                            )
                        )
                    }
                }
                step.cardId?.lowercase() == "unified_dashboard_suggestions_contacts" -> {
                    if (binding.smartSuggestionsView.isVisible) {
                        coachmarkSteps.add(
                            createCoachmarkStep(
                                step,
                                binding.smartSuggestionsView
                            )
                        )
                    }
                }
            }
        }
        // If nothing matched, coachmarksShown stays false, so a later call can still start the
        // walkthrough.
        if (coachmarkSteps.isNotEmpty()) {
            coachmarkBuilder.a()
            coachmarksShown = true
        }
        pendingSteps = null
    }

    /**
     * A null description becomes an empty string. Every step uses the rectangle highlight.
     */
    private fun createCoachmarkStep(step: CoachMark, view: View) = AndesWalkthroughCoachmarkStep(
        step.tittle,
        step.description ?: "",
        step.illustration,
        view,
        AndesWalkthroughCoachmarkStyle.RECTANGLE,
    )

    fun openClipboardDeeplink(clipboardResult: String) {
        val handler = Handler(Looper.getMainLooper())
        // The Handler is bound to the main looper, so onReceiveResult runs on the main thread and
        // cannot run before the flag is set to true below.
        val resultReceiver = object : ResultReceiver(handler) {
            override fun onReceiveResult(
                resultCode: Int,
                resultData: Bundle?,
            ) {
                isClipboardDeeplinkOpened = false
            }
        }
        // Only MLM passes the receiver in the intent extra and goes through resultLauncher. Other
        // sites start a SafeIntent built from the parsed string, with no result and no receiver.
        if (isSiteMLM()) {
            val clipboardIntent = getIntentForCallback(this, clipboardResult)
            clipboardIntent.putExtra("DA_CARD_MODAL_RESULT_RECEIVER", resultReceiver)
            resultLauncher.launch(clipboardIntent, null)
        } else {
            startActivity(SafeIntent(this, Uri.parse(clipboardResult)))
        }
        isClipboardDeeplinkOpened = true
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Every time the window regains focus, for example after the user returns from another
        // app, the view model is asked to show the clipboard shortcut.
        if (hasFocus) {
            viewModel.showClipboardShortcut()
        }
    }

    /**
     * Builds a TransferBankAccount from the RUT data: the bank id as a string, an identification
     * type with empty fields and the RUT as a string (null if absent). It saves the account and
     * sets the flow id to clipboard_ plus clipboardSource, so a source of home gives
     * clipboard_home.
     */
    fun saveRutBankAccount(rutBankAccount: AccountData) {
        val bank = TransferBankAccount.Bank(
            rutBankAccount.bankId.toString(),
            rutBankAccount.bankName,
            null
        )
        val identificationType = TransferBankAccount.Identification.Type("", "")
        val identificationNumber = rutBankAccount.rut?.let { "${it}" }
        val identification = TransferBankAccount.Identification(identificationType, identificationNumber)
        val accountType = TransferBankAccount.Type(rutBankAccount.accountTypeId, rutBankAccount.accountTypeName)
        val account = TransferBankAccount(
            null,
            bank,
            rutBankAccount.accountNumber,
            identification,
            null,
            rutBankAccount.holderName,
            null,
            accountType,
            null,
            null,
            null,
            rutBankAccount.alias
        )
        getAnalyticsHandler().saveTransfer(account)
        getAnalyticsHandler().currentFlowId = "clipboard_$clipboardSource"
    }

    companion object {
        const val NO_VALUE = 0
        /**
         * Passed as both the flag name and the key argument in onResume's check.
         */
        private const val RESET_JOURNEY_ID_FLAG = "clear-journey-id-on-dashboard-start"
    }
}
