/*
 * Runs the discounts home screen: a RecyclerView list whose skeleton, items, headers, filters,
 * modals and navigation all come from HomeViewModel as LiveData, observed only between onStart and
 * onStop. onCreate binds the layout and moves the modal containers, dimmer and both bottom sheets
 * up to the content layout's parent so they overlay the whole screen, then wires the adapter,
 * scroll and refresh listeners and reports the view as created. The view model pushes
 * HomeNavigationEvent values, and handleNavigationEvent turns them into deeplinks, modals, a
 * bottom sheet, mobile actions or the location flow. Activity results and DataDispatcher events
 * feed their outcomes back into the view model. Location and GPS prompts are gated by flags in
 * LocationRequestState, which the code sets after prompting so later calls skip those prompts.
 * Back presses close open overlays in a fixed order, and reset non-default filters, before the
 * screen is left.
 */
package com.quanerex.android.discounts.payers.home.view.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.NavigationActionFactory
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.addresses.core.model.AddressModel
import com.quanerex.android.addresses.core.presentation.flows.AddressesFloxFlow
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetState
import com.quanerex.android.andesui.modal.full.fragment.AndesModalBaseFragment
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.data.dispatcher.DataDispatcher
import com.quanerex.android.commons.data.dispatcher.DataEventListener
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.DefaultEngine
import com.quanerex.android.commons.navigation.NavigationBehaviour
import com.quanerex.android.discounts.payers.R
import com.quanerex.android.discounts.payers.addresses.tracking.AddressesTracker
import com.quanerex.android.discounts.payers.commons.ViewModelFactory
import com.quanerex.android.discounts.payers.commons.delegate.RootViewDelegate
import com.quanerex.android.discounts.payers.commons.domain.Tracking
import com.quanerex.android.discounts.payers.commons.view.ui.BaseViewModelActivity
import com.quanerex.android.discounts.payers.commons.view.ui.ProximityAndesModalBuilder
import com.quanerex.android.discounts.payers.commons.view.ui.ProximityModalListener
import com.quanerex.android.discounts.payers.core.di.DiscountsDependencyProvider
import com.quanerex.android.discounts.payers.core.utils.NavigationUtils
import com.quanerex.android.discounts.payers.core.utils.RecyclerViewHelpers
import com.quanerex.android.discounts.payers.databinding.DiscountsPayersHomeActivityBinding
import com.quanerex.android.discounts.payers.home.domain.models.ModalType
import com.quanerex.android.discounts.payers.home.recycler.HomeAdapter
import com.quanerex.android.discounts.payers.home.tracking.listener.PrintsTrackingListener
import com.quanerex.android.discounts.payers.home.tracking.listener.TapTrackingListener
import com.quanerex.android.discounts.payers.home.view.items.bottom_sheet.BottomSheetItemListener
import com.quanerex.android.discounts.payers.home.view.items.bottom_sheet.BottomSheetItemsAdapter
import com.quanerex.android.discounts.payers.home.view.items.fab.FabListener
import com.quanerex.android.discounts.payers.home.view.ui.events.HomeNavigationEvent
import com.quanerex.android.discounts.payers.location.manager.LocationPermissionsManager
import com.quanerex.android.discounts.payers.location.manager.LocationRequestState
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.see_more.modal.FilterCellSeeMoreModalComponent
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.see_more.modal.FilterCellSeeMoreModalListener
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.FilterModel
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.SubfilterModel
import com.quanerex.android.instore_ui_components.core.filtermodal.FilterModalComponent
import com.quanerex.android.instore_ui_components.core.filtermodal.items.selection.dto.SelectionSubFilter
import com.quanerex.android.instore_ui_components.core.filtermodal.view.FilterModalViewImpl
import com.quanerex.android.mobile_actions.core.base.MobileActionContext
import com.quanerex.android.mobile_actions.core.executor.MobileActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.android.navigationcp.NavigationCPBehaviour
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.security_preferences.SecurityPreferences
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.EnumMap
import java.util.Locale

/**
 * Implements the adapter, modal, bottom sheet, header and tracking listener interfaces so those
 * components call straight back into the activity, which passes most of the calls on to the view
 * model; the class is open so it can be subclassed.
 */
