/*
 * Shows a tabbed store screen whose content depends on query parameters from the launching intent
 * and on a device location. A Loading state from ContainerViewModel asks LocationViewModel for a
 * location. Once the location flow emits any non-loading state, the operation, store_id and
 * feature from the intent URI, plus the last or default location, go to ContainerViewModel. Its UI
 * states drive renderUiState, which shows a spinner, builds the toolbar, tabs and store header
 * from content, or shows an error. Its one-off effects handle tracking, deeplinks and error views,
 * and every retry goes back through sendContainerEvent.
 */
package com.quanerex.android.cash_rails.tab.presentation.container

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.g8
import com.google.android.gms.internal.mlkit_vision_common.t6
import com.quanerex.android.cash_rails.commons.errorHandler.ApiErrorHandler
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorMessageHandler
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorViewHandler
import com.quanerex.android.cash_rails.commons.presentation.extension.visible
import com.quanerex.android.cash_rails.commons.presentation.location.LocationUiState
import com.quanerex.android.cash_rails.commons.presentation.location.LocationViewModel
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackingUtils
import com.quanerex.android.cash_rails.tab.R
import com.quanerex.android.cash_rails.tab.databinding.ActivityContainerBinding
import com.quanerex.android.cash_rails.tab.presentation.container.adapter.ContainerPagerAdapter
import com.quanerex.android.cash_rails.tab.presentation.container.model.ContainerEventData
import com.quanerex.android.cash_rails.tab.presentation.container.model.ContainerParams
import com.quanerex.android.cash_rails.tab.presentation.di.ScheduleDependencies
import com.quanerex.android.cash_rails.tab.presentation.di.ScheduleDependencyHolder
import com.quanerex.android.cash_rails.tab.presentation.flow.FlowFragment
import com.quanerex.android.cash_rails.tab.presentation.rating.RatingFragment
import com.quanerex.android.cash_rails.tab.presentation.schedule.ScheduleFragment
import com.quanerex.android.cash_rails.ui_component.CashBaseActivity
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreDetailHeaderMode
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreDetailModelUI
import com.quanerex.android.cash_rails.ui_component.store.detailheader.model.ValidationOrdersStoreDetailStatusInfoModelUI
import com.quanerex.android.errorhandler.v2.utils.ErrorData
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class ContainerActivity : CashBaseActivity() {

    /**
     * Every view access goes through safe calls, so anything called while this is null is skipped
     * rather than failing.
     */
    var binding: ActivityContainerBinding? = null
    var trackUtils: TrackingUtils? = null
    /**
     * Both delegates are lazy, and they are first read in the collectors launched in onCreate
     * after ScheduleDependencies.initialize, which uses the same dependency holder that supplies
     * these factories.
     */
    val containerViewModel: ContainerViewModel by viewModels {
        ScheduleDependencyHolder.containerViewModelFactory
    }
    val locationViewModel: LocationViewModel by viewModels {
        ScheduleDependencyHolder.locationViewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates only when no binding exists yet, so an existing binding is reused instead of
        // being replaced.
        if (binding == null) {
            binding = ActivityContainerBinding.inflate(layoutInflater)
        }
        setContentView(binding?.root)

        application?.let {
            ScheduleDependencies.initialize(it)
        }

        // Read after initialize; if it is null, every tracking call in this class is skipped
        // through its safe call.
        trackUtils = ScheduleDependencyHolder.trackingUtils

        // The toolbar stays hidden until the Content or Error branch of renderUiState makes it
        // visible again.
        supportActionBar?.hide()
        binding?.toolbar?.visibility = View.GONE

        // Every state except Loading counts as final here, including denial, disabled GPS and
        // timeout. In those cases lastLocation may be null and defaultLocation is used instead, so
        // the screen still loads. Each such emission sends a new event.
        lifecycleScope.launch {
            locationViewModel.uiState.collect {
                when (it) {
                    is LocationUiState.Success,
                    is LocationUiState.Error,
                    is LocationUiState.PermissionDenied,
                    is LocationUiState.GpsDisabled,
                    is LocationUiState.Timeout -> {
                        val containerParams = getContainerParamsFromIntent()

                        val currentLocation =
                            locationViewModel.lastLocation ?: locationViewModel.defaultLocation

                        // If the intent lacks operation or store_id, no request is sent and the
                        // screen keeps its current state.
                        if (containerParams != null) {
                            containerViewModel.onEvent(
                                ContainerLocationEvent(
                                    data = ContainerEventData(
                                        operation = containerParams.operation,
                                        storeId = containerParams.storeId,
                                        feature = containerParams.feature,
                                        location = currentLocation
                                    )
                                )
                            )
                        }
                    }
                    LocationUiState.Loading -> Unit
                }
            }
        }

        lifecycleScope.launch {
            containerViewModel.uiState.collect { containerUiState ->
                renderUiState(containerUiState)
            }
        }

        // Effects are one-off actions, kept apart from uiState so that redrawing the screen does
        // not repeat them.
        lifecycleScope.launch {
            containerViewModel.uiEffect.collect { effect ->
                when (effect) {
                    is ContainerUiEffect.TrackAndOpenDeeplink -> {
                        trackUtils?.track(effect.track)
                        // Tracking is sent before the deeplink is passed on, and this activity
                        // stays open.
                        t6.b(this@ContainerActivity, effect.deeplink)
                    }

                    is ContainerUiEffect.OpenDeeplinkAndFinish -> {
                        t6.b(this@ContainerActivity, effect.deeplink)
                        // Closes this container right after handing over the deeplink.
                        finish()
                    }

                    is ContainerUiEffect.ShowErrorScreen -> {
                        // If there is no error container, nothing is shown. Retry sends the same
                        // request again, and the flow id falls back to an empty string when the
                        // intent has no operation.
                        getErrorContainer()?.let { view ->
                            ErrorViewHandler(
                                view,
                                onRetry = { sendContainerEvent() },
                                trackUtils = trackUtils,
                                flowId = getContainerParamsFromIntent()?.operation.orEmpty()
                            ).show()
                        }
                    }

                    is ContainerUiEffect.ShowErrorMessage -> {
                        getErrorContainer()?.let { view ->
                            ErrorMessageHandler(this@ContainerActivity, view).build().show()
                        }
                    }
                }
            }
        }
    }

    private fun renderUiState(uiState: ContainerUiState) {
        when (uiState) {
            ContainerUiState.Loading -> {
                showLoading()
                binding?.toolbar?.visibility = View.GONE
                binding?.content?.visibility = View.GONE
                // Starts the location request whose result the collector in onCreate turns into
                // the container event, so Loading is the only state that sets off the first load.
                locationViewModel.requestLocation()
            }

            is ContainerUiState.Content -> {
                with(uiState.containerAttrs) {
                    /**
                     * Sections
                     */
                    val screenTitle = title
                    val actionInfo = helpInfo
                    binding?.toolbar?.let { toolbar ->
                        val hasHelp = actionInfo.deeplink.isNotEmpty()
                        toolbar.title = screenTitle
                        toolbar.setNavigationAction(this@ContainerActivity, ToolbarConfiguration.Action.BACK)
                        if (hasHelp) {
                            val helpDescription = actionInfo.contentDescription
                            // The help menu is inflated only once
                            if (toolbar.menu.findItem(R.id.help_button) == null) {
                                toolbar.inflateMenu(R.menu.cash_rails_tab_menu)
                            }
                            toolbar.menu.findItem(R.id.help_button)?.let { item ->
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    item.contentDescription = helpDescription
                                }
                                // Returning true marks the click as handled; the view model
                                // decides what help does.
                                item.setOnMenuItemClickListener {
                                    containerViewModel.onEvent(ContainerHelpEvent)
                                    true
                                }
                            }
                        }
                    }
                    // These three lists follow the order of tabList, so index i in each list
                    // describes the same tab.
                    val tabs = tabList.map { it.tabItem }
                    val tabIds = tabList.map { it.id }
                    val tabTracks = tabList.map { it.track }

                    val views = mutableListOf<Fragment>()
                    // An intent without operation gives ScheduleFragment an empty string.
                    val operation = getContainerParamsFromIntent()?.operation ?: ""

                    // Ids map to fragments in tab order. For ids "flow" and "rating", views holds
                    // a FlowFragment and then a RatingFragment; any other id adds no fragment.
                    tabIds.forEach { id ->
                        when (id) {
                            "flow" -> {
                                views.add(
                                    FlowFragment.newInstance { url ->
                                        t6.b(this@ContainerActivity, url)
                                    }
                                )
                            }
                            "schedule" -> {
                                views.add(
                                    ScheduleFragment.newInstance(operation) { url ->
                                        t6.b(this@ContainerActivity, url)
                                    }
                                )
                            }
                            "rating" -> {
                                views.add(RatingFragment())
                            }
                        }
                    }

                    /**
                     * Tabs
                     */
                    val columnAdapter = ContainerPagerAdapter(
                        fragmentManager = supportFragmentManager,
                        addedFragmentList = views
                    )

                    // Items are set on the tabs before the pager gets its adapter and is linked to
                    // them. The change listener uses the tab position to pick the matching entry
                    // in tabTracks.
                    binding?.apply {
                        andesTabs.setItems(tabs)
                        nonSwipeableViewPager.adapter = columnAdapter
                        andesTabs.setupWithViewPager(nonSwipeableViewPager)

                        andesTabs.setOnTabChangedListener { position ->
                            trackUtils?.track(tabTracks[position])
                        }
                    }

                    /**
                     * StoreDetailHeader
                     */
                    trackUtils?.track(track)
                    // Runs in a coroutine because getDrawableFromOdr suspends until the remote
                    // icon load ends. Content is revealed only after the header is bound, and
                    // verifiedRemoteIcon is null when the load fails.
                    lifecycleScope.launch {
                        val verifiedRemoteIcon: Drawable? =
                            getDrawableFromOdr(this@with.storeDetail.creditsInfoData.storeVerifiedIcon)
                        val validationOrderData = this@with.storeDetail
                        binding?.storeDetailHeader?.bind(
                            ValidationOrdersStoreDetailStatusInfoModelUI(
                                validationOrderData.statusInfo.title,
                                StoreDetailModelUI(
                                    statusInfo = validationOrderData.statusInfo,
                                    statusInfoCopies = validationOrderData.statusInfoCopies,
                                    creditsInfoData = validationOrderData.creditsInfoData,
                                    creditsInfoCopies = validationOrderData.creditsInfoCopies,
                                    scheduler = validationOrderData.scheduler,
                                    onDemandInfoCopies = validationOrderData.onDemandInfoCopies,
                                    mode = StoreDetailHeaderMode,
                                    verifiedRemoteIcon = verifiedRemoteIcon
                                )
                            ),
                            true
                        )
                        hideErrorAndShowContent()
                        binding?.toolbar?.visible()
                        binding?.content?.visibility = View.VISIBLE
                    }
                }
            }

            is ContainerUiState.Error -> {
                // Passes the error code, UI component and throwable on, with the class name as the
                // log target. The toolbar and content are then made visible, just as in the
                // Content branch.
                showError(
                    code = uiState.code.value,
                    uiComponent = uiState.uiComponent,
                    log = "ContainerActivity",
                    error = uiState.throwable
                )
                hideErrorAndShowContent()
                binding?.toolbar?.visible()
                binding?.content?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Builds the same data as the location path in onCreate but wraps it in ContainerEvent. Both
     * error handlers use it as their retry callback. Nothing is sent when the intent parameters
     * are missing.
     */
    fun sendContainerEvent() {
        val containerParams = getContainerParamsFromIntent()

        val locationFetched = locationViewModel.lastLocation
        val currentLocation = locationFetched ?: locationViewModel.defaultLocation

        if (containerParams != null) {
            containerViewModel.onEvent(
                ContainerEvent(
                    data = ContainerEventData(
                        operation = containerParams.operation,
                        storeId = containerParams.storeId,
                        feature = containerParams.feature,
                        location = currentLocation
                    )
                )
            )
        }
    }

    /**
     * Shows the error view for the given error data
     */
    fun showError(code: String, uiComponent: String, log: String, error: Throwable?) {
        // Returns without building a handler when there is no error container.
        val containerView = getErrorContainer() ?: return

        // The log argument becomes uiTarget, and the component string comes from the error state.
        val data = ErrorData("CSH", code, uiTarget = log, uiComponent = uiComponent)
        ApiErrorHandler(
            context = this,
            trackUtils = trackUtils,
            view = containerView,
            retryCallback = { sendContainerEvent() },
            consequenceException = error,
            flowId = getContainerParamsFromIntent()?.operation.orEmpty(),
            errorData = data
        )
    }

    /**
     * Reads the query of the launching URI. For operation=op1&store_id=42 the result is
     * ContainerParams("op1", "42"); adding feature=x passes it as a third argument. Without
     * operation or store_id the result is null.
     */
    fun getContainerParamsFromIntent(): ContainerParams? {
        val data: Uri? = intent?.data
        val operationId: String? = data?.getQueryParameter("operation")
        val storeId: String? = data?.getQueryParameter("store_id")
        val feature: String? = data?.getQueryParameter("feature")

        return if (operationId != null && storeId != null) {
            if (feature != null) {
                ContainerParams(
                    operationId,
                    storeId,
                    feature
                )
            } else {
                ContainerParams(
                    operationId,
                    storeId
                )
            }
        } else {
            null
        }
    }

    /**
     * The icon is loaded on the IO dispatcher while the caller suspends until that work ends, so
     * it returns either the loaded drawable or null.
     */
    private suspend fun getDrawableFromOdr(
        storeVerifiedIcon: String
    ): Drawable? {
        var drawable: Drawable? = null

        // Loads the remote icon; any failure leaves it null
        val job = CoroutineScope(Dispatchers.IO).launch {
            // runCatching catches any exception from building the request or from g8.j, and
            // onFailure then leaves the result null.
            runCatching {
                val odrProvider = ResourceProvider.with(this@ContainerActivity).apply {
                    resourceName = storeVerifiedIcon
                }
                val request = odrProvider.build()
                request.providerType(ProviderType.REMOTE)
                drawable = g8.j(request)
            }.onFailure {
                drawable = null
            }
        }
        // Waiting for the job keeps the drawable from being read before the background assignment
        // finishes.
        job.join()

        return drawable
    }
}
