/*
 * Shows a user's recent contacts and routes taps on them to deeplinks, driven by the states that
 * RecentContactsViewModel emits. onCreate reads flow_id and journey-id from the launching URI,
 * asks the view model for the screen config, then collects its state flow and sends each state to
 * one handler. Those handlers switch between the contact list, the shared error view and the
 * floating button, or show a bottom sheet. Search text is debounced and sent back to the view
 * model, which answers with Filtered or FilteredEmpty states. Every exit through the back button
 * or back press goes through close, which clears the stored data in both view models before
 * finishing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recentContacts

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.L3
import com.google.android.gms.internal.mlkit_vision_common.M
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.showErrorScreenFor
import com.quanerex.android.analytics.GATracker
import com.quanerex.android.andesui.bottomsheet.i
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStep
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStyle
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.mercadopago.android.digital_accounts_components.bottom_sheet.viewmodels.BottomSheetSharedViewModel
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.track_handler.model.TrackHandlerData
import com.mercadopago.android.digital_accounts_components.utils.hideKeyboard
import com.mercadopago.android.digital_accounts_components.utils.setVisibleView
import com.mercadopago.android.digital_accounts_components.utils.showBottomSheet
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.commons.extensions.textFlowChanges
import com.mercadopago.android.moneyout.commons.utils.AnalyticsTracker
import com.mercadopago.android.moneyout.commons.utils.createDeeplinkIntent
import com.mercadopago.android.moneyout.commons.viewModels.RecentViewModel
import com.mercadopago.android.moneyout.databinding.ActivityRecentContactsBinding
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.adapter.RecentContactsAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model.CoachMarkDto
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model.FloatingButtonDto
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model.Profiles
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model.RecentContactsDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Implements i; of its four overrides, only l and h do anything, and they update
 * bottomSheetVisible.
 */
class RecentContactsActivity : BaseActivity(), i {

    companion object

    /**
     * When true, onOptionsClick hides the keyboard and waits 200 ms before building the bottom
     * sheet model; when false, it builds the model at once.
     */
    var optionsOpen = false
    /**
     * Set to true by h and to false by l, so it follows the bottom sheet's reported visibility.
     */
    var bottomSheetVisible = false

    override fun Y2() {
    }

    override fun l() {
        bottomSheetVisible = false
    }

    override fun h() {
        bottomSheetVisible = true
    }

    override fun v() {
    }

    /**
     * Inflated on first access; onCreate uses it before anything else so that setContentView gets
     * this same root.
     */
    val binding: ActivityRecentContactsBinding by lazy {
        ActivityRecentContactsBinding.inflate(layoutInflater)
    }

    private val bottomSheetSharedViewModel: BottomSheetSharedViewModel by lazy {
        getBottomSheetSharedViewModel()
    }

    /**
     * Holds the latest debounced search text, written just before it is passed to
     * searchInRecentAccounts.
     */
    internal var searchQuery: String = ""

    /**
     * Filled from the config in onSuccess; createWalkthroughStep turns one entry into a
     * walkthrough step.
     */
    var coachMarks: List<CoachMarkDto> = emptyList()
    internal val recentContactsViewModel by viewModels<RecentContactsViewModel>()
    private val recentViewModel: RecentViewModel by viewModels()
    private val recentContactsAdapter: RecentContactsAdapter by lazy {
        // Row taps reach onItemSelected and taps on a row's options reach onOptionsClick through
        // these function references.
        RecentContactsAdapter(::onItemSelected, ::onOptionsClick)
    }

