/*
 * Drives the discounts home screen: a RecyclerView backed by HomeAdapter whose data lives in
 * HomeViewModelLegacy, with observers for the view model's LiveData registered in
 * onAttachedToWindow. Loading is gated by location and deeplink state. onCreate may open a "next"
 * deeplink for result and checks location, and onStart either rechecks location or calls
 * refreshProximityData. The flags waitingForLocation and fromDeeplinkPending make that refresh a
 * no-op until onActivityResult, onEvent or the location alert callbacks clear them and retry;
 * refreshProximityData then picks one load on the view model, from a full skeleton fetch to the
 * pending section. Filter modals, bottom sheets, proximity modals and deeplink navigation are
 * driven by listener callbacks from list items and by onNavigationEvent, and most callbacks
 * forward tracking or filter lists to the view model.
 */
package com.quanerex.android.discounts.payers.home.view.ui.legacy

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour.Builder as ActionBarBehaviourBuilder
import com.quanerex.android.addresses.core.model.AddressModel
import com.quanerex.android.addresses.core.presentation.flows.AddressesFloxFlow
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetState
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.intent.SafeIntent
import com.quanerex.android.commons.data.dispatcher.EventDispatcher
import com.quanerex.android.commons.data.dispatcher.EventSubscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.DefaultEngine
import com.quanerex.android.commons.navigation.NavigationBehaviour
import com.quanerex.android.discounts.payers.R
import com.quanerex.android.discounts.payers.addresses.tracking.AddressesTracker
import com.quanerex.android.discounts.payers.commons.ViewModelFactory
import com.quanerex.android.discounts.payers.commons.delegate.ViewVisibilityDelegate
import com.quanerex.android.discounts.payers.commons.domain.Tracking
import com.quanerex.android.discounts.payers.commons.view.ui.BaseViewModel
import com.quanerex.android.discounts.payers.commons.view.ui.BaseViewModelActivity
import com.quanerex.android.discounts.payers.commons.view.ui.PermissionBlockedModal
import com.quanerex.android.discounts.payers.commons.view.ui.ProximityAndesModalBuilder
import com.quanerex.android.discounts.payers.commons.view.ui.ProximityModalListener
import com.quanerex.android.discounts.payers.core.di.DiscountsPayersComponent
import com.quanerex.android.discounts.payers.core.di.DiscountsPayersDi
import com.quanerex.android.discounts.payers.core.tracking.DiscountsTracker
import com.quanerex.android.discounts.payers.core.utils.DeeplinkUtils
import com.quanerex.android.discounts.payers.core.utils.LocationUtils
import com.quanerex.android.discounts.payers.core.utils.RecyclerViewNoScrollTouchListener
import com.quanerex.android.discounts.payers.databinding.DiscountsPayersHomeActivityBinding
import com.quanerex.android.discounts.payers.home.domain.models.ModalType
import com.quanerex.android.discounts.payers.home.domain.models.items.IterationItem
import com.quanerex.android.discounts.payers.home.domain.models.items.filter_l2.FilterCell
import com.quanerex.android.discounts.payers.home.recycler.HomeAdapter
import com.quanerex.android.discounts.payers.home.tracking.listener.HomeComponentTrackingListener
import com.quanerex.android.discounts.payers.home.tracking.listener.HomeTrackingListener
import com.quanerex.android.discounts.payers.home.view.items.bottom_sheet.FilterBottomSheetEntryAdapter
import com.quanerex.android.discounts.payers.home.view.items.bottom_sheet.FilterBottomSheetListener
import com.quanerex.android.discounts.payers.home.view.items.bottom_sheet.banner.container.BannerContainerView
import com.quanerex.android.discounts.payers.home.view.items.fab.FabStateListener
import com.quanerex.android.discounts.payers.home.view.ui.HomeAdapterDeliveryPayerListener
import com.quanerex.android.discounts.payers.home.view.ui.HomeAdapterListener
import com.quanerex.android.discounts.payers.home.view.ui.HomePanelHelper
import com.quanerex.android.discounts.payers.home.view.ui.events.AnimationOnly
import com.quanerex.android.discounts.payers.home.view.ui.events.CloseFilterModal
import com.quanerex.android.discounts.payers.home.view.ui.events.ExecuteMobileAction
import com.quanerex.android.discounts.payers.home.view.ui.events.HomeNavigationEvent
import com.quanerex.android.discounts.payers.home.view.ui.events.OpenDeeplink
import com.quanerex.android.discounts.payers.home.view.ui.events.OpenDeeplinkForResult
import com.quanerex.android.discounts.payers.home.view.ui.events.OpenUrl
import com.quanerex.android.discounts.payers.home.view.ui.events.ReloadHomeEvent
import com.quanerex.android.discounts.payers.home.view.ui.events.ShowFilterBottomSheet
import com.quanerex.android.discounts.payers.home.view.ui.events.ShowProximityModal
import com.quanerex.android.discounts.payers.home.view.ui.states.RedirectionDeeplinkAndRedirection
import com.quanerex.android.discounts.payers.home.view.ui.states.SearchHomeDeliveryModel
import com.quanerex.android.discounts.payers.home.view.ui.states.SkeletonState
import com.quanerex.android.discounts.payers.location.view.alert.LocationAlert
import com.quanerex.android.discounts.payers.location.view.alert.LocationAlertListener
import com.quanerex.android.instore_ui_components.core.banner_tooltip.model.BannerBottomSheet
import com.quanerex.android.instore_ui_components.core.filter_cell_component.listener.FilterCellComponentListener
import com.quanerex.android.instore_ui_components.core.filter_cell_component.listener.ViewMoreClickedListener
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterViewMoreModal
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.see_more.modal.FilterViewMoreModalComponent
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.see_more.modal.FilterViewMoreModalListener
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.FilterItem
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.FilterModalContent
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.SubFilterModel
import com.quanerex.android.instore_ui_components.core.filtermodal.FilterModalComponent
import com.quanerex.android.instore_ui_components.core.filtermodal.items.selection.dto.SelectionSubFilter
import com.quanerex.android.instore_ui_components.core.filtermodal.items.selection.dto.mapSubFilterModelToSelectionSubFilter
import com.quanerex.android.instore_ui_components.core.filtermodal.listener.FilterModalListener
import com.quanerex.android.instore_ui_components.core.filtermodal.view.ModalSelectionActivity
import com.quanerex.android.mobile_actions.core.base.ActivityActionContext
import com.quanerex.android.mobile_actions.core.executor.MobileActionsExecutor
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionResults
import com.quanerex.android.navigationcp.NavigationCPBehaviour
import kotlinx.coroutines.launch

