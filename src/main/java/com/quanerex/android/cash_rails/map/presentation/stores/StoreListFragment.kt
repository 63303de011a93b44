/*
 * Shows a paginated list of stores and reacts to a view model's state and effect flows.
 * onViewCreated subscribes to uiStates and uiEffect on the fragment's lifecycleScope, then sends
 * an InitialUiEvent built from the shared companion storeListConfig and the activity-scoped user
 * location. States switch views between loading, bound list and error routing; effects call
 * navigation listeners held in storeListConfig, finish the activity, or open the filter bottom
 * sheet. Filter choices go through filterEventHandler, which stores the merged filter attributes
 * in the activity-scoped MapContainerViewModel, writes the selected ids into
 * storeListConfig.filters and asks for a filtered search. storeListConfig must be set before the
 * view is created, because without it no search is started and most bindings are skipped.
 */
package com.quanerex.android.cash_rails.map.presentation.stores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_face.L4
import com.google.android.gms.internal.mlkit_vision_face.M4
import com.google.android.gms.internal.mlkit_vision_face.a5
import com.google.android.gms.internal.mlkit_vision_face.b5
import com.google.android.gms.internal.mlkit_vision_face.c5
import com.quanerex.android.addresses.core.presentation.floxrender.ActionDispatcher
import com.quanerex.android.cardsengagement.core.framework.sodium.SwitchInvoker
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorRouter
import com.quanerex.android.cash_rails.commons.presentation.extension.hide
import com.quanerex.android.cash_rails.commons.presentation.extension.show
import com.quanerex.android.cash_rails.commons.presentation.loadingManager.LoadingManagerDialogObserver
import com.quanerex.android.cash_rails.commons.presentation.loadingManager.LoadingManagerDialogViewModel
import com.quanerex.android.cash_rails.commons.presentation.location.UserLocationViewModel
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.express_seller.cashin.presentation.calculator.ClickDispatcher
import com.quanerex.android.cash_rails.map.R
import com.quanerex.android.cash_rails.map.databinding.StoreListBinding
import com.quanerex.android.cash_rails.map.domain.model.StoreListSearchParams
import com.quanerex.android.cash_rails.map.presentation.container.MapContainerViewModel
import com.quanerex.android.cash_rails.map.presentation.di.ApplicationProvider
import com.quanerex.android.cash_rails.map.presentation.di.MapPresentationModule
import com.quanerex.android.cash_rails.map.presentation.di.insitu.InSituDependencyProvider
import com.quanerex.android.cash_rails.map.presentation.filter.FilterOptionsMerger
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model.FilterOptionAttrs
import com.quanerex.android.cash_rails.map.presentation.insitu.component.address.AddressDispatchFunction
import com.quanerex.android.cash_rails.map.presentation.stores.model.StoreListParams
import com.quanerex.android.cash_rails.ui_component.store.brandmessage.model.HeaderMessageAttrs
import com.quanerex.android.cash_rails.ui_component.store.detaillist.model.StoreDetailListAttrs
import com.quanerex.android.cash_rails.ui_component.store.unpinnedstore.model.UnpinnedStoreItemAttrs
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.errorhandler.v2.utils.ErrorCodeContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Fragment responsible for displaying the list of stores.
 *
 * This fragment uses a [StoreListViewModel] to fetch and display a list of stores based on the selected filters
 * and the user's location. It provides features such as pagination, filtering, and event handling for user interactions
 * like store deep links and brand navigation.
 */
internal class StoreListFragment : AbstractFragment() {

    /**
     * Activity-scoped, so the loading dialog is shared with the rest of the activity; this
     * fragment dismisses it once a list or an error has been shown.
     */
    private val loadingManagerViewModel: LoadingManagerDialogViewModel by activityViewModels()
    /**
     * Fragment-scoped, so each fragment instance gets its own store list state, built by the
     * factory that InSituDependencyProvider supplies.
     */
    private val storeListViewModel: StoreListViewModel by viewModels(
        factoryProducer = InSituDependencyProvider(7)
    )
    /**
     * Activity-scoped, so the current and searched locations come from the same instance other
     * screens in the activity use; they are read on demand, not observed.
     */
    private val userLocationViewModel: UserLocationViewModel by activityViewModels(
        factoryProducer = InSituDependencyProvider(8)
    )
    /**
     * Holds the filter attributes shared with the map container, so a filter selection made here
     * is still there when the user returns to the map.
     */
    private val mapContainerViewModel: MapContainerViewModel by activityViewModels()
    /**
     * Kept across view recreation; onCreateView reuses it instead of inflating again, and nothing
     * here ever sets it back to null.
     */
    private var binding: StoreListBinding? = null
    /**
     * Null until onViewCreated runs, so any track sent before then is dropped by the safe calls.
     */
    private var trackUtils: TrackSender? = null
    companion object{
        /**
         * A companion property, so one value is shared by every instance of this fragment in the
         * process; filterEventHandler mutates its filters, and every read is null-safe, so a
         * missing config silently disables searches, pagination, header and callbacks.
         */
        var storeListConfig: StoreListParams? = null
    }