    private val fragmentName by lazy {
        // Lazily computed once; when it is null, onSuccess falls back to
        // baseUtils.trackScreenWithData instead of the fragment-tagged event.
        packageName?.getCurrentFragmentName()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        com.mercadopago.android.px.core.presentation.extensions.h.a(this, { close() }, null)

        // Only emissions that are TrackHandlerData get forwarded to baseUtils.sendTracks; anything
        // else is ignored.
        bottomSheetSharedViewModel.status.observe(this) { trackHandlerData ->
            if (trackHandlerData !is TrackHandlerData) return@observe
            baseUtils.sendTracks(trackHandlerData)
        }

        // Both ids fall back to an empty string when the launching URI lacks them, so the request
        // is always made.
        recentContactsViewModel.getConfig(getFlowId(), getJourneyId())

        // The journey id is saved from the whole intent URI, and the flow id is saved as the mode
        // type.
        recentContactsViewModel.saveJourneyId(intent.data)
        recentContactsViewModel.saveModeType(getFlowId())

        binding.bottomSheet.setBottomSheetListener(this)

        // Back presses go through close so the stored user input and contacts data are cleared,
        // not just the activity finished.
        onBackPressedDispatcher.addCallback {
            close()
        }

        // Collected in lifecycleScope, so collection stops when the activity is destroyed; Loading
        // leaves the screen unchanged.
        lifecycleScope.launch {
            recentContactsViewModel.state.collect { state ->
                when (state) {
                    is RecentContactsState.Loading -> Unit
                    is RecentContactsState.Success -> onSuccess(state.config)
                    is RecentContactsState.WithContacts -> handleWithContacts(state)
                    is RecentContactsState.Empty -> handleEmptyState(state)
                    is RecentContactsState.Error -> handleError(state)
                    is RecentContactsState.Retry -> handleRetry(state)
                    is RecentContactsState.ShowBottomSheet -> {
                        // A ShowBottomSheet state with a null sheet model shows nothing.
                        state.bottomSheet?.let {
                            binding.bottomSheet.showBottomSheet(supportFragmentManager, it)
                        }
                    }

                    is RecentContactsState.Redirect -> handleRedirect(state)
                    is RecentContactsState.Filtered -> handleFiltered(state.list)
                    is RecentContactsState.FilteredEmpty -> handleFilteredEmpty(state)
                    is RecentContactsState.ExceptionError -> handleExceptionError(state)
                }
            }
        }

        M.c(binding.backButton, this, "left_arrow_back")
    }

    /**
     * Finishes in every case; a null deeplink just closes the screen without opening anything.
     */
    private fun handleRedirect(state: RecentContactsState.Redirect) {
        val deeplink = state.deeplink
        if (deeplink != null) {
            startActivity(createDeeplinkIntent(deeplink))
        }
        finish()
    }