/**
 * Implements the listener interfaces that the screen's components call back into. HomeAdapter
 * receives this activity for three of its listener parameters, and the view-more modal, location
 * alert and proximity modals also receive it, so most user actions arrive as the overrides below.
 */
open class HomeActivityLegacy :
    BaseViewModelActivity<HomeViewModelLegacy>(),
    HomeTrackingListener,
    FilterViewMoreModalListener,
    HomeAdapterListener,
    EventSubscriber,
    FilterBottomSheetListener,
    HomeAdapterDeliveryPayerListener,
    ProximityModalListener,
    FabStateListener,
    LocationAlertListener,
    HomeComponentTrackingListener {

    /**
     * Bound in onCreate from the list_activity_container view right after setContentView; being
     * lateinit, any access before that throws.
     */
    lateinit var binding: DiscountsPayersHomeActivityBinding
    /**
     * Both modal components are created in onCreate after the first checkLocationPermission call.
     * onBackPressed, onDestroy and the close helpers read them without checks, so they must exist
     * before any of those run.
     */
    lateinit var filterModalComponent: FilterModalComponent
    lateinit var filterViewMoreModalComponent: FilterViewMoreModalComponent
    /**
     * Hold the most recently built proximity modals from onNavigationEvent so the action callbacks
     * and back press can dismiss them; each stays null until such a modal is first shown and is
     * replaced, not cleared, by the next one.
     */
    var proximityFullModal: ProximityAndesModalBuilder.ProximityFullModal? = null
    var proximityCardModal: ProximityAndesModalBuilder.ProximityCardModal? = null

    /**
     * Created empty in onCreate and handed to addAndSendPrints together with the recycler on every
     * sendPrints call.
     */
    lateinit var recyclerRect: Rect
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Both helpers share the binding and this activity; only the top one is built with the extra
     * true flag.
     */
    lateinit var topPanelHelper: HomePanelHelper
    lateinit var bottomPanelHelper: HomePanelHelper
    var tooltip: com.quanerex.android.andesui.tooltip.f? = null
    var filterSelectionChanged: Boolean = false
    /**
     * True when every current filter value is a default, as computed by updateFilterState;
     * onSubFilterClicked passes it to the sub-filter sheet once and then resets it to false.
     */
    var hasDefaultFilters: Boolean = false
    var hasResults: Boolean = false
    var navigationBehaviour: NavigationCPBehaviour? = null
    lateinit var locationUtils: LocationUtils
    var permissionBlockedModal: PermissionBlockedModal? = null
    /**
     * Set while location is off and the screen waits for the user; while true,
     * refreshProximityData returns immediately.
     */
    var waitingForLocation = false
    /**
     * Set when onCreate opens the "next" query deeplink for result; it blocks both
     * checkLocationPermission and refreshProximityData until onActivityResult sees request code
     * 5533.
     */
    var fromDeeplinkPending = false
    /**
     * Set by onStop only if the screen stopped while one of the two waiting flags was set; onStart
     * then rechecks location instead of refreshing directly.
     */
    var resumedFromStop: Boolean = false
    /**
     * Captured in showFilterViewMoreModal and sent along with the prints when that modal's close
     * action fires.
     */
    var filterKey: String? = null
    var filterValue: String? = null
    /**
     * Read by onEvent: when false, a denied location permission just refreshes the screen instead
     * of checking whether the permission is blocked.
     */
    var locationPermissionRequested = false
    /**
     * Its view is assigned the binding root in onAttachedToWindow.
     */
    val rootViewDelegate = ViewVisibilityDelegate<ConstraintLayout>()

    /**
     * Chooses one load for the view model from its current state, and the first matching branch
     * wins. Example: with no cached response the home is fetched from defaultRequestParams even if
     * the address also changed; with a cache and a stored address id that differs from addressId,
     * only onAddressReceived runs, with the stored id.
     */
    fun refreshProximityData() {
        // Does nothing while waiting on location or on the deeplink opened for result; the code
        // that clears those flags calls this method again, directly or through
        // checkLocationPermission.
        if (waitingForLocation || fromDeeplinkPending) return
        val isDeliveryPromotions = isDeliveryPromotionsFlow()
        getViewModel().apply {
            isDeliveryPromotionsFlow = isDeliveryPromotions
            loading.m(false)
            when {
                homeDataSource.cachedResponse == null -> {
                    requestParams = defaultRequestParams
                    fetchSkeletonAndSections(null, isDeliveryPromotions)
                }
                addressId != locationDependencyManager.getAddressId(productType) ->
                    onAddressReceived(locationDependencyManager.getAddressId(productType), isDeliveryPromotions)
                // newAddress is set by onActivityResult for request code 9901, so an address
                // picked there is applied on the next refresh, with false passed in place of the
                // delivery-promotions flag.
                newAddress != null -> onAddressReceived(newAddress!!, false)
                // reloadLocation is set by onEvent when a bundle carries refresh_home; it is
                // cleared before the reload so the next refresh does not repeat it.
                reloadLocation -> {
                    reloadLocation = false
                    sendEvent(ReloadHomeEvent)
                    loading.m(true)
                    fetchSkeletonAndSections(null, isDeliveryPromotions)
                }
                else -> fetchSkeletonAndSection(homeInteractor.pendingSection)
            }
        }.also {
            // Whatever branch ran, the pending section is consumed and the cache is marked fresh
            // again; onStop sets expiredCache back to true.
            it.homeInteractor.expiredCache = false
            it.homeInteractor.pendingSection = null
        }
        // Subscribes on every refresh; onDestroy unsubscribes this topic, and its events arrive in
        // onEvent.
        EventDispatcher.subscribe("refresh_proximity_topic", this)
    }

    /**
     * Detaches the view from its current parent, which must be a ViewGroup or the cast fails, and
     * adds it as the last child of the content container's parent at MATCH_PARENT in both
     * directions. The removal has to come first because Android refuses to add a view that still
     * has a parent.
     */
    fun reparentView(view: ViewGroup) {
        (view.parent as ViewGroup).removeView(view)
        (binding.contentContainer.parent as ViewGroup).apply {
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            addView(view)
        }
    }

    /**
     * Restores the navigation bar when behaviours exist and fades the overlay from its current
     * alpha to 0 over 550 ms. The listener stays attached to the view's shared animator, which is
     * why showFilterModal passes null to setListener when it fades in.
     */
    fun dismissBottomSheet() {
        supportActionBar?.G()
        // Show Nav Bar
        if (behaviourCollection != null) navigationBehaviour?.show()
        // Hide Overlay
        binding.overlay.animate()
            .alpha(0.0f)
            .setInterpolator(AccelerateInterpolator())
            .setDuration(550L)
            .setListener(object : AnimatorListenerAdapter() {
                // Hiding only after the fade ends keeps the overlay visible during the animation;
                // GONE then takes it out of layout and touch handling.
                override fun onAnimationEnd(animation: Animator) {
                    binding.overlay.visibility = View.GONE
                }
            })
    }

    /**
     * Treats the filters as default only if every value is relevance, none or false, so an empty
     * list also counts as default. Example: values relevance and none hide the indicator, while
     * relevance plus any other value shows it.
     */
    fun updateFilterState(filters: List<FilterItem>) {
        hasDefaultFilters = filters.all { it.value in listOf("relevance", "none", "false") }
        if (hasDefaultFilters) {
            binding.filterIndicator.hide()
        } else {
            binding.filterIndicator.show()
        }
    }

    companion object {
        const val defaultCode = 0
    }

    /**
     * Records the close tracking and dismisses the full modal only when isDismissModal is exactly
     * true, with null counting as false. It then opens actionDeeplink in every case.
     */
    override fun onFullModalAction(
        primaryAction: String?,
        actionDeeplink: String?,
        isDismissModal: Boolean?,
        closeTracking: Tracking?,
        loadingTitle: String?
    ) {
        getViewModel().sendModalTracking(closeTracking)
        if (isDismissModal == true) {
            proximityFullModal?.dismiss()
        }
        DeeplinkUtils.openDeeplink(this, actionDeeplink, null)
    }

    override fun showFilterViewMoreModal(
        filterViewMoreModal: FilterViewMoreModal,
        filterItemValue: String?,
        filterItemTracking: String?,
        listener: ViewMoreClickedListener
    ) {
        // Kept so onViewMoreModalCloseAction can send them with the prints once this modal closes.
        this.filterKey = filterItemValue
        this.filterValue = filterItemTracking

        filterViewMoreModalComponent.apply {
            this.viewMoreClickedListener = listener
            this.modalListener = this@HomeActivityLegacy
            this.show(this@HomeActivityLegacy, filterViewMoreModal, R.id.filter_modal_container)
        }
    }

    /**
     * Same flow as onFullModalAction, applied to the card modal.
     */
    override fun onCardModalAction(
        primaryAction: String?,
        actionDeeplink: String?,
        isDismissModal: Boolean?,
        closeTracking: Tracking?
    ) {
        getViewModel().sendModalTracking(closeTracking)
        if (isDismissModal == true) {
            proximityCardModal?.dismiss()
        }
        DeeplinkUtils.openDeeplink(this, actionDeeplink, null)
    }

    /**
     * Removes one section from the view model's list: the first adapter item whose section format
     * is removable, or position 0 when none is. This relies on adapter positions matching indexes
     * in skeletonAndSections. Example: a removable flag on adapter item 2 removes section 2 from a
     * copy of the list, and that copy is handed back to skeletonAndSections and homeModel.
     */
    override fun removeSectionItem() {
        val adapter = homeAdapter
        val sectionItem = adapter.currentList.indexOfFirst { item -> (item as IterationItem).sectionFormat?.removable == true }
        val index = if (sectionItem >= 0) sectionItem else 0

        getViewModel().apply {
            val sections = skeletonAndSections.value?.toMutableList()
            sections?.removeAt(index)
            skeletonAndSections.m(sections?.toList())
            skeletonAndSections.value?.let { currentSections ->
                homeModel = homeModel?.withSections(currentSections)
            }
            // Paging restarts from the first page, and the section state, if any, is replaced by
            // its refreshed() copy.
            isFirstPage = true
            skeletonAndSectionsState.value?.let {
                skeletonAndSectionsState.m(it.refreshed())
            }
        }
    }

    /**
     * Updates the indicator first, then has the view model close the filter modal before it adds
     * the new filters.
     */
    override fun onFiltersReceived(filters: List<FilterItem>) {
        hasResults = true
        updateFilterState(filters)
        getViewModel().apply {
            onFiltersReceivedAction(CloseFilterModal)
            this.addFilters(filters)
        }
    }

    override fun showFilterModal(
        content: FilterModalContent,
        filterListResult: List<*>,
        listener: FilterModalListener
    ) {
        hasResults = true
        // Makes the overlay visible at its current alpha and fades it to fully opaque over 550 ms.
        // The null listener clears the one left by dismissBottomSheet, so this fade-in does not
        // end by hiding the overlay. The filter modal is then shown in filter_modal_container.
        binding.overlay.apply {
            visibility = View.VISIBLE
            animate()
                .alpha(1.0f)
                .setInterpolator(DecelerateInterpolator())
                .setDuration(550L)
                .setListener(null)
        }

        this.filterModalComponent.show(
            supportFragmentManager,
            content,
            listener,
            R.id.filter_modal_container,
            this
        )
    }

    /**
     * Clears the waiting flag before rechecking; checkLocationPermission sets it again if location
     * is still off.
     */
    override fun onPendingLocation() {
        waitingForLocation = false
        checkLocationPermission()
    }

    /**
     * When modalView is null the rect stays empty and the list view is null. The prints carry the
     * filter key and tracking value stored by showFilterViewMoreModal.
     */
    override fun onViewMoreModalCloseAction() {
        val deliverySeeMoreCard = Rect()
        filterViewMoreModalComponent.modalView?.getHitRect(deliverySeeMoreCard)
        val deliverySeeMoreModal = filterViewMoreModalComponent.modalView?.filterListView

        getViewModel().addAndSendPrints(
            deliverySeeMoreCard,
            deliverySeeMoreModal,
            filterKey,
            filterValue
        )
    }

    override fun onSubFilterClicked(
        data: SubFilterModel?,
        listener: FilterCellComponentListener
    ) {
        hasResults = true
        val dto = data?.let { mapSubFilterModelToSelectionSubFilter(it) }

        // A sub-filter whose mapped DTO reports a type opens in the wrapper's bottom sheet.
        // Anything else, including null data (dto is then null), launches ModalSelectionActivity
        // with request code 7575, which onActivityResult handles.
        if (dto?.type() != null) {
            binding.bottomSheetWrapper.showSubFilterBottomSheet(supportFragmentManager, dto, hasDefaultFilters)
            binding.bottomSheetWrapper.setFilterCellComponentListener(listener)
            binding.bottomSheetWrapper.binding.bottomSheet.expand()
            // The default-filters flag is consumed by this one sheet and then cleared.
            hasDefaultFilters = false
        } else {
            val intent = Intent(this.baseContext, ModalSelectionActivity::class.java)
            intent.putExtra("selection_subfilter_extra", dto)
            intent.putExtra("selection_subfilter_index_extra", 1)
            startActivityForResult(intent, 7575)
        }
    }

    /**
     * Created through ViewModelProvider with this activity as owner, so the same
     * HomeViewModelLegacy instance is returned across configuration changes.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(
            this,
            ViewModelFactory(HomeViewModelCreator(this, 0))
        )
            .get(HomeViewModelLegacy::class.java)

    /**
     * Order matters. Request code 5533, the "next" deeplink from onCreate, is handled first
     * whatever the result code. Any other non-OK result either retries the refresh or, for codes
     * 1111 and 9184, closes the screen. Only OK results reach the per-code handling below.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 5533) {
            // Clearing the deeplink flag before checkLocationPermission lets the first real load
            // go ahead.
            fromDeeplinkPending = false
            checkLocationPermission()
        } else if (resultCode != Activity.RESULT_OK) {
            if (requestCode != 1111 && requestCode != 9184) {
                waitingForLocation = false
                refreshProximityData()
            } else {
                finish()
            }
            return
        }

        when (requestCode) {
            1 -> {
                waitingForLocation = false
                refreshProximityData()
            }
            // For 1111, the address from the flow response is stored with the location manager and
            // as addressId. For 9901, the hub's AddressModel extra is preferred, with the flow
            // response's address as fallback, and is only stored as newAddress for
            // refreshProximityData to apply.
            1111, 9901 -> {
                binding.addressLoading.visibility = View.GONE
                data?.let { data ->
                    val responseExtra =
                        data.getSerializableExtra("ADDRESSES_FORM_FLOW_ADDRESSES_RESPONSE_EXTRA") as? AddressesFloxFlow.Response
                    if (requestCode == 1111) {
                        responseExtra?.let {
                            val address = it.address
                            getViewModel().apply {
                                locationDependencyManager.addAddressId(address, productType)
                                addressId = address
                            }
                        }
                    } else {
                        val addressData =
                            data.getSerializableExtra("ADDRESSES_HUB_ACTIVITY_RESULT_ADDRESS_EXTRA") as? AddressModel
                                ?: responseExtra?.address

                        addressData?.let {
                            getViewModel().apply {
                                newAddress = it
                            }
                        }
                    }
                }
            }
            // Publishes a search redirection only when the result carries a data URI and the
            // current home model has a header search. The deeplink and param extras override the
            // search handler's own values when present.
            9921 ->
                data?.let {
                    val deeplink = it.getStringExtra("deeplink")
                    val param = it.getStringExtra("param")
                    val result = it.data?.toString()
                    val viewModel = getViewModel()
                    val currentModel = viewModel.homeModel

                    result?.let { uri ->
                        currentModel?.header?.search?.let { search ->
                            viewModel.searchRedirection.m(
                                RedirectionDeeplinkAndRedirection(
                                    uri,
                                    search,
                                    deeplink ?: search.searchHandler.deeplink,
                                    param ?: search.searchHandler.param
                                )
                            )
                        }
                    }
                }
            // Applies the selected sub-filter values to requestParams; missing extras yield index
            // -1, and then nothing changes.
            7575 -> {
                val selectionSubfilterExtra = data?.extras?.get("selection_subfilter_extra")
                val selectionSubfilterDto = selectionSubfilterExtra as? SelectionSubFilter
                val selectionIndex =
                    data?.getIntExtra("selection_subfilter_index_extra", -1) ?: -1

                if (selectionSubfilterDto != null && selectionIndex > -1) {
                    getViewModel().apply {
                        isSubCategoryRequestParamChanged = true
                        val subfilterTag = selectionSubfilterDto.filters.first().tag
                        val subfilterValueSelectedList = selectionSubfilterDto.filters.filter { it.selected }

                        // With existing params, each selected item only replaces the value under
                        // the first filter's tag and never adds a key; with empty params, the
                        // first item adds its own tag. Example: params {category: a, sort: b}, tag
                        // category and one selected value c give {category: c, sort: b}. With
                        // several selected values under that tag, the last one wins.
                        subfilterValueSelectedList.forEach { item ->
                            requestParams = if (requestParams.isNotEmpty()) {
                                requestParams.mapValues {
                                    if (it.key == subfilterTag) {
                                        item.value
                                    } else {
                                        it.value
                                    }
                                }
                            } else {
                                requestParams + (item.tag to item.value)
                            }
                        }
                    }
                }
            }
            // Request code 7576 comes from startFilterPicker, so the result is handed to the
            // filter modal component.
            7576 ->
                filterModalComponent.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Registers one observer per view-model LiveData, each with its own index and with this
     * activity as lifecycle owner, so they stop when it is destroyed. The binding is already set
     * here because onCreate runs before the window is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        getViewModel().apply {
            skeletonDelivery.observe(
                this@HomeActivityLegacy,
                HomeActivityLegacyObserver(this@HomeActivityLegacy, 0)
            )

            searchHomeDelivery.observe(
                this@HomeActivityLegacy,
                HomeActivityLegacyObserver(this@HomeActivityLegacy, 2)
            )

            analyticsLiveData.observe(
                this@HomeActivityLegacy,
                HomeActivityLegacyObserver(this@HomeActivityLegacy, 3)
            )

            addLocationBarLiveData.observe(
                this@HomeActivityLegacy,
                HomeActivityLegacyObserver(this@HomeActivityLegacy, 4)
            )

            filtersLiveData.observe(
                this@HomeActivityLegacy,
                HomeActivityLegacyObserver(this@HomeActivityLegacy, 5)
            )

            localStorage.observe(
                this@HomeActivityLegacy,
                HomeActivityLegacyObserver(this@HomeActivityLegacy, 6)
            )

            skeletonAndSections.observe(
                this@HomeActivityLegacy,
                HomeActivityLegacyObserver(this@HomeActivityLegacy, 7)
            )

            sectionItemLiveData.observe(
                this@HomeActivityLegacy,
                HomeActivityLegacyObserver(this@HomeActivityLegacy, 8)
            )

            updateUserAgentLiveData.observe(
                this@HomeActivityLegacy,
                HomeActivityLegacyObserver(this@HomeActivityLegacy, 9)
            )

            snackBarMessageLiveData.observe(
                this@HomeActivityLegacy,
                HomeActivityLegacyObserver(this@HomeActivityLegacy, 10)
            )

            searchDto.observe(
                this@HomeActivityLegacy,
                HomeActivityLegacyObserver(this@HomeActivityLegacy, 1)
            )
        }
        rootViewDelegate.view = binding.root
    }

    /**
     * Closes one layer per press, in this order of priority: the filter wrapper's sheet when its
     * state is 3, the expanded bottom sheet, the filter modal, the full proximity modal, then the
     * view-more modal. Only when none of these is open does it record tap-rate tracking, clear the
     * list cache and leave.
     */
    override fun onBackPressed() {
        val filterState = binding.bottomSheetWrapper.bottomSheetState
        when {
            filterState != null && filterState == 3 -> binding.bottomSheetWrapper.binding.bottomSheet.collapse()
            binding.bottomSheet.state == AndesBottomSheetState.EXPANDED -> binding.bottomSheet.collapse()
            filterModalComponent.isShowing -> closeFilterModal()
            proximityFullModal?.isShowing == true -> proximityFullModal?.dismiss()
            filterViewMoreModalComponent.isShowing -> closeFilterViewMore()
            else -> {
                getViewModel().apply {
                    homeTracker.cpOnTapRate(homeModel?.tracking?.path, HashMap<String, Any?>().apply {
                        // product_type falls back to proximity when the view model has none, the
                        // same default used in onCreate's flow_init event.
                        put("product_type", productType ?: "proximity")
                        putAll(tapRateTrackingProperties)
                    })

                    listDataCache.clear()
                }

                super.onBackPressed()
            }
        }
    }

    /**
     * Adds the navigation behaviour and an action bar behaviour with a BACK item to the collection
     * the base class created.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.addBehaviour(NavigationBehaviour.create())
        val builder = ActionBarBehaviourBuilder()
            .withActionItem(ActionBarType.of("BACK")) as ActionBarBehaviourBuilder
        behaviourCollection.addBehaviour(builder.build())
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A non-empty next query parameter is opened for result 5533 before the layout is set.
        // fromDeeplinkPending then holds off location checks and refreshes until that result
        // returns.
        intent.data?.getQueryParameter("next")
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                fromDeeplinkPending = true
                DeeplinkUtils.openDeeplinkForResult(this@HomeActivityLegacy, it, 5533, null)
            }

        setContentView(R.layout.discounts_payers_home_activity)

        locationUtils = LocationUtils(this)

        // Subscribed before checkLocationPermission so a permission answer can reach onEvent.
        EventDispatcher.subscribe("PERMISSIONS_RESULT", this)
        binding = DiscountsPayersHomeActivityBinding.bind(findViewById(R.id.list_activity_container))

        // Runs before the modal components, adapter and panel helpers are created, so nothing on
        // its path, refreshProximityData included, may touch them. It also sets the view model's
        // isLocationEnabled, which the flow_init event reads at the end of onCreate.
        checkLocationPermission()

        this.filterModalComponent = FilterModalComponent()
        this.filterViewMoreModalComponent = FilterViewMoreModalComponent(supportFragmentManager)
        binding.recyclerView.setScrollingTouchSlop(RecyclerView.TOUCH_SLOP_PAGING)
        // One listener object serves as both the item-touch and the scroll listener on the
        // recycler.
        val noScrollTouchListener = RecyclerViewNoScrollTouchListener(0)
        binding.recyclerView.addOnItemTouchListener(noScrollTouchListener)
        binding.recyclerView.addOnScrollListener(noScrollTouchListener)
        recyclerRect = Rect()

        topPanelHelper = HomePanelHelper(binding, this, true)
        bottomPanelHelper = HomePanelHelper(binding, this)

        (binding.contentContainer.parent as ViewGroup).id = R.id.discounts_payers_home_parent_id
        // The content container's parent is given a fixed id first so it can be looked up. Header,
        // footer and overlay are then moved into it so they sit outside the scrolling content.
        val rootView = findViewById<ViewGroup>(R.id.discounts_payers_home_parent_id)

        // Move these views from the content container to its parent
        binding.contentContainer.removeView(binding.headerContainer)
        rootView.addView(binding.headerContainer)
        binding.contentContainer.removeView(binding.footerContainer)
        rootView.addView(binding.footerContainer)
        binding.contentContainer.removeView(binding.overlay)
        rootView.addView(binding.overlay)

        val home = getViewModel()
        // The adapter gets a callback wrapping the view model, plus this activity for its three
        // listener parameters; the homeAdapter property later reads it back with a cast.
        val recyclerViewAdapter = HomeAdapter(HomeViewModelCallback(home), this, this, this)

        layoutManager = LinearLayoutManager(this)
        binding.recyclerView
            .apply {
                adapter = recyclerViewAdapter
                layoutManager = this@HomeActivityLegacy.layoutManager
                setScrollingTouchSlop(RecyclerView.TOUCH_SLOP_PAGING)
                // A null item animator turns off RecyclerView's default change animations.
                itemAnimator = null
                addOnScrollListener(ScrollListenerAdapter(
                    this@HomeActivityLegacy
                ))
            }
        binding.swipeRefreshLayout.apply {
            setOnRefreshListener(RefreshListener(
                this@HomeActivityLegacy
            ))
        }

        // The action bar shows NAVIGATION when launched with the FROM_DRAWER extra or with
        // navigation_menu=true, and BACK otherwise. The scroll listener tied to it is only added
        // when both the component and a support action bar exist.
        getComponent(ActionBarComponent::class.java)?.let { component ->
            supportActionBar?.let { actionBar ->
                if (intent.getBooleanExtra("FROM_DRAWER", false)) {
                    component.setAction(ActionBarType.of("NAVIGATION"))
                } else if (intent.data?.getQueryParameter("navigation_menu") == "true") {
                    component.setAction(ActionBarType.of("NAVIGATION"))
                } else {
                    component.setAction(ActionBarType.of("BACK"))
                }
                binding.recyclerView.addOnScrollListener(ActionBarScrollListener(this,
                    actionBar
                ))
            }
        }

        // Scrolling is enabled once the adapter exists, and both sheets are then moved under the
        // content container's parent at MATCH_PARENT size.
        homeAdapter.isScrollEnabled = true
        this.reparentView(binding.bottomSheetWrapper)
        this.reparentView(binding.bottomSheet)

        getViewModel().apply {
            // entryPoint defaults to unknown when there is no from query parameter and is reported
            // in the flow_init event.
            entryPoint = intent.data?.getQueryParameter("from") ?: "unknown"
            (homeTracker.tracker as DiscountsTracker).trackEvent(
                "/proximity/delivery/marketplace/flow_init",
                null,
                HashMap<String, Any?>().apply {
                    put("product_type", productType ?: "proximity")
                    put("is_location_enabled", isLocationEnabled)
                    put("from", entryPoint)
                }
            )
        }
    }

    /**
     * Unsubscribes both dispatcher topics, clears Fresco's disk caches, and drops the filter
     * modal's view, its listener and the presenter's view reference before the base destroy.
     */
    override fun onDestroy() {
        EventDispatcher.unsubscribe("refresh_proximity_topic", this)
        EventDispatcher.unsubscribe("PERMISSIONS_RESULT", this)

        Fresco.getImagePipeline().clearDiskCaches()
        filterModalComponent.apply {
            filterModalView?.listener = null
            filterModalView = null
            presenter.view = null
        }
        super.onDestroy()
    }

    /**
     * Handles both subscribed topics with one bundle. A refresh_home flag only marks
     * reloadLocation, which the next refreshProximityData applies. The bundle is then read as
     * permission results, and when it has no AccessFineLocation entry nothing further happens.
     */
    override fun onEvent(bundle: Bundle) {
        if (bundle.getBoolean("refresh_home", false)) {
            getViewModel().reloadLocation = true
        }

        val results = PermissionResults.fromBundle(bundle)
        when {
            // Granted: stop waiting and load.
            results[Permission.AccessFineLocation] == true -> {
                waitingForLocation = false
                refreshProximityData()
            }
            // Denied: stop waiting. If a request had been made and the permission is now blocked,
            // show the blocked-permission modal and track its view; the view model must implement
            // ProximityModalListener for the cast. Otherwise load without location.
            results[Permission.AccessFineLocation] == false -> {
                waitingForLocation = false
                if (locationPermissionRequested) {
                    if (isLocationPermissionBlocked()) {
                        permissionBlockedModal = PermissionBlockedModal(this, getViewModel() as ProximityModalListener)
                        permissionBlockedModal!!.modal.show(this)
                        (getViewModel().locationTracker.tracker as DiscountsTracker)
                            .trackView("/proximity/delivery/permission_blocked_modal", null)
                    } else {
                        refreshProximityData()
                    }
                } else {
                    refreshProximityData()
                }
            }
        }
    }

    /**
     * Seeds placeholder content only on a fresh start, not when restoring from saved state. It
     * sets the skeleton state from the skeleton_id query, an empty search model when that id is
     * SEARCH in any case, and initial sections built from the id.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (savedInstanceState == null) {
            getViewModel().apply {
                val skeletonId = intent.data?.getQueryParameter("skeleton_id")
                skeletonDelivery.m(SkeletonState.fromValue(skeletonId))
                // Uppercasing before equals makes the match case-insensitive, and a null id yields
                // false.
                if (skeletonId?.uppercase()?.equals("SEARCH") == true) {
                    searchHomeDelivery.m(SearchHomeDeliveryModel(null, null))
                }
                skeletonAndSections.m(dynamicShippingSectionFactory.buildDynamicShipping(skeletonId))
                (homeTracker.tracker as DiscountsTracker).trackView("/proximity/delivery/show_skeleton", null)
            }
        }
    }

    /**
     * The runnable is posted to the decor view so it runs in a later UI-thread pass instead of
     * inside onResume.
     */
    override fun onResume() {
        super.onResume()
        window.decorView.also { view ->
            view.post(DecorViewPostRunnable(this))
        }
    }

    /**
     * After a stop that happened while waiting, location is rechecked, which refreshes when it is
     * enabled. Otherwise it refreshes directly, and that refresh still returns early if a wait
     * flag is set.
     */
    override fun onStart() {
        super.onStart()
        if (resumedFromStop && !fromDeeplinkPending) checkLocationPermission() else refreshProximityData()
    }

    override fun onStop() {
        super.onStop()
        // Only a stop during a wait is remembered. The cache is flagged expired on every stop, and
        // refreshProximityData resets it.
        if (waitingForLocation || fromDeeplinkPending) resumedFromStop = true
        getViewModel().homeInteractor.expiredCache = true
    }

    override fun setPendingPosition(position: Int) {
        getViewModel().currentPosition = position
    }

    /**
     * Wraps the banner data in a BannerContainerView and puts it into the bottom sheet without
     * horizontal margins. The sheet is made visible and expanded and gets the same sheet listener
     * that ShowFilterBottomSheet uses.
     */
    override fun showBannerBottomSheet(data: BannerBottomSheet) {
        val view = BannerContainerView(this).apply {
            bind(data)
        }

        binding.bottomSheet.apply {
            setContent(view)
            setContentMargin(AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS)
            visibility = View.VISIBLE
            expand()

            setBottomSheetListener(HomeBottomSheetListener(this@HomeActivityLegacy))
        }
    }

    override fun onSectionsUpdated(list: List<FilterItem>) {
        hasResults = true
        updateFilterState(list)
        updateList(list)
    }

    /**
     * Merges the item's event data with the home model's tracking data and sends it as a click,
     * using the session provider id as the tracking path.
     */
    override fun sendHomeTracking(tracking: Tracking?) {
        getViewModel().run {
            val eventData = tracking?.eventData
            val homeTrackableData = homeModel?.tracking?.eventData
            val trackingData = mergeTrackingData(eventData, homeTrackableData)
            val trackingPath = sessionProvider.id
            homeTracking.cpOnClick(trackingPath, trackingData)
        }
    }

    /**
     * Also reached through requestPrints.
     */
    fun sendPrints() {
        getViewModel().addAndSendPrints(recyclerRect, binding.recyclerView, null, null)
    }

    /**
     * Reads the recycler's adapter on each access and fails if used before onCreate sets the
     * HomeAdapter.
     */
    val homeAdapter: HomeAdapter
        get() = binding.recyclerView.adapter as HomeAdapter

    override fun onComponentTracking(tracking: com.quanerex.android.discounts.payers.home.tracking.model.Tracking) {
        getViewModel().sendComponentTracking(tracking)
    }

    override fun onTooltipShown(tooltipParams: Tracking) {
        getViewModel().sendTooltipTracking(tooltipParams)
    }

    override fun onTooltipExpanded(expandTrackingParams: Tracking, expandBanner: String?) {
        getViewModel().sendTooltipTracking(expandTrackingParams)
    }

    override fun closeBottomSheet() {
        binding.bottomSheet.collapse()
    }

    /**
     * Together with threadMode, tells EventDispatcher how to deliver events to onEvent.
     */
    override fun engineClass(): Class<*> = DefaultEngine::class.java

    override fun requestPrints() {
        sendPrints()
    }

    override fun threadMode(): ThreadMode = ThreadMode.CALLER

    /**
     * Always records on the view model whether location is enabled. In the delivery-promotions
     * flow, or while the next deeplink is pending, it does nothing more. With location enabled it
     * notifies the view model and loads. Otherwise it sets waitingForLocation, which blocks
     * refreshes, and either shows LocationAlert when permission is already held or requests the
     * permission.
     */
    fun checkLocationPermission() {
        val isLocationEnabled = locationUtils.isLocationEnabled()
        getViewModel().isLocationEnabled = isLocationEnabled
        if (!isDeliveryPromotionsFlow() && !fromDeeplinkPending) {
            if (isLocationEnabled) {
                getViewModel().onLocationPermissionsEnable()
                waitingForLocation = false
                refreshProximityData()
            } else {
                waitingForLocation = true
                if (locationUtils.hasLocationPermission()) {
                    try {
                        LocationAlert(this, this).show()
                    } catch (e: IllegalStateException) {
                        // The alert can't be shown in the current activity state
                    }
                } else {
                    locationUtils.requestLocationPermission()
                }
            }
        }
    }

    /**
     * The isShowing checks let these be called when the modal is already closed without restarting
     * the overlay fade.
     */
    fun closeFilterModal() {
        if (filterModalComponent.isShowing) {
            filterModalComponent.close()
            dismissBottomSheet()
        }
    }

    fun closeFilterViewMore() {
        if (filterViewMoreModalComponent.isShowing) {
            filterViewMoreModalComponent.close()
            dismissBottomSheet()
        }
    }

    /**
     * String?.equals with ignoreCase false: a missing display_id gives false, and the match is
     * case-sensitive.
     */
    fun isDeliveryPromotionsFlow(): Boolean =
        intent.data?.getQueryParameter("display_id").equals("delivery_promotions", false)

    /**
     * Request code 7576 routes the result back to filterModalComponent in onActivityResult.
     */
    override fun startFilterPicker(instoreHubIntent: SafeIntent) {
        ActivityCompat.startActivityForResult(this, instoreHubIntent, 7576, null)
    }

    /**
     * Re-enables scrolling and turns on bounding-box prefetch with distance 50 and scroll distance
     * 0 before the filters go to the view model; appendList does the same after closing the
     * view-more modal.
     */
    override fun updateList(list: List<FilterItem>) {
        hasResults = true
        homeAdapter.isScrollEnabled = true
        homeAdapter.apply {
            preFetchBoundingBox = true
            distanceForBoundingBox = 50
            scrollDistanceForBoundingBox = 0
        }
        getViewModel().addFilters(list)
    }

    override fun appendList(cell: FilterCell, list: ArrayList<FilterItem>) {
        hasResults = true
        closeFilterViewMore()
        homeAdapter.isScrollEnabled = true
        homeAdapter.apply {
            preFetchBoundingBox = true
            distanceForBoundingBox = 50
            scrollDistanceForBoundingBox = 0
        }
        getViewModel().addFilters(list)
    }

    /**
     * Carries out one navigation event, then applies its shared fields: a SEARCH animation
     * overrides the pending transition, and finishActivity closes the screen. Both run after the
     * branch's own action, and AnimationOnly relies on them alone.
     */
    fun onNavigationEvent(navigationEvent: HomeNavigationEvent) {
        when (navigationEvent) {
            CloseFilterModal ->
                closeFilterModal()
            is OpenDeeplink ->
                DeeplinkUtils.openDeeplink(this, navigationEvent.deeplink, null)
            is OpenDeeplinkForResult ->
                DeeplinkUtils.openDeeplinkForResult(this, navigationEvent.deeplink, navigationEvent.requestCode, null)
            is ShowProximityModal -> {
                // Modals are skipped when the activity is finishing. Only a FULLSCREEN type yields
                // the full modal in generic_full_modal_container; any other type, null included,
                // yields a card modal. The built modal is kept in its field for the action
                // callbacks and back press.
                val modal = navigationEvent.modal
                if (!isFinishing) {
                    val type = modal.type
                    if (type != null && type == ModalType.FULLSCREEN) {
                        proximityFullModal = ProximityAndesModalBuilder.ProximityFullModal(
                            this,
                            modal.title,
                            modal.subtitle,
                            modal.primaryAction,
                            modal.secondaryAction,
                            R.id.generic_full_modal_container,
                            modal.image,
                            this,
                            modal.tracking,
                            null
                        )
                        proximityFullModal!!.show()
                    } else {
                        proximityCardModal = ProximityAndesModalBuilder.ProximityCardModal(
                            this,
                            null,
                            modal.title,
                            modal.subtitle,
                            modal.primaryAction,
                            modal.secondaryAction,
                            modal.image,
                            this,
                            modal.tracking,
                            modal.closeAction
                        )
                        proximityCardModal!!.show(this)
                    }
                }
            }
            is OpenUrl -> DeeplinkUtils.openExternal(this, navigationEvent.url)
            is ShowFilterBottomSheet -> {
                // Builds a recycler of bottom-sheet entries with an AddressesTracker from the DI
                // component, which must be a DiscountsPayersComponent, and bottom padding of
                // ui_3m. It then shows the recycler in the bottom sheet the same way
                // showBannerBottomSheet does.
                navigationEvent.filters.let { filterBottomSheet ->
                    // Bottom Sheet Content
                    val dependencies = DiscountsPayersDi.get() as DiscountsPayersComponent
                    val addressesTracker = AddressesTracker(dependencies.provideTracker(this))
                    val recyclerView = RecyclerView(this).apply {
                        layoutManager = LinearLayoutManager(this@HomeActivityLegacy)
                        adapter = FilterBottomSheetEntryAdapter(
                            filterBottomSheet,
                            this@HomeActivityLegacy,
                            addressesTracker
                        )
                        setPadding(0, 0, 0, resources.getDimensionPixelOffset(R.dimen.ui_3m))
                    }
                    binding.bottomSheet.apply {
                        setContent(recyclerView)
                        setContentMargin(AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS)
                        visibility = View.VISIBLE
                        expand()

                        setBottomSheetListener(HomeBottomSheetListener(this@HomeActivityLegacy))
                    }
                }
            }
            is ExecuteMobileAction -> {
                // Runs the mobile action in lifecycleScope, so it is cancelled if the activity is
                // destroyed. Null params become an empty Bundle, and each map entry becomes one
                // Bundle entry.
                lifecycleScope.launch {
                    val params = navigationEvent.params ?: emptyMap()
                    MobileActionsExecutor.execute(
                        ActivityActionContext(this@HomeActivityLegacy, false),
                        navigationEvent.deeplink,
                        bundleOf(*params.toList().toTypedArray())
                    )
                }
            }
            is AnimationOnly -> {
            }
        }.run {
            if (navigationEvent.animation == HomeNavigationEvent.Animation.SEARCH) {
                overridePendingTransition(
                    R.anim.discounts_payers_search_fade_in,
                    R.anim.discounts_payers_search_fade_out
                )
            }
            if (navigationEvent.finishActivity) {
                finish()
            }
        }
    }
}