    /**
     * Called when the fragment is first created. Sets up the back navigation handling.
     *
     * @param savedInstanceState [Bundle] containing the saved state of the fragment, if any.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as lifecycle owner makes the dispatcher enable the callback only
        // while the fragment is started and remove it when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            StoreListBackCallback(this)
        )
    }

    /**
     * Called when the fragment's view should be created and inflated.
     *
     * @param inflater [LayoutInflater] used to inflate the fragment's layout.
     * @param container [ViewGroup] to which the fragment's view should be attached.
     * @param savedInstanceState [Bundle] containing the saved state of the fragment, if any.
     * @return The root [View] of the fragment's layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflates only on the first call; later calls return the same root view. attachToRoot is
        // false because the fragment manager attaches the returned view itself.
        if (binding == null) {
            val rootView = inflater.inflate(
                R.layout.cash_rails_map_fragment_store_list,
                container,
                false)
            binding = StoreListBinding.bind(rootView)
        }
        return binding?.root
    }

    /**
     * Called when the fragment's view has been created. Sets up observers and initial data loading.
     *
     * @param view [View] representing the fragment's root layout.
     * @param savedInstanceState [Bundle] containing the saved state of the fragment, if any.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set accessibility for views
        val btnChangeView: View = view.findViewById(R.id.fa_button_change_view)
        val brandMessage: View = view.findViewById(R.id.brand_message)
        val filterBar: View = view.findViewById(R.id.filter_bar)

        // Marks the change-view button, brand message and filter bar as important for
        // accessibility so screen readers always reach them, even if the layout says otherwise.
        btnChangeView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        brandMessage.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        filterBar.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        M4.d(btnChangeView, filterBar)
        M4.d(brandMessage, btnChangeView)

        activity?.let { ApplicationProvider.setApplication(it.application) }
        // The cast throws ClassCastException if the module's tracker value is not a TrackSender,
        // so this line must succeed before any state is observed.
        trackUtils = MapPresentationModule.trackHelper.value as TrackSender
        // Set up the loading manager observer
        LoadingManagerDialogObserver.observeLoadingManager(
            requireActivity() as AppCompatActivity,
            loadingManagerViewModel)

        // Observe UI state changes
        storeListViewModel.uiStates()
            .onEach { uiState ->
                when (uiState) {
                    // Loading hides the scroll view and list and shows the spinner; the ShowStores
                    // and error branches hide the spinner again.
                    StoresUiState.LoadingUiState -> binding?.run {
                        scrollView.hide()
                        storeDetailList.hide()
                        loading.show()
                    }

                    is StoresUiState.ShowStoresUiState -> {
                        // Tracks attached to the state are sent before any view is bound.
                        uiState.tracksList?.let { trackUtils?.sendTrack(it) }
                        // The list is bound only when pagination attributes exist; without them
                        // the received items are not pushed into storeDetailList.
                        val paginationAttr = storeListConfig?.storeListConfigAttrs?.paginationAttrs
                        paginationAttr?.let {
                            val storeDetailListAttrs = StoreDetailListAttrs(
                                uiState.items,
                                paginationAttr.paginationRange,
                                paginationAttr.pagingButton,
                                onPageClicked = ActionDispatcher(this@StoreListFragment, 6)
                            )
                            binding?.storeDetailList?.bindAttrs(storeDetailListAttrs)
                        }
                        // The filter bar is rebuilt on every shown state, so it always reflects
                        // the filter attributes currently held by the container view model.
                        setupFilterBar()

                        // The unpinned-store card is shown only when the config defines it, and
                        // this code never hides it again once shown.
                        storeListConfig?.storeListConfigAttrs?.unpinnedStoreCard?.let{ unpinnedStoreAttr ->
                            val unpinnedStoreItemAttrs = UnpinnedStoreItemAttrs(
                                unpinnedStoreAttr.title,
                                unpinnedStoreAttr.titleAccessibilityText,
                                unpinnedStoreAttr.body,
                                unpinnedStoreAttr.bodyAccessibilityText,
                                unpinnedStoreAttr.button.text,
                                unpinnedStoreAttr.button.accessibilityText,
                                storeListConfig?.onBrandListener,
                            )

                            // The brand listener is read from storeListConfig when the attributes
                            // are built, so later changes to the config do not reach an already
                            // bound card.
                            binding?.unpinnedStoreItem?.run{
                                show()
                                with(binding) {
                                    containerUpinnedStore.visibility = View.VISIBLE
                                    b5.e(unpinnedStoreItemAttrs.title, tvTitleMessage)
                                    b5.e(unpinnedStoreItemAttrs.subtitle, tvDescriptionMessage)
                                    b5.e(unpinnedStoreItemAttrs.linkText, tvGoToBrandList)
                                    tvGoToBrandList.setOnClickListener(ClickDispatcher(unpinnedStoreItemAttrs, 4))
                                }
                            }
                        }

                        // Header message with the number of stores
                        val headerMessageConfig = storeListConfig?.storeListConfigAttrs?.header
                        // The count is the size of this state's item list; for example a state
                        // with 12 stores gives the header the number 12, whatever the total on the
                        // server.
                        val storeCount = uiState.items.size
                        binding?.headerMessage?.let { headerMessageView ->
                            headerMessageConfig?.let {
                                headerMessageView.bind(
                                    HeaderMessageAttrs(
                                        it.headerMessage,
                                        it.headerMessageAccessibility,
                                        storeCount,
                                        it.defaultRadiusLabel,
                                    ),
                                )
                            }
                        }

                        binding?.run {
                            c5.h(
                                listOf(
                                    filterBar,
                                    scrollView,
                                    storeDetailList,
                                    headerMessage,
                                )
                            )
                        }

                        // The go-to-map config may be null and is still passed on, together with a
                        // dispatch function that captures the same config.
                        val goToMapConfig =
                            storeListConfig?.storeListConfigAttrs?.goToMapButtonAttrs
                        binding?.fabButton?.let { fabButton ->
                            a5.c(
                                fabButton,
                                goToMapConfig,
                                AddressDispatchFunction(this@StoreListFragment, goToMapConfig, 2)
                            )
                        }

                        // Hide loading indicator
                        binding?.loading?.hide()
                        // Dismiss the loading manager
                        loadingManagerViewModel.hideLoadingManager()
                    }

                    is StoresUiState.ShowErrorUiState -> {
                        // The error is routed only while a binding exists, and the root layout
                        // serves as the container for the error view.
                        binding?.root?.let { layout ->
                            with(uiState) {
                                // The error code's value is forwarded as the custom code, and the
                                // fragment's name is the fixed track strategy, so errors from this
                                // screen can be told apart.
                                ErrorRouter(
                                    activity = this@StoreListFragment.activity,
                                    operation = operation,
                                    errorCode =
                                    ErrorCodeContext(
                                        recoveryLevel = "CSH",
                                        customCode = errorCode.value,
                                        trackStrategy = "StoreListFragment",
                                        errorMessage = errorDetail,
                                    ),
                                    tracker = trackUtils,
                                    container = layout,
                                    onRetry = SwitchInvoker(this@StoreListFragment, 16),
                                    errorType = errorType,
                                )
                            }
                        }
                        // Both the spinner and the shared loading dialog are dismissed on error,
                        // as on success, so neither stays up after a failure.
                        binding?.loading?.hide()
                        // Dismiss the loading manager
                        loadingManagerViewModel.hideLoadingManager()
                    }
                }
            }
            .launchIn(lifecycleScope)

        // Observe UI effects
        storeListViewModel
            .uiEffect()
            .onEach { uiEffect ->
                when (uiEffect) {
                    is StoresUiEffect.NavigateToDeepLinkUiEffect -> {
                        // Forwards the deep link action and its track to the config's listener; if
                        // the config or the listener is null, the effect does nothing.
                        storeListConfig?.let {
                            if (it.onItemSelectedListener != null) {
                                it.onItemSelectedListener?.invoke(
                                    uiEffect.action,
                                    uiEffect.track
                                )
                            }
                        }
                    }

                    is StoresUiEffect.NavigateToBrandListUiEffect -> {
                        // The brand-list track is sent before the listener runs, so it is recorded
                        // even if the listener navigates away.
                        uiEffect.track?.let {strategy -> trackUtils?.sendTrack(strategy)}
                        storeListConfig?.onBrandListener?.invoke()
                    }

                    StoresUiEffect.CloseUiEffect -> {
                        // Hands the current filters back to the map; these include any selection
                        // that filterEventHandler has written into the shared config.
                        storeListConfig?.let { it.onMapListener.invoke(it.filters) }
                    }
                    StoresUiEffect.BackUiEffect -> {
                        // Going back finishes the whole hosting activity rather than popping only
                        // this fragment.
                        activity?.finish()
                    }
                    is StoresUiEffect.RetryUiEffect -> {
                        // This effect opens the filter bottom sheet; checkbox accessibility text
                        // may be null when the static config has none.
                        val accessibility = mapContainerViewModel.getMapStaticConfigAttrs()?.accessibility
                        val filterCheckboxAccessibility = accessibility?.state?.checkbox
                        // The sheet appears only if the container holds bottom-sheet attributes,
                        // and selections made in it are routed to filterEventHandler.
                        mapContainerViewModel.getFilterViewAttrs()?.filterBottomSheetViewAttrs?.let {filterBottomSheetViewAttrs->
                            binding?.filterBottomSheet?.showBottomSheet(filterBottomSheetViewAttrs,filterCheckboxAccessibility,::filterEventHandler,parentFragmentManager, "store_list")
                        }
                    }
                }
            }.launchIn(lifecycleScope)

        // The initial search sends the current location even when it is null, unlike
        // filterEventHandler, which skips the search without one.
        val currentLocation = userLocationViewModel.getCurrentUserLocation()
        val searchLocation = userLocationViewModel.getSearchUserLocation()
        // With no config, no initial event is sent, so the view model gets no search request from
        // this screen.
        storeListConfig?.let {
            StoreListSearchParams(it.filters, currentLocation, searchLocation).let { params ->
                storeListViewModel.processUiEvent(StoresUiEvent.InitialUiEvent(params,it))
            }
        }
    }

    /**
     * Handles filter events when a filter is selected in the bottom sheet.
     *
     * @param tags List of selected filter options.
     */
    private fun filterEventHandler(tags: List<FilterOptionAttrs>) {
        // Merges the selected tags into the container's current filter attributes and stores the
        // result before redrawing the filter bar, so the bar shows the new selection.
        val filterViewAttrs = FilterOptionsMerger.updateStaticConfig(
            mapContainerViewModel.getFilterViewAttrs(), tags
        )
        mapContainerViewModel.setFilterViewAttrs(filterViewAttrs)
        val currentLocation = userLocationViewModel.getCurrentUserLocation()
        val searchLocation = userLocationViewModel.getSearchUserLocation()
        setupFilterBar()
        // Without a current location, the filter state and bar are still updated, but no search is
        // requested.
        currentLocation?.let { location ->
            val selectedOptions = FilterOptionsMerger.selectedOptionIds(
                mapContainerViewModel.getFilterViewAttrs()
            )
            storeListConfig?.let {
                // Writing into the shared companion config makes the new filters visible to
                // CloseUiEffect and to every other instance of this fragment.
                it.filters = selectedOptions
                StoreListSearchParams(
                    it.filters, location, searchLocation
                ).let { params -> storeListViewModel.processUiEvent(
                    StoresUiEvent.FindFilterStoresUiEvent(params, it)
                )}
            }
        }
    }

    /**
     * Configures and displays the filter bar based on the current filter configuration.
     */
    private fun setupFilterBar() {
        // If the container holds no filter-bar attributes, the bar view is left untouched.
        mapContainerViewModel.getFilterViewAttrs()?.filterBar?.let { filterTagBarAttrs ->
            binding?.filterBar?.apply {
                // Retry from the bar sends RetryUiEvent to the view model; selecting a tag sends a
                // track built by L4.c from the strategy, the label "fast_filter" and the selected
                // tag keys, then takes the same path as a bottom-sheet selection.
                setFilterBar(
                    attrs = filterTagBarAttrs,
                    onRetry = {
                        storeListViewModel.processUiEvent(StoresUiEvent.RetryUiEvent)
                    },
                    onItemSelectedListener = { options, tags, trackStrategy ->
                        val filterStrategy = L4.c(trackStrategy, "fast_filter", ArrayList(tags.map { it.key }))
                        trackUtils?.sendTrack(filterStrategy)
                        filterEventHandler(options)
                    }
                )
                // Shown only after setFilterBar has received its attributes, so the bar never
                // appears unconfigured.
                show()
            }
        }
    }
}