    @Suppress("LongMethod")
    private fun onSuccess(data: RecentContactsDto) {
        lifecycleScope.launch {
            coachMarks = data.coachMarks
            val track = data.track
            val path = track?.path
            val extraData = track?.extraData

            val dataMap = HashMap<String, String>()
            extraData?.map { dataMap.put(it.key, it.value.toString()) }

            if (path != null) {
                val fragment = fragmentName
                if (fragment != null) {
                    val tracker = baseUtils
                    MeliDataTracker.f(path).withData(dataMap).withFragmentData(fragment).send()
                    val context = tracker.contextReference.get()
                    if (context != null) {
                        val siteId = com.quanerex.android.commons.site.a.a().c()
                        if (siteId != null) {
                            GATracker.f(
                                siteId.name,
                                AnalyticsTracker.formatScreenPath(path),
                                null,
                                AuthenticationInstance.INSTANCE.getUserId(),
                                null,
                                context
                            )
                        }
                    }
                } else {
                    baseUtils.trackScreenWithData(path, dataMap)
                }
            }

            setupFloatingActionButton(data.floatingButton)

            val title = data.navBar?.title
            binding.backButton.setOnClickListener { close() }
            // The action bar title appears only once the content has scrolled: at scrollY 0 it is
            // empty, and at 1 or more it shows the nav bar title.
            binding.root.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                supportActionBar?.title = if (scrollY > 0) title else ""
            }
            binding.header.text = data.title

            binding.recentContactsSearch.setVisibleView(true)
        }
    }

    /**
     * Sets the search placeholder, starts the search pipeline, attaches the adapter, and shows the
     * retry button only when the state carries both a retry deeplink and a title.
     */
    private fun handleWithContacts(state: RecentContactsState.WithContacts) {
        val data = state.data
        val header = data.header
        val searchText = header?.searchText
        binding.recentContactsSearch.placeholder = searchText

        // Debounced search input drives the recent accounts filter
        binding.recentContactsSearch.textFlowChanges()
            .debounce(300)
            .distinctUntilChanged()
            .flatMapLatest { query -> flowOf(query) }
            .flowOn(Dispatchers.IO)
            .onEach { query ->
                searchQuery = query
                recentContactsViewModel.searchInRecentAccounts(searchQuery)
            }.flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)

        binding.recentContactsList.apply {
            setVisibleView(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = recentContactsAdapter
            // The attach listener gets the activity itself, so it can reach activity members such
            // as coachMarks and createWalkthroughStep.
            addOnChildAttachStateChangeListener(RecentContactsChildAttachListener(this@RecentContactsActivity))
        }

        val errorRetryButton = binding.errorView.recentContactRetryButton
        val retryDeeplink = state.buttonRetryDeeplink
        if (retryDeeplink != null && state.buttonRetryTitle != null) {
            errorRetryButton.apply {
                setVisibleView(true)
                text = state.buttonRetryTitle
                setOnClickListener {
                    startActivity(createDeeplinkIntent(retryDeeplink))
                }
            }
        }

        // Loads the full profile list; later Filtered states replace it with the matching subset.
        recentContactsAdapter.submitList(data.profiles)
    }

    /**
     * Shows the error view with the state's message and hides the secondary error button, so only
     * the retry button stays actionable.
     */
    private fun handleError(state: RecentContactsState.Error) {
        with(binding.errorView) {
            root.setVisibleView(true)
            M.c(recentContactErrorImage, this@RecentContactsActivity, "ic_error_list_recent_contacts")
            recentContactErrorMessage.text = state.message
            recentContactErrorButton.setVisibleView(false)
            recentContactRetryButton.setHierarchy(AndesButtonHierarchy.LOUD)
        }
    }

    /**
     * Hides the list so that only the error view with the empty-list image and message is visible.
     */
    private fun handleEmptyState(state: RecentContactsState.Empty) {
        with(binding.errorView) {
            binding.recentContactsList.setVisibleView(false)
            root.setVisibleView(true)
            M.c(recentContactErrorImage, this@RecentContactsActivity, "ic_empty_list_recent_contacts")
            recentContactErrorMessage.text = state.message
            recentContactRetryButton.setHierarchy(AndesButtonHierarchy.LOUD)
        }
    }

    /**
     * The retry action asks for the config again with the same flow and journey ids, restarting
     * the state sequence.
     */
    private fun handleRetry(state: RecentContactsState.Retry) {
        showErrorState(
            state.imageReference,
            state.message,
            state.retryButtonText,
            AndesButtonHierarchy.LOUD
        ) {
            recentContactsViewModel.getConfig(getFlowId(), getJourneyId())
        }
    }

    @Suppress("LongMethod")
    private fun handleFiltered(queryResults: List<Profiles>) {
        binding.recentContactsList.apply {
            setVisibleView(true)
            binding.errorView.root.setVisibleView(false)
        }

        recentContactsAdapter.submitList(queryResults)
    }

    private fun handleFilteredEmpty(state: RecentContactsState.FilteredEmpty) {
        // Only a title is shown, with a transparent button and the default no-op retry action.
        showErrorState(title = state.title, hierarchy = AndesButtonHierarchy.TRANSPARENT)
        binding.recentContactsList.setVisibleView(false)
    }

    /**
     * The full-screen error is drawn into contentView with a retry that re-requests the config; if
     * contentView is null, nothing is shown.
     */
    private fun handleExceptionError(state: RecentContactsState.ExceptionError) {
        supportActionBar?.G()
        contentView?.let { group ->
            showErrorScreenFor(
                group,
                RecentContactsActivity::class.java.simpleName,
                state.exception,
                false,
                { recentContactsViewModel.getConfig(getFlowId(), getJourneyId()) },
                null
            )
        }
    }

    /**
     * The profile's track is sent first. The input is saved for every deeplink except ones
     * containing "/accounts", and a null deeplink is saved as "". Navigation happens only when a
     * deeplink exists.
     */
    private fun onItemSelected(profile: Profiles) {
        val deeplink = profile.deeplink
        sendTrack(profile.track)
        val currentDeeplink = profile.deeplink
        if (currentDeeplink == null || !currentDeeplink.contains("/accounts")) {
            recentViewModel.saveUserInput(profile.deeplink ?: "", profile.name)
        }
        if (deeplink != null) {
            startActivity(createDeeplinkIntent(deeplink))
        }
    }

    private fun onOptionsClick(options: Profiles.Options, selected: Boolean, position: Int, track: Track?) {
        if (optionsOpen) {
            hideKeyboard(binding.root)
            L3.b {
                delay(200)
                // Builds the bottom sheet model from the tapped options with an empty extra-data
                // map.
                recentContactsViewModel.createBottomSheetModel(options, HashMap())
            }
        } else {
            recentContactsViewModel.createBottomSheetModel(options, HashMap())
        }
    }

    private suspend fun setupFloatingActionButton(dataFloatingButton: FloatingButtonDto?) {
        val dataFabButton = binding.fab

        // With no button data, the method returns before the FAB is shown or given a click
        // listener.
        if (dataFloatingButton == null) return

        dataFabButton.setVisibleView(true)

        dataFabButton.setOnClickListener {
            baseUtils.trackFabEvent(dataFloatingButton.track?.extraData)
            dataFloatingButton.action?.deeplink.navigateDeepLink()
        }

        dataFabButton.text = dataFloatingButton.title

        val icon = dataFloatingButton.action?.icon?.value

        val fabIcon = getOdrImage(icon)
        fabIcon?.let {
            // The current icon is replaced only when a drawable was loaded; a null result keeps
            // the existing icon.
            dataFabButton.icon = it
        }
    }

    /**
     * Asks the resource provider for the named resource from the remote source. Any exception,
     * including a result that is not a Drawable, yields null.
     */
    private suspend fun getOdrImage(resourceName: String?): Drawable? {
        return try {
            val resourceProvider = com.quanerex.android.uicomponents.resourceprovider.a.a.a(this)
            resourceProvider.d = resourceName
            val resourceModel = resourceProvider.a()
            resourceModel.a(ProviderType.REMOTE)
            val awaitImage = resourceModel.execute()
            awaitImage as Drawable
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The stored user input, the step title and the contacts data are cleared before finishing, so
     * a later launch starts without them.
     */
    private fun close() {
        recentViewModel.deleteUserInput()
        recentViewModel.deleteStepTitle()
        recentContactsViewModel.deleteData()
        finish()
    }

    /**
     * A null title, description or button text becomes an empty string; the step is anchored to
     * the given view with a rectangle style.
     */
    fun createWalkthroughStep(
        coachMark: CoachMarkDto,
        view: View
    ) = AndesWalkthroughCoachmarkStep(
        coachMark.title ?: "",
        coachMark.description ?: "",
        coachMark.buttonText ?: "",
        view,
        AndesWalkthroughCoachmarkStyle.RECTANGLE
    )

    /**
     * Wraps the resolved color in a ColorDrawable for the action bar, then passes 0.0f to its w
     * method.
     */
    fun setActionBarColor(colorRes: Int) {
        supportActionBar?.p(ColorDrawable(com.quanerex.android.andesui.utils.d.c(this, colorRes)))
        supportActionBar?.w(0.0f)
    }

    /**
     * Fills the shared error view. The image and message are set only when they are non-null, so
     * an earlier message stays as it was otherwise. The secondary error button is always shown and
     * runs onRetry when tapped.
     */
    private fun showErrorState(
        imageUrl: String? = null,
        title: String, message: String? = null,
        hierarchy: AndesButtonHierarchy = AndesButtonHierarchy.LOUD,
        onRetry: () -> Unit = {}
    ) {
        with(binding.errorView) {
            root.setVisibleView(true)
            imageUrl?.let {
                M.c(recentContactErrorImage, this@RecentContactsActivity, it)
            }
            recentContactErrorTitle.text = title
            recentContactRetryButton.setHierarchy(hierarchy)
            message?.let {
                recentContactErrorMessage.apply {
                    text = message
                    setVisibleView(true)
                }
            }

            recentContactErrorButton.apply {
                setVisibleView(true)
                text = ""
                setOnClickListener {
                    onRetry()
                }
            }
        }
    }

    /**
     * Returns the flow_id query parameter of the launching URI, for example "abc" for
     * ?flow_id=abc, or "" when the URI or the parameter is missing.
     */
    private fun getFlowId(): String {
        var flowId = ""

        if (intent.data?.getQueryParameter("flow_id") != null) {
            flowId = intent.data?.getQueryParameter("flow_id")!!
        }

        return flowId
    }

    /**
     * Reads the hyphenated key journey-id, unlike flow_id, and returns "" when it is missing.
     */
    private fun getJourneyId(): String {
        var journeyId = ""

        if (intent.data?.getQueryParameter("journey-id") != null) {
            journeyId = intent.data?.getQueryParameter("journey-id")!!
        }

        return journeyId
    }

    override fun onPause() {
        super.onPause()
        binding.recentContactsSearch.C0()
        binding.recentContactsSearch.B0()
    }

    override fun onResume() {
        super.onResume()
        supportActionBar?.h()
    }
}
