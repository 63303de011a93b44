/*
 * Shows the cashout hubs as a list and turns taps on list items into location requests, a privacy
 * permission dialog or deeplink navigation. When the view is created, the list is set up, the
 * shared HubViewModel is asked to load hubs, and two observed event streams drive what is shown:
 * one carries loading, title and group states and the other carries location results.
 * handleArguments then decides from the fragment arguments whether to start a location request or
 * pass a known location error straight to the view model. The host activity reference set in
 * onAttach is used for errors, the action bar, dialogs and navigation, and is cleared in onDestroy
 * together with the view model's location callback.
 */
package com.quanerex.android.cashout.presentation.hub.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.camera.camera2.internal.r0
import androidx.camera.camera2.internal.s0
import com.google.android.gms.internal.mlkit_vision_common.m0
import com.google.android.gms.internal.mlkit_vision_common.p0
import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.cash_rails.commons.presentation.CashRailsViewModelStoreOwner
import com.quanerex.android.cashout.activities.CashoutBaseActivity
import com.quanerex.android.cashout.cashout.R
import com.quanerex.android.cashout.cashout.databinding.FragmentCashoutHubListBinding
import com.quanerex.android.cashout.common.LocationErrors
import com.quanerex.android.cashout.common.components.utils.AnalyticsTracker
import com.quanerex.android.cashout.crowding.CashoutCrowding
import com.quanerex.android.cashout.crowding.CashoutStorageKey
import com.quanerex.android.cashout.domain.CashoutHubType
import com.quanerex.android.cashout.presentation.CashoutLocationCallback
import com.quanerex.android.cashout.presentation.hub.adaper.HubAdapter
import com.quanerex.android.cashout.presentation.hub.extension.HubAnalyticsEvents
import com.quanerex.android.cashout.presentation.hub.models.HubGroupsState
import com.quanerex.android.cashout.presentation.hub.models.HubLoadingState
import com.quanerex.android.cashout.presentation.hub.models.HubLocationErrorState
import com.quanerex.android.cashout.presentation.hub.models.HubLocationSuccessState
import com.quanerex.android.cashout.presentation.hub.models.HubTitleState
import com.quanerex.android.cashout.presentation.hub.viewmodel.HubViewModel
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.permission.dataprivacy.DataPrivacyPermissionDialog

/**
 * Needs a CashoutBaseActivity as host, since onAttach casts the context to that type.
 */
class CashoutHubListFragment : AbstractFragment() {

    /**
     * Kept across onCreateView calls, so the layout is inflated only while this is null.
     */
    private var binding: FragmentCashoutHubListBinding? = null

    /**
     * Set in onAttach and cleared in onDestroy; every use goes through a null check.
     */
    private var activity: CashoutBaseActivity? = null
    private var locationErrors: LocationErrors? = null

    /**
     * Lazy caches its first result, so if first read while context is null, analytics stays null
     * for the life of this fragment.
     */
    private val analytics: AnalyticsTracker? by lazy {
        context?.let { AnalyticsTracker.create() }
    }

    /**
     * Taken from CashRailsViewModelStoreOwner rather than this fragment, so the same instance is
     * shared beyond this fragment's lifecycle.
     */
    private val cashoutHubViewModel: HubViewModel by lazy {
        ViewModelProvider(CashRailsViewModelStoreOwner).get(HubViewModel::class.java)
    }

    /**
     * Like analytics, this is null for good if first read without a context; onViewCreated reads
     * it first, after attachment.
     */
    private val cashoutHubAdapter: HubAdapter? by lazy {
        context?.let {
            HubAdapter(it) {
                // Gets the tapped item's deeplink and spot id; a click event is logged only when
                // the spot id is present, using its string form.
                deeplink, spotId ->
                spotId
                    ?.let { button_id ->
                        analytics?.let { tracker ->
                            m0.k(HubAnalyticsEvents.HUB_ITEM_CLICK, tracker, button_id.toString())
                        }
                    }

                // Deeplinks that match a hub error type are handled here and are not opened as
                // links.
                when (parseHubType(deeplink)) {
                    CashoutHubType.GPS_ERROR -> {
                        // Installs a new location callback but, unlike setupPresenter, does not
                        // call requestLocation.
                        this.context?.let { context -> viewModel.locationCallback = CashoutLocationCallback(context) }
                    }
                    CashoutHubType.PERMISSION_ERROR -> {
                        if (this.context != null) {
                            activity?.also { activity ->
                                DataPrivacyPermissionDialog.create(
                                    activity,
                                    r0(activity, this@CashoutHubListFragment, 29),
                                    s0(1)
                                ).show(activity)
                            }
                        }
                    }
                    else -> {
                        // A null deeplink does nothing; any other unmatched deeplink is handed on
                        // with the host activity.
                        deeplink?.let { deepLink ->
                            activity?.let { activity -> p0.a(activity, deepLink) }
                        } ?: Unit
                    }
                }
            }
        }
    }

    /**
     * Compares against each type's string form: a deeplink equal to GPS_ERROR's string gives
     * GPS_ERROR, and null or any other text gives null.
     */
    private fun parseHubType(deeplink: String?): CashoutHubType? {
        return when (deeplink) {
            CashoutHubType.PERMISSION_ERROR.toString() -> CashoutHubType.PERMISSION_ERROR
            CashoutHubType.GPS_ERROR.toString() -> CashoutHubType.GPS_ERROR
            else -> null
        }
    }

