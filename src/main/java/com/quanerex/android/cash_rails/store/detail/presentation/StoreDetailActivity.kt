/*
 * Shows a store detail screen by first waiting for the user location flow to leave its loading
 * state, then building a parameter bundle from intent extras and sending it to the store detail
 * view model. Three collectors run on lifecycleScope. The location collector builds the bundle and
 * then cancels itself. The state collector fills the toolbar, header, list, buttons and snackbar,
 * or routes errors. The effect collector opens deep links and may finish the activity. The stored
 * bundle is reused for error retries and the resume check, and onStop reports a back event.
 */
package com.quanerex.android.cash_rails.store.detail.presentation

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.cash_rails.business_component.action.BusinessCustomAction
import com.quanerex.android.cash_rails.business_component.calculator.presentation.HelpMenuClickListener
import com.quanerex.android.cash_rails.commons.di.ApplicationHolder
import com.quanerex.android.cash_rails.commons.di.CommonsModule
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorRouter
import com.quanerex.android.cash_rails.commons.presentation.extension.createSnackbar
import com.quanerex.android.cash_rails.commons.presentation.extension.openDeepLink
import com.quanerex.android.cash_rails.commons.presentation.extension.setDebouncedOnClickListener
import com.quanerex.android.cash_rails.commons.presentation.location.UserLocationUiState
import com.quanerex.android.cash_rails.commons.presentation.location.UserLocationViewModel
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.report.presentation.di.DependencyFactory
import com.quanerex.android.cash_rails.store.R
import com.quanerex.android.cash_rails.store.databinding.StoreDetailActivityBinding
import com.quanerex.android.cash_rails.store.detail.presentation.adapter.ParentComponentAdapter
import com.quanerex.android.cash_rails.ui_component.CashBaseActivity
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionHandler
import com.quanerex.android.errorhandler.v2.utils.ErrorCodeContext
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class StoreDetailActivity : CashBaseActivity() {

    /**
     * Holds the location collector's job so that collector can cancel itself from inside its own
     * lambda once it has built the params.
     */
    private var uiStatesJob: Job? = null
    /**
     * Null until a non-loading location state arrives; the error retry handler and onResume both
     * skip their work while it is null.
     */
    private var detailParams: ParamsUiEvent? = null
    private var tracker: TrackSender? = null
    /**
     * Assigned only when a ShowStoreDetailUiState carries snackbar params; the
     * BusinessCustomAction branch of actionsCallback shows whichever instance was last assigned.
     */
    private lateinit var andesSnackbar: AndesSnackbar

    /**
     * The extras below are read from the launching intent on first use, which happens inside the
     * location collector; a missing extra yields null rather than failing.
     */
    private val storeTitle by lazy {
        intent.getStringExtra(TITLE_KEY)
    }

    private val storeSubtitle by lazy {
        intent.getStringExtra(SUBTITLE_KEY)
    }

    private val storeDescription by lazy {
        intent.getStringExtra(DESCRIPTION_KEY)
    }

    private val features by lazy {
        intent.getParcelableArrayListExtra<CustomActionBase>(FEATURES_KEY)
    }

    private val binding: StoreDetailActivityBinding by lazy {
        StoreDetailActivityBinding.inflate(layoutInflater)
    }

    private val mapCenter by lazy {
        intent.getParcelableExtra<LatLng>(CENTER_KEY)
    }

    /**
     * Both view models come from DependencyFactory factories through viewModels, so they survive
     * configuration changes while this activity instance does not.
     */
    private val userLocationViewModel by viewModels<UserLocationViewModel> {
        DependencyFactory.provideUserLocationViewModelFactory
    }
    private val storeDetailViewModel by viewModels<StoreDetailViewModel> {
        DependencyFactory.provideStoreDetailViewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is attached first because every collector below writes into its views.
        setContentView(binding.root)
        supportActionBar?.hide()

        // The application is published to ApplicationHolder before the tracker is fetched from
        // CommonsModule.
        application?.let { ApplicationHolder.application = it }
        tracker = CommonsModule.getTrackUtils()

        // Every state except Loading counts as settled, including errors and denied permission, so
        // the screen loads whether or not a location was obtained; the params built here carry no
        // location value.
        uiStatesJob = userLocationViewModel.uiStates().onEach { userLocationState ->
            when (userLocationState) {
                is UserLocationUiState.LocationLoaded,
                is UserLocationUiState.Idle,
                is UserLocationUiState.LocationError,
                is UserLocationUiState.PermissionDenied,
                is UserLocationUiState.LocationUnavailable -> {
                    // Each callback sends its track attributes first. Link taps go to the view
                    // model as an OpenDeeplinkUiEvent, map taps start navigation directly, and
                    // action lists are dispatched by action type.
                    detailParams = ParamsUiEvent(
                        title = storeTitle,
                        subTitle = storeSubtitle,
                        description = storeDescription,
                        features = features,
                        mapCenter = mapCenter,
                        linkCallback = { link, trackAttrs ->
                            tracker?.sendTrack(trackAttrs)
                            storeDetailViewModel.processUiEvent(ScreenUiEvent.OpenDeeplinkUiEvent(link))
                        },
                        mapCallback = { latitude, longitude, trackAttrs ->
                            tracker?.sendTrack(trackAttrs)
                            kotlin.runCatching {
                                // runCatching absorbs the exception startActivity throws when
                                // nothing can handle the navigation URI, so a map tap then does
                                // nothing.
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("google.navigation:q=$latitude,$longitude")
                                    ).apply {
                                        // FLAG_ACTIVITY_REQUIRE_NON_BROWSER makes the launch fail
                                        // instead of falling back to a browser, and that failure
                                        // is caught by the runCatching above.
                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER
                                    }
                                )
                            }
                        },
                        actionsCallback = { actions, trackAttrs ->
                            actions?.let {
                                // A null action list sends no track and runs nothing; a non-null
                                // list, even an empty one, is tracked.
                                tracker?.sendTrack(trackAttrs)
                                it.forEach { action ->
                                    when (action) {
                                        is CustomActionHandler -> {
                                            // For a handler action the view model is notified
                                            // before the action performs itself with this
                                            // activity; actions of any other type than the two
                                            // branches are ignored.
                                            storeDetailViewModel.processUiEvent(
                                                ScreenUiEvent.VerifyOpenDeeplinkUiEvent(
                                                    action
                                                )
                                            )
                                            action.perform(this)
                                        }

                                        is BusinessCustomAction -> {
                                            andesSnackbar.show()
                                        }
                                    }
                                }
                            }
                        }
                    )

                    // After the first settled state later location emissions never rebuild the
                    // params or restart the load.
                    uiStatesJob?.cancel()

                    detailParams?.let {
                        // InitialUiEvent starts the detail load; the error retry handler sends the
                        // same event with the same params.
                        storeDetailViewModel.processUiEvent(
                            ScreenUiEvent.InitialUiEvent(
                                it
                            )
                        )
                    }
                }

                // Loading is ignored so the collector keeps waiting for a settled state.
                UserLocationUiState.Loading -> Unit
            }
        }.launchIn(lifecycleScope)

        storeDetailViewModel.uiStates().onEach { state ->
            when (state) {
                is UiState.LoadingUiState -> {
                    showLoadingScreen()
                }

                is UiState.ShowStoreDetailUiState -> {
                    // Without toolbar data the toolbar keeps whatever it showed before.
                    state.toolbar?.let { toolbarStore ->

                        val isHelpHidden: Boolean = toolbarStore.button?.deeplink.isNullOrEmpty()

                        binding.toolbar.apply {
                            title = toolbarStore.title
                            setNavigationAction(
                                this@StoreDetailActivity,
                                ToolbarConfiguration.Action.BACK,
                            )

                            // The help item appears only when the toolbar button has a non-empty
                            // deeplink, for example a null button or an empty deeplink hides it.
                            if (!isHelpHidden) {
                                val helpDescription = toolbarStore.button?.accessibilityText
                                // Checking for the item first stops a repeated
                                // ShowStoreDetailUiState from inflating the menu twice.
                                if (menu.findItem(R.id.help_button) == null) {
                                    inflateMenu(R.menu.cash_rails_store_menu)
                                }
                                menu.findItem(R.id.help_button)?.let { item ->
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        item.setContentDescription(helpDescription)
                                    }
                                    item.setOnMenuItemClickListener(HelpMenuClickListener(this@StoreDetailActivity))
                                }
                            }
                        }
                    }

                    binding.headerComponent.bind(state.header)
                    state.details?.let {
                        // A new adapter is built for every detail state. Its share callback wraps
                        // non-null text in an ACTION_SEND plain-text chooser, and null text does
                        // nothing.
                        val parentComponentAdapter = ParentComponentAdapter(
                            context = this@StoreDetailActivity,
                            details = it,
                            trackUtil = tracker
                        ) { text ->
                            text?.let {
                                startActivity(
                                    Intent().apply {
                                        action = Intent.ACTION_SEND
                                        putExtra(Intent.EXTRA_TEXT, it)
                                        type = "text/plain"
                                    }.run { Intent.createChooser(this, null) },
                                )
                            }
                        }
                        binding.detailList.apply {
                            adapter = parentComponentAdapter
                            layoutManager = LinearLayoutManager(applicationContext)
                            // An empty details list hides the list, while a null list leaves the
                            // list as it was.
                            visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                        }
                    }
                    state.buttons?.let { safeButtons ->
                        if (safeButtons.isNotEmpty()) {
                            // An empty or null button list skips setButtons, so buttons from an
                            // earlier state stay on screen.
                            binding.buttonGroup.setButtons(safeButtons.map {
                                AndesButton(
                                    this@StoreDetailActivity,
                                    text = it.text
                                ).apply {
                                    // The content description is always applied, while hierarchy
                                    // and size are applied only when present.
                                    it.accessibilityText.let(this::setContentDescription)
                                    it.hierarchy?.let(this::setHierarchy)
                                    it.size?.let(this::setSize)
                                    // Each click is debounced and sends a DispatchActionUiEvent
                                    // carrying the model of the button that was clicked.
                                    setDebouncedOnClickListener {
                                        storeDetailViewModel.processUiEvent(
                                            ScreenUiEvent.DispatchActionUiEvent(it)
                                        )
                                    }
                                }
                            })
                        }
                    }
                    state.snackbar.let { snackbarParams ->
                        snackbarParams?.let {
                            // A state without snackbar params keeps the previously created
                            // snackbar.
                            andesSnackbar = createSnackbar(
                                view = binding.root,
                                context = applicationContext,
                                params = it
                            )
                        }
                    }
                    // Tracks are sent and the loading screen is removed only after all parts of
                    // the state have been bound.
                    tracker?.sendTrack(state.tracks)
                    removeLoadingScreen()
                }

                is UiState.ShowErrorUiState -> {
                    val error = state.error
                    // The loading screen is removed even if contentRoot is null, in which case no
                    // error view is shown.
                    removeLoadingScreen()
                    contentRoot?.let { rootView ->
                        ErrorRouter(
                            activity = this@StoreDetailActivity,
                            title = storeTitle,
                            errorContext = ErrorCodeContext(
                                msEntryPoint = "CSH",
                                errorCode = ErrorCode.FETCH_STORE_DETAIL.value,
                                screenId = this@StoreDetailActivity.toString(),
                                message = error?.message
                            ),
                            track = tracker,
                            relativeLayout = rootView,
                            handler = {
                                detailParams?.let {
                                    // The retry reuses the stored params, so a retry before the
                                    // location settled does nothing.
                                    storeDetailViewModel.processUiEvent(ScreenUiEvent.InitialUiEvent(it))
                                }
                            },
                            defaultError = error
                        )
                    }
                }
            }
        }.launchIn(lifecycleScope)

        storeDetailViewModel.uiEffect().onEach { effect ->
            when (effect) {
                is UiEffect.NavigateToDeepLinkUiEffect -> effect.deeplink?.let { this.openDeepLink(it) }
                is UiEffect.NavigateToDeepLinkFlowUiEffect -> effect.deeplink?.let { this.openDeepLink(it) }
                is UiEffect.NavigateToExpressFlowUiEffect -> {
                    // For the express flow, tracks are sent before the deep link opens, and the
                    // activity finishes only when cleanStack is true.
                    effect.redirectAttrs.run {
                        tracker?.sendTrack(tracks)
                        openDeepLink(deeplink)
                        if (cleanStack) {
                            finish()
                        }
                    }
                }

                is UiEffect.DisplayHelpUiEffect -> effect.deeplink?.let { this.openDeepLink(it) }
                is UiEffect.NavigateBreakModalUiEffect -> {
                    effect.deeplink?.let { this.openDeepLink(it) }
                    // The activity finishes even when the deeplink is null and nothing was opened.
                    finish()
                }

                is UiEffect.DisplayModalUiEffect -> effect.deeplink?.let { this.openDeepLink(it) }
            }
        }.launchIn(lifecycleScope)

        // The location use case starts last, so every collector is already attached when its
        // states arrive.
        userLocationViewModel.executeUseCase()
    }

    override fun onResume() {
        super.onResume()
        // Each resume sends the stored params as a CheckReCallViewUiEvent; before the location
        // state settles, nothing is sent.
        detailParams?.let {
            storeDetailViewModel.processUiEvent(ScreenUiEvent.CheckReCallViewUiEvent(it))
        }
    }

    override fun onStop() {
        super.onStop()
        // onStop runs whenever the activity leaves the screen, including when a deep link opens
        // another activity on top, and each time it sends BackUiEvent.
        storeDetailViewModel.processUiEvent(ScreenUiEvent.BackUiEvent)
    }

    companion object {
        const val BASE_VALUE = 0
    }
}