open class HomeActivity :
    BaseViewModelActivity<HomeViewModel>(),
    TapTrackingListener,
    FilterCellSeeMoreModalListener,
    HomeFiltersListener,
    DataEventListener,
    BottomSheetItemListener,
    HomeStickyHeaderListener,
    ProximityModalListener,
    FabListener,
    PrintsTrackingListener {

    /**
     * Assigned in onCreate; because it is lateinit, any access before that point throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DiscountsPayersHomeActivityBinding
    /**
     * Created in onCreate; onDestroy later clears this component's modal view and the view's
     * listener.
     */
    lateinit var filterModalComponent: FilterModalComponent
    lateinit var filterViewMoreModalComponent: FilterCellSeeMoreModalComponent
    /**
     * Both proximity modal fields stay null until a ShowProximityModal event arrives; the latest
     * one is kept so the button callbacks and onBackPressed can dismiss it.
     */
    var proximityFullModal: ProximityAndesModalBuilder.ProximityFullModal? = null
    var proximityCardModal: ProximityAndesModalBuilder.ProximityCardModal? = null
    /**
     * A single rectangle reused on every call to sendPrints; it is created once in onCreate.
     */
    lateinit var recyclerRect: Rect
    lateinit var layoutManager: LinearLayoutManager
    lateinit var stickyHeaderHelper: StickyHeaderHelper
    /**
     * Both helpers work over the same binding; the sticky one is built with true, while this one
     * uses the constructor's default for that argument.
     */
    lateinit var fixedHeaderHelper: StickyHeaderHelper
    var tooltip: AndesTooltip? = null
    var hasPendingRefresh = false
    /**
     * Recomputed by updateSheetFilterFlag, and set when a back press resets the filters.
     */
    var sheetFiltersAreDefault: Boolean = false
    var filtersUpdated: Boolean = false
    var navigationCPBehaviour: NavigationCPBehaviour? = null
    /**
     * Passed with the see-more modal's prints in sendFilterViewMorePrints; either may still be
     * null at that point.
     */
    var trackingPath: String? = null
    var trackingReference: String? = null
    val rootViewDelegate = RootViewDelegate()
    /**
     * Starts as true, so a back press made before any filtering leaves the screen at once.
     * applyFilters recomputes it from the list it applies.
     */
    var filtersAreDefault: Boolean = true

    /**
     * Casts the recycler's adapter on each read, so it only works after onCreate has installed the
     * HomeAdapter.
     */
    val homeAdapter: HomeAdapter
        get() {
            return binding.recyclerView.adapter as HomeAdapter
        }

    override fun engineClass(): Class<*> {
        return DefaultEngine::class.java
    }

    /**
     * The view model receives the reusable rect and the recycler itself, and works out from them
     * which items to record as prints.
     */
    fun sendPrints() {
        viewModel.addAndSendPrints(recyclerRect, binding.recyclerView)
    }

    /**
     * The dependency object with index 0 builds the permissions manager lazily, on first read; the
     * same class with index 1 feeds the ViewModelFactory in createViewModel.
     */
    val locationManagerLazy = lazy(HomeActivityDependencies(this, 0))
    val locationManager: LocationPermissionsManager
        get() {
            return locationManagerLazy.value as LocationPermissionsManager
        }

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity reaches STARTED; the settings result arrives at LocationSettingsResultCallback.
     */
    val locationSettingsLauncher =
        registerForActivityResult(androidx.activity.result.contract.l(), LocationSettingsResultCallback(this))

    /**
     * Asks for the location permission once; when it is granted but GPS is off on the delivery
     * marketplace skeleton, asks once to turn GPS on. Otherwise loads the home.
     */
    fun requestLocationAndLoad() {
        // Either the fine or the coarse permission counts as enabled.
        val isPermissionEnabled = locationManager.permissionManager.hasPermissions(
            Permission.AccessFineLocation,
        ) || locationManager.permissionManager.hasPermissions(Permission.AccessCoarseLocation)

        // With no permission and the flag unset, the code tracks the native modal, requests both
        // permissions, sets the flag and returns without loading. The home then loads when onEvent
        // receives a PERMISSIONS_RESULT that holds granted permissions and calls this method
        // again. If permission was denied and the flag is already true, this branch is skipped and
        // the flow falls through to loadHome.
        if (!isPermissionEnabled && !LocationRequestState.locationEnabled) {
            val screen = hashMapOf("screen" to "Activity")
            viewModel.permissionsTracker.tracker.trackEvent(
                "/proximity/delivery/permissions/modal_native_location",
                null,
                screen,
            )
            // The option map tags the permission request with a project name.
            val options = EnumMap<OptionType, String>(OptionType::class.java)
            options[OptionType.PROJECT] = "discounts-center-android"
            locationManager.permissionManager.requestPermissions(
                options,
                Permission.AccessCoarseLocation,
                Permission.AccessFineLocation,
            )
            LocationRequestState.locationEnabled = true
            return
        }

        val isLocationGranted = locationManager.permissionManager.hasPermissions(
            Permission.AccessFineLocation,
        ) || locationManager.permissionManager.hasPermissions(Permission.AccessCoarseLocation)

        // Without permission at this point, the GPS check is skipped and the home loads directly.
        if (isLocationGranted) {
            val systemLocationManager =
                applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (!systemLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // Both sides are lowercased with Locale.ROOT, so a skeleton_id such as
                // Delivery_Marketplace still matches, and locale-specific case rules cannot change
                // the comparison.
                val skeletonId = intent.data?.getQueryParameter("skeleton_id")?.lowercase(Locale.ROOT)
                val isDeliveryMarketplace = "DELIVERY_MARKETPLACE".lowercase(Locale.ROOT) == skeletonId
                // permissionRequested limits the GPS dialog to the first time it is reached; later
                // calls fall through to loadHome even while GPS stays off.
                if (isDeliveryMarketplace && !LocationRequestState.permissionRequested) {
                    viewModel.trackShowGPSSettingsDialog("Activity")
                    val gpsSettingsManager = locationManager.gpsSettingsManager
                    // No new settings check starts while the settings manager reports that one is
                    // already being resolved.
                    if (!gpsSettingsManager.isResolvingSettings) {
                        val gpsLocationManager =
                            applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        if (!gpsLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            // 100: high accuracy priority, 5000 ms interval
                            val locationRequestBuilder = LocationRequest.Builder(100, 5000L)
                            locationRequestBuilder.h = true
                            locationRequestBuilder.b(2)
                            val locationRequest = locationRequestBuilder.build()
                            val settingsRequestBuilder = LocationSettingsRequest.Builder()
                            settingsRequestBuilder.a.add(locationRequest)
                            settingsRequestBuilder.b = false
                            val settingsRequest = settingsRequestBuilder.build()
                            // The settings manager's listener receives the outcome of the check,
                            // together with the launcher registered when the activity was
                            // constructed and this activity.
                            LocationServices.getSettingsClient(applicationContext)
                                .checkLocationSettings(settingsRequest)
                                .e(gpsSettingsManager.SettingsResultListener(locationSettingsLauncher, this))
                        }
                    }
                    // The flag is set and the method returns even when no check started because
                    // one was already resolving, so the home is not loaded from this call.
                    LocationRequestState.permissionRequested = true
                    return
                }
            }
        }

        // This point is reached when the permission prompt was skipped, GPS is on, the skeleton is
        // not delivery marketplace, or the GPS dialog has already been handled.
        viewModel.loadHome(isDeliveryPromotionsDisplay())
    }

    /**
     * ViewModelProvider scopes the instance to this activity, so the same HomeViewModel is
     * returned after a configuration change.
     */
    override fun createViewModel(): HomeViewModel {
        val factory = ViewModelFactory(HomeActivityDependencies(this, 1))
        val provider = ViewModelProvider(this, factory)
        return provider[HomeViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // A non-empty next parameter causes a redirect only when isValidDeepLink accepts it. This
        // runs before any view exists, so the redirect does not depend on the layout.
        intent.data?.getQueryParameter("next")
            ?.takeIf { it.isNotEmpty() }?.let {
                if (!isValidDeepLink(it))
                    return@let
                viewModel.redirectHome(it)
            }

        setContentView(R.layout.discounts_payers_home_activity)

        // The binding wraps the view that setContentView already inflated, so setContentView must
        // come first for the container to be found.
        binding = DiscountsPayersHomeActivityBinding.bind(findViewById<View>(R.id.list_activity_container))

        filterModalComponent = FilterModalComponent()
        filterViewMoreModalComponent = FilterCellSeeMoreModalComponent(supportFragmentManager)

        binding.recyclerView.setScrollingTouchSlop(RecyclerView.TOUCH_SLOP_PAGING)
        val listener = RecyclerViewHelpers.NestedScrollListener(0)
        binding.recyclerView.addOnItemTouchListener(listener)
        binding.recyclerView.addOnScrollListener(listener)

        recyclerRect = Rect()
        stickyHeaderHelper = StickyHeaderHelper(binding, this, true)
        fixedHeaderHelper = StickyHeaderHelper(
            binding,
            this,
        )

        // The content layout's parent receives an id so it can be looked up and used as the
        // overlay host. Each view is removed before it is added, because addView throws
        // IllegalStateException for a child that still has a parent.
        val id = R.id.discounts_payers_home_parent_id
        (binding.contentLayout.parent as ViewGroup).apply {
            this.id = id
        }
        val newParent = findViewById<ViewGroup>(id)

        binding.contentLayout.removeView(binding.filterModalContainer)
        newParent.addView(binding.filterModalContainer)

        (binding.contentLayout.removeView(binding.genericFullModalContainer))
        newParent.addView(binding.genericFullModalContainer)

        (binding.contentLayout.removeView(binding.modalDimmer))
        newParent.addView(binding.modalDimmer)

        // The items listener wraps the view model, and the activity fills the adapter's other
        // three callback roles.
        val recyclerPairAdapters = HomeAdapter(
            HomeItemsListener(viewModel),
            this,
            this,
            this,
        )

        layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = recyclerPairAdapters
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setScrollingTouchSlop(RecyclerView.TOUCH_SLOP_PAGING)
        // Removing the item animator stops the default change animations when items update.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addOnScrollListener(
            HomeScrollListener(
                this,
            ),
        )

        binding.swipeRefreshLayout.setOnRefreshListener(
            HomeRefreshListener(
                this,
            ),
        )

        // The back-or-menu action is chosen only when both the component and supportActionBar
        // exist; otherwise the ActionBarScrollListener is not added either. FROM_DRAWER=true or
        // navigation_menu=true gives NAVIGATION, and anything else gives BACK.
        getComponent(ActionBarComponent::class.java)?.let { component ->
            val actionBar = supportActionBar ?: return@let
            if (intent.getBooleanExtra("FROM_DRAWER", false)) {
                component.setNavigationAction(NavigationActionFactory.create("NAVIGATION"))
            } else {
                if (intent.data?.getQueryParameter("navigation_menu") == "true") {
                    component.setNavigationAction(NavigationActionFactory.create("NAVIGATION"))
                } else {
                    component.setNavigationAction(NavigationActionFactory.create("BACK"))
                }
            }
            binding.recyclerView.addOnScrollListener(ActionBarScrollListener(this, actionBar))
        }

        homeAdapter.isPagingEnabled = true

        // Both bottom sheets move to the overlay host with match_parent size, like the modal
        // containers above.
        moveToParent(binding.bottomSheetWrapper)
        moveToParent(binding.bottomSheet)

        // The view model receives the delivery-promotions flag and the raw from query parameter,
        // which may be null.
        viewModel.onViewCreated(isDeliveryPromotionsDisplay(), intent.data?.getQueryParameter("from"))
    }

    /**
     * The checks run in order. A result code of 100101 goes to address handling whatever the
     * request code. Request 5533 calls onRedirectResult whatever its result code. Any other non-OK
     * result finishes the screen for 9184 and reloads the home for everything else. Only OK
     * results reach the when, so for example a cancelled 1111 reloads the home instead of updating
     * the address.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == 100101) {
            handleAddressesResult(requestCode, intent)
            return
        }
        if (requestCode == 5533) {
            viewModel.onRedirectResult()
        } else if (resultCode != Activity.RESULT_OK) {
            if (requestCode == 9184) {
                finish()
            } else {
                viewModel.loadHome()
            }
            return
        }
        when (requestCode) {
            1 -> {
                viewModel.loadHome()
            }
            1111 -> {
                handleAddressesResult(requestCode, intent)
            }
            // The search result takes the returned intent's data URI as a string plus its deeplink
            // and param extras, each of which may be null.
            9921 -> {
                if (intent != null) {
                    val deeplink = intent.getStringExtra("deeplink")
                    val param = intent.getStringExtra("param")
                    viewModel.goToSearchResult(
                        intent.data?.toString(),
                        deeplink,
                        param,
                    )
                }
            }
            // Both a SelectionSubFilter extra and an index of zero or more are required. The index
            // only gates the update and is not passed on.
            7575 -> {
                val subfilterExtra = intent?.extras?.get("selection_subfilter_extra")
                val subFilter = subfilterExtra as? SelectionSubFilter
                val index = intent?.getIntExtra(
                    "selection_subfilter_index_extra",
                    -1,
                ) ?: -1
                if (subFilter != null && index > -1) {
                    viewModel.updateFiltersFromSelectionActivity(subFilter)
                }
            }
            // Needs the filter modal view to exist. The sub-filter at the returned index is
            // replaced in both the presenter's sections and the adapter's items, and only that row
            // is redrawn.
            7576 -> {
                val selectionFilterModal = filterModalComponent.filterModalView
                if (
                    selectionFilterModal != null &&
                    requestCode == 7576 &&
                    resultCode == Activity.RESULT_OK
                ) {
                    val subfilterSelectedExtra = intent?.extras?.get(
                        "selection_subfilter_extra",
                    )
                    val subFilterItem = subfilterSelectedExtra as SelectionSubFilter
                    val subfilterIndexExtra = intent!!.getIntExtra("selection_subfilter_index_extra", -1)
                    val selectionPresenter = selectionFilterModal.presenter
                    if (subfilterIndexExtra >= 0) {
                        selectionPresenter.sections[subfilterIndexExtra] = subFilterItem
                        val filterModalView = selectionPresenter.view as FilterModalViewImpl
                        val subFiltersAdapter = filterModalView.subFiltersAdapter
                        (subFiltersAdapter.items as ArrayList<SubfilterModel>)[subfilterIndexExtra] = subFilterItem
                        subFiltersAdapter.notifyItemChanged(subfilterIndexExtra)
                    }
                }
            }
        }
    }

    /**
     * The nullable String.equals returns false for a missing display_id, so a null parameter gives
     * false and DELIVERY_PROMOTIONS in any case gives true.
     */
    fun isDeliveryPromotionsDisplay(): Boolean {
        val displayId = intent.data?.getQueryParameter("display_id")
        return displayId.equals("delivery_promotions", ignoreCase = true)
    }

    /**
     * When the component has lost its fragment reference, it is recovered from the fragment
     * manager by its tag. If neither exists, only the loading state is hidden. Otherwise a
     * transaction with the instore enter and exit animations is committed, and the component is
     * marked as hidden.
     */
    fun hideFilterModal() {
        if (!filterModalComponent.isShowing) return
        val component = filterModalComponent
        if (component.modalFragment == null &&
            component.fragmentManager.findFragmentByTag("FilterModalComponent") != null
        ) {
            component.modalFragment =
                component.fragmentManager.findFragmentByTag("FilterModalComponent") as AndesModalBaseFragment<*>
        } else if (component.modalFragment == null) {
            hideLoadingState()
            return
        }
        val transaction = component.fragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            com.quanerex.android.instore_ui_components.core.R.anim.instore_ui_components_core_animation_in_from_below,
            com.quanerex.android.instore_ui_components.core.R.anim.instore_ui_components_core_animation_out_down,
            0,
            0,
        )
        transaction.j(component.modalFragment!!)
        transaction.commit()
        component.isShowing = false
        hideLoadingState()
    }

    /**
     * Handles the see-more modal the same way, using the FilterViewMore tag and returning early
     * when the component holds no fragment.
     */
    fun hideFilterViewMore() {
        if (!filterViewMoreModalComponent.isShowing) return
        val component = filterViewMoreModalComponent
        val fragmentManager = component.fragmentManager
        if (component.fragment != null && fragmentManager.findFragmentByTag("FilterViewMore") != null) {
            component.fragment = fragmentManager.findFragmentByTag("FilterViewMore")
        } else if (component.fragment == null) {
            hideLoadingState()
            return
        }
        component.fragment?.let { fragment ->
            val transaction = fragmentManager.beginTransaction()
            transaction.setCustomAnimations(
                com.quanerex.android.instore_ui_components.core.R.anim.instore_ui_components_core_animation_in_from_below,
                com.quanerex.android.instore_ui_components.core.R.anim.instore_ui_components_core_animation_out_down,
                0,
                0,
            )
            transaction.j(fragment)
            transaction.commit()
        }
        component.isShowing = false
        hideLoadingState()
    }

    /**
     * The lock view is hidden before the null check, so it goes away even when no data comes back.
     */
    fun handleAddressesResult(requestCode: Int, data: Intent?) {
        binding.lockView.visibility = View.GONE
        val intent = data ?: return
        val addressModel = intent.getSerializableExtra(
            "ADDRESSES_FORM_FLOW_ADDRESSES_RESPONSE_EXTRA",
        ) as? AddressesFloxFlow.Response
        // Request 1111 updates the selected address from the form flow response. Every other
        // request code, including those routed here by result code 100101, prefers the hub's
        // AddressModel extra and falls back to the flow response's address.
        when (requestCode) {
            1111 -> {
                addressModel?.let {
                    viewModel.updateSelectedAddress(it.address)
                }
            }
            else -> {
                val newAddressModel = intent.getSerializableExtra(
                    "ADDRESSES_HUB_ACTIVITY_RESULT_ADDRESS_EXTRA",
                ) as? AddressModel ?: addressModel?.address
                newAddressModel?.let {
                    viewModel.onAddressesHubResult(it)
                    viewModel.updateAddress(it)
                }
            }
        }
    }

    /**
     * After the branch for the event's type, every event is also checked for the fade animation
     * and for goBack. A NavigateToDeeplink with goBack set therefore navigates and then closes the
     * home.
     */
    fun handleNavigationEvent(event: HomeNavigationEvent) {
        when (event) {
            HomeNavigationEvent.HideFilterModal -> {
                hideFilterModal()
            }
            is HomeNavigationEvent.NavigateToDeeplink -> {
                NavigationUtils.navigate(this, event.deeplink, null)
            }
            is HomeNavigationEvent.NavigateToDeeplinkForResult -> {
                NavigationUtils.navigateForResult(this, event.deeplink, event.requestCode, null)
            }
            is HomeNavigationEvent.ShowProximityModal -> {
                val modal = event.modal
                // No modal is shown while the activity is finishing.
                if (!isFinishing) {
                    if (modal.type == ModalType.FULLSCREEN) {
                        val fullModal = ProximityAndesModalBuilder.ProximityFullModal(
                            this,
                            modal.title,
                            modal.subtitle,
                            modal.asset,
                            modal.description,
                            R.id.generic_full_modal_container,
                            modal.actions,
                            this,
                            modal.tracking,
                            null,
                        )
                        // The reference is stored before showing, so dismissal from the buttons or
                        // the back key can find it. isShowing is set by hand because the fragment
                        // is shown directly, with a default tag when the modal has none.
                        proximityFullModal = fullModal
                        fullModal.isShowing = true
                        val activity = fullModal.context as FragmentActivity
                        val tag = fullModal.tag ?: "proximity_full_modal"
                        fullModal.modalFragment.show(activity, fullModal.containerId, tag)
                    } else {
                        proximityCardModal = ProximityAndesModalBuilder.ProximityCardModal(
                            this,
                            null,
                            modal.title,
                            modal.subtitle,
                            modal.asset,
                            modal.description,
                            modal.actions,
                            this,
                            modal.tracking,
                            modal.shouldCloseModal,
                            modal.closeTracking,
                        ).apply {
                            show(this@HomeActivity)
                        }
                    }
                }
            }
            is HomeNavigationEvent.ShowAddressesHub -> {
                // Request code 1111 sends the hub's result into the 1111 branch of
                // handleAddressesResult. The slide-in transition is applied right after the new
                // activity starts.
                NavigationUtils.navigateForResult(
                    this,
                    event.deeplink,
                    1111,
                    mapOf("BOTTOM_TOP_ANIMATION" to true),
                )
                overridePendingTransition(
                    R.anim.discounts_payers_modal_slide_in_bottom_top,
                    R.anim.discounts_payers_static_background,
                )
            }
            is HomeNavigationEvent.ShowBottomSheet -> {
                // A new RecyclerView is built for each event from the event's items, with bottom
                // padding from ui_3m. The listener is attached after the sheet expands.
                val tracker = DiscountsDependencyProvider.get().provideTracker(this)
                val addressesTracker = AddressesTracker(tracker)
                val recyclerView = RecyclerView(this).apply {
                    layoutManager = LinearLayoutManager(this@HomeActivity)
                    adapter = BottomSheetItemsAdapter(event.items, this@HomeActivity, addressesTracker)
                    setPadding(
                        0,
                        0,
                        0,
                        resources.getDimensionPixelOffset(
                            R.dimen.ui_3m,
                        ),
                    )
                }
                binding.bottomSheet.setContent(recyclerView)
                binding.bottomSheet.setContentMargin(AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS)
                binding.bottomSheet.visibility = View.VISIBLE
                binding.bottomSheet.expand()
                binding.bottomSheet.setBottomSheetListener(
                    HomeBottomSheetListener(
                        this,
                    ),
                )
            }
            is HomeNavigationEvent.MobileAction -> {
                // Launched in lifecycleScope, so the coroutine is cancelled when the activity is
                // destroyed. Null extras become an empty bundle, and each map entry becomes one
                // bundle pair.
                lifecycleScope.launch {
                    val actionContext = MobileActionContext(this@HomeActivity, false)
                    val deeplink = NavigationUtils.formatDeeplink(event.url)
                    val extras = (event.extras ?: emptyMap()).toList().toTypedArray()
                    MobileActionExecutor.execute(actionContext, deeplink, bundleOf(*extras))
                }
            }
            is HomeNavigationEvent.RequestLocationAndLoad -> {
                requestLocationAndLoad()
            }
        }
        when (event.animation()) {
            HomeNavigationEvent.Animation.FADE -> {
                overridePendingTransition(
                    R.anim.discounts_payers_search_fade_in,
                    R.anim.discounts_payers_search_fade_out,
                )
            }
            else -> Unit
        }
        if (event.goBack()) {
            finish()
        }
    }

    /**
     * Both topics deliver to onEvent. Observers are added here and removed in onStop, so updates
     * reach the screen only while it is visible, and on each start LiveData sends every observer
     * the latest value it holds.
     */
    override fun onStart() {
        super.onStart()
        DataDispatcher.subscribe("refresh_proximity_topic", this)
        DataDispatcher.subscribe("PERMISSIONS_RESULT", this)

        // The index selects which state handler the observer runs.
        viewModel.skeletonState.observe(this, Observer(HomeStateObserver(this, 1)))
        viewModel.headerState.observe(this, Observer(HomeStateObserver(this, 3)))
        viewModel.navigationCPBarState.observe(this, Observer(HomeStateObserver(this, 4)))
        viewModel.isRefreshing.observe(this, Observer(HomeStateObserver(this, 5)))
        viewModel.shouldAnimateItems.observe(this, Observer(HomeStateObserver(this, 6)))
        viewModel.willShowStickyHeader.observe(this, Observer(HomeStateObserver(this, 7)))
        viewModel.items.observe(this, Observer(HomeStateObserver(this, 8)))
        viewModel.fixedStickyHeaderState.observe(this, Observer(HomeStateObserver(this, 9)))
        viewModel.stickyHeaderState.observe(this, Observer(HomeStateObserver(this, 10)))
        viewModel.goToSearchResult.observe(this, Observer(HomeStateObserver(this, 2)))
        viewModel.event.observe(this, Observer(HomeStateObserver(this, 0)))
        rootViewDelegate.root = binding.root

        // Location permission is requested only when the security preferences are not locked.
        if (!SecurityPreferences.status.isLocked) {
            viewModel.requestLocationPermission()
        }
    }

    private fun isProximityDeeplinkValidationEnabled(): Boolean {
        return FeatureFlagChecker.isFeatureEnabled(
            "is_validate_proximity_deeplink_enabled",
            false,
        )
    }

    /**
     * The check returns true when there is no json parameter or no actions array. It returns false
     * for an empty string, for any action object whose link is empty or fails
     * ProximityDeeplinkValidations, and for any exception, such as malformed JSON. Array entries
     * that are not objects are skipped. For example, a json value of {"actions":[{"link":""}]} is
     * rejected.
     */
    private fun isValidDeepLink(deeplinkString: String): Boolean {
        return try {
            if (deeplinkString.isEmpty()) return false

            val uri = Uri.parse(deeplinkString)
            val jsonParam = uri.getQueryParameter("json")

            if (jsonParam == null) return true

            val jsonObject = JSONObject(jsonParam)
            val actionsArray = jsonObject.optJSONArray("actions")

            if (actionsArray == null) return true

            for (i in 0 until actionsArray.length()) {
                val action = actionsArray.optJSONObject(i)
                if (action != null) {
                    val link = action.optString("link", "")
                    if (link.isEmpty() || !ProximityDeeplinkValidations.isValid(link)) {
                        return false
                    }
                }
            }

            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Undoes onStart: unsubscribes from both topics, removes every observer and then stops the
     * view model.
     */
    override fun onStop() {
        super.onStop()
        DataDispatcher.unsubscribe("PERMISSIONS_RESULT", this)
        DataDispatcher.unsubscribe("refresh_proximity_topic", this)
        viewModel.skeletonState.removeObservers(this)
        viewModel.headerState.removeObservers(this)
        viewModel.navigationCPBarState.removeObservers(this)
        viewModel.isRefreshing.removeObservers(this)
        viewModel.shouldAnimateItems.removeObservers(this)
        viewModel.willShowStickyHeader.removeObservers(this)
        viewModel.items.removeObservers(this)
        viewModel.fixedStickyHeaderState.removeObservers(this)
        viewModel.stickyHeaderState.removeObservers(this)
        viewModel.goToSearchResult.removeObservers(this)
        viewModel.event.removeObservers(this)
        viewModel.stop()
    }

    /**
     * The skeleton is shown only on a fresh start, using skeleton_id and search_query, and not
     * when the activity is restored from saved state.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        if (savedInstanceState == null) {
            val query = intent.data?.getQueryParameter("search_query")
            viewModel.showSkeleton(
                intent.data?.getQueryParameter("skeleton_id"),
                query,
            )
        }
    }

    /**
     * Posting to the decor view defers the resume work until after the current main-thread work
     * has finished.
     */
    override fun onResume() {
        super.onResume()
        window.decorView.post(HomeResumeRunnable(this))
    }

    /**
     * The view and its listener are cleared before super.onDestroy, so the component no longer
     * references the modal view or the listener set on it.
     */
    override fun onDestroy() {
        val component = filterModalComponent
        component.filterModalView?.listener = null
        component.filterModalView = null
        super.onDestroy()
    }

    /**
     * The navigation bar is shown again only when a behaviour collection exists. The dimmer then
     * fades to transparent over 550 ms with an accelerating curve, and DimmerAnimatorListener
     * handles the animation's end.
     */
    fun hideLoadingState() {
        supportActionBar?.G()
        if (behaviourCollection != null) {
            navigationCPBehaviour?.show()
        }
        binding.modalDimmer.animate().alpha(0.0f)
            .setInterpolator(AccelerateInterpolator())
            .setDuration(550)
            .setListener(DimmerAnimatorListener(this))
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Adds the navigation behaviour and an action bar behaviour whose default navigation
        // action is BACK; onCreate may set a different action on the component afterwards.
        behaviourCollection.addBehaviour(NavigationBehaviour.create())

        behaviourCollection.addBehaviour(
            ActionBarBehaviour.Builder()
                .withNavigationAction(NavigationActionFactory.create("BACK"))
                .build(),
        )
    }

    override fun onCloseButtonProximityFullModalClicked(tracking: Tracking?) {
        viewModel.trackCloseModal(tracking)
    }

    /**
     * Every click is tracked. The modal is dismissed only when isCloseModal is true, so null or
     * false leaves it open, and navigation to the deeplink is attempted in every case.
     */
    override fun onButtonProximityFullModalClicked(
        actionId: String,
        deeplink: String?,
        isCloseModal: Boolean?,
        tracking: Tracking?,
        actionLabel: String,
    ) {
        viewModel.trackModalAction(tracking)
        isCloseModal?.let {
            if (it) proximityFullModal?.dismiss()
        }
        NavigationUtils.navigate(this, deeplink, null)
    }

    override fun onCloseButtonProximityCardModalClicked(trackId: String?, tracking: Tracking?) {
        viewModel.trackCloseModal(tracking)
    }

    /**
     * Handles card modal buttons the same way as the full modal: tracks the click, dismisses only
     * when isCloseModal is true and then attempts navigation.
     */
    override fun onButtonProximityCardModalClicked(
        actionId: String,
        deeplink: String?,
        isCloseModal: Boolean?,
        tracking: Tracking?,
    ) {
        viewModel.trackModalAction(tracking)
        isCloseModal?.let {
            if (it) proximityCardModal?.dismiss()
        }
        NavigationUtils.navigate(this, deeplink, null)
    }

    override fun onPrintsRequested() {
        sendPrints()
    }

    override fun trackTap(tracking: com.quanerex.android.discounts.payers.home.tracking.model.Tracking?) {
        viewModel.trackTap(tracking)
    }

    /**
     * all returns true for an empty list. A list holding relevance and one other type gives false,
     * so the back press resets the filters.
     */
    fun updateDefaultFiltersFlag(state: List<FilterModel>) {
        filtersAreDefault = state.all {
            it.type in listOf("relevance", "none", "false")
        }
    }

    /**
     * Applies the same default-type rule as updateDefaultFiltersFlag, but to the sheet's flag.
     */
    fun updateSheetFilterFlag(state: List<FilterModel>) {
        sheetFiltersAreDefault = state.all {
            it.type in listOf("relevance", "none", "false")
        }
    }

    /**
     * When the see-more modal has no view, the bounds stay an empty Rect and a null list view is
     * passed on.
     */
    fun sendFilterViewMorePrints() {
        val bounds = Rect()
        filterViewMoreModalComponent.modalView?.getHitRect(bounds)

        viewModel.addAndSendPrints(
            bounds,
            filterViewMoreModalComponent.modalView?.filterListView,
            trackingPath,
            trackingReference,
        )
    }

    /**
     * Only the first matching case runs: the wrapper sheet, then the andes sheet, then the filter
     * modal, the proximity full modal and the see-more modal. The screen is left only when none of
     * them is open.
     */
    public override fun onBackPressed() {
        val isSheetExpanded =
            binding.bottomSheetWrapper.bottomSheetState == BottomSheetBehavior.STATE_EXPANDED

        when {
            isSheetExpanded -> binding.bottomSheetWrapper.viewBinding.bottomSheet.collapse()
            binding.bottomSheet.state == AndesBottomSheetState.EXPANDED ->
                binding.bottomSheet.collapse()
            filterModalComponent.isShowing -> hideFilterModal()
            proximityFullModal?.isShowing == true ->
                proximityFullModal?.dismiss()
            filterViewMoreModalComponent.isShowing -> hideFilterViewMore()
            else -> {
                // Non-default filters are reset to the view model's cleared list instead of
                // leaving the screen. A later back press leaves only if that list made
                // filtersAreDefault true.
                if (!filtersAreDefault) {
                    val filterClearedList = viewModel.filterClearedList
                    filtersUpdated = true
                    updateSheetFilterFlag(filterClearedList)
                    applyFilters(filterClearedList)
                    return
                }
                viewModel.onBackPressed()
                super.onBackPressed()
            }
        }
    }

    /**
     * A refresh_home flag asks the view model for a refresh. Any other bundle re-runs the location
     * flow only when PermissionManager reports at least one granted permission in it.
     */
    override fun onEvent(bundle: Bundle) {
        if (bundle.getBoolean("refresh_home", false)) {
            viewModel.notifyRefreshRequest()
        } else {
            if (PermissionManager.getGrantedPermissions(bundle).isNotEmpty()) {
                requestLocationAndLoad()
            }
        }
    }

    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    /**
     * Detaches the view from its current parent first, because a view with a parent cannot be
     * added again, and then adds it to the overlay host at full size.
     */
    fun moveToParent(componentView: ViewGroup) {
        (componentView.parent as ViewGroup).removeView(componentView)
        val targetLayout = binding.contentLayout.parent as ViewGroup
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        componentView.layoutParams = layoutParams
        targetLayout.addView(componentView)
    }

    /**
     * Paging is re-enabled and the adapter's import state is reset, with page 50 and skeletonItems
     * set back to zero, before the view model loads with the new filters.
     */
    fun applyFilters(filtersFromLocalActivity: List<FilterModel>) {
        filtersUpdated = true
        homeAdapter.isPagingEnabled = true
        updateDefaultFiltersFlag(filtersFromLocalActivity)
        homeAdapter.run {
            isImportingPaging = true
            importPage = 50
            skeletonItems = INITIAL_VALUE
        }
        viewModel.updateFilters(filtersFromLocalActivity)
    }

    companion object {
        /**
         * The value that applyFilters writes to the adapter's skeletonItems.
         */
        const val INITIAL_VALUE = 0
    }
}