    private val viewModel get() = cashoutHubViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A non-null context of another type throws ClassCastException here.
        activity = context as CashoutBaseActivity?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // On later calls the cached root is returned as is, and the hub list view event is logged
        // only on the first inflation.
        if (binding == null) {
            binding = FragmentCashoutHubListBinding.bind(inflater.inflate(R.layout.fragment_cashout_hub_list, container, false))

            analytics?.let { tracker -> m0.k(HubAnalyticsEvents.VIEW_HUB_LIST, tracker, null) }
        }
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared view model can outlive this fragment, so its callback's listener is detached
        // and the callback dropped before the activity reference is released.
        with(viewModel) {
            locationCallback?.locationListener = null
            locationCallback = null
        }
        activity = null
    }

    @Suppress("CyclomaticComplexMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is set up only when the RecyclerView has a context.
        binding?.recyclerView?.let { recycler ->
            recycler.context?.let { context ->
                recycler.setHasFixedSize(true)
                recycler.layoutManager = LinearLayoutManager(context)
                recycler.adapter = cashoutHubAdapter
            }
        }

        viewModel.loadHubs()
        // Each event's content is read through getContentIfNotHandled, and a null result is
        // skipped.
        viewModel.state.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { hubState ->
                when (hubState) {
                    is HubLoadingState -> activity?.showError { setupPresenter() }
                    is HubTitleState -> {
                        val title = hubState.title
                        // The title is mapped to a storage key, then its text is looked up with
                        // the application context.
                        activity?.supportActionBar?.E(
                            CashoutCrowding.instance.getText(
                                requireActivity().applicationContext, CashoutStorageKey.map(title)
                            )
                        )
                    }
                    is HubGroupsState -> {
                        // Reverses showShimmer: the groups' items are submitted, the list is shown
                        // and the shimmer is hidden and stopped.
                        cashoutHubAdapter?.submitList(hubState.groups?.getListItem())
                        this@CashoutHubListFragment.binding?.recyclerView?.visibility = View.VISIBLE
                        this@CashoutHubListFragment.binding?.recyclerView?.visibility = View.VISIBLE
                        this@CashoutHubListFragment.binding?.shimmer?.root?.visibility = View.GONE
                        this@CashoutHubListFragment.binding?.shimmer?.root?.stopShimmer()
                    }
                    else -> activity?.showError { handleArguments() }
                }
            }
        }

        // A success passes its coordinates on; an error state with a null error is dropped.
        viewModel.locationState.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { state ->
                when (state) {
                    is HubLocationSuccessState -> selectRequest(state.latLng, null)
                    is HubLocationErrorState -> state.error?.let { locationError ->
                        selectRequest(null, locationError)
                    }
                    else -> Unit
                }
            }
        }
        // Runs after both observers are registered, so the states it triggers reach them.
        handleArguments()
        // The screen is tracked only when the analytics tracker could be created.
        analytics?.let { AnalyticsTracker.trackScreen("/cashout/hub", null) }
    }

    /**
     * Without a context nothing happens, so no location is requested.
     */
    private fun setupPresenter() {
        this.context?.let { context ->
            viewModel.locationCallback = CashoutLocationCallback(context)
            viewModel.requestLocation()
        }
    }

    /**
     * Hides the list behind a running shimmer until a HubGroupsState arrives.
     */
    private fun showShimmer() {
        this.binding?.recyclerView?.visibility = View.GONE
        this.binding?.shimmer?.root?.apply {
            visibility = View.VISIBLE
            startShimmer()
        }
    }

    /**
     * Only PERMISSION_ERROR or no error reach the view model; for example, GPS_NOT_ENABLED with a
     * null latLng is ignored.
     */
    private fun selectRequest(latLng: LatLng?, error: LocationErrors?) {
        when (error) {
            LocationErrors.PERMISSION_ERROR -> viewModel.setLocationState(error = LocationErrors.PERMISSION_ERROR)
            null -> viewModel.setLocationState(latLng)
            else -> {
                // do nothing
            }
        }
    }

    /**
     * With arguments whose "error" is missing or matches neither known error, locationErrors
     * becomes null and setupPresenter runs; with "error" equal to GPS_NOT_ENABLED's string, that
     * error goes straight to the view model.
     */
    private fun handleArguments() {
        showShimmer()
        if (arguments == null) {
            setupPresenter()
        } else {
            locationErrors = when (arguments?.getString("error")) {
                LocationErrors.PERMISSION_ERROR.toString() -> LocationErrors.PERMISSION_ERROR
                LocationErrors.GPS_NOT_ENABLED.toString() -> LocationErrors.GPS_NOT_ENABLED
                else -> null
            }

            locationErrors?.let {
                viewModel.setLocationState(error = locationErrors)
            } ?: setupPresenter()
        }
    }

    companion object {
        /**
         * Held in the companion, so one value is shared by all instances; defaults to a no-op.
         */
        var onMaptHubRequired: () -> Unit = {}
    }
}
