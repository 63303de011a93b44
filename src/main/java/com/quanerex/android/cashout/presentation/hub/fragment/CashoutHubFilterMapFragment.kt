/*
 * Shows a filter screen for a map of cashout points: it reads a position and preselected filters
 * from its arguments, asks a shared HubFilterViewModel to load filters, and draws the result. The
 * view model answers through one observed status stream, whose states fill the list and labels,
 * retry or report errors, recolor the header action, or hand the chosen filters to the companion
 * callback and go back. Taps on filter rows flow back into the view model through the adapter's
 * callback. The layout starts with the skeleton shown, and renderData swaps it for the content.
 */
package com.quanerex.android.cashout.presentation.hub.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.m0
import androidx.core.view.isVisible
import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.cash_rails.commons.presentation.CommonsViewModelStoreOwner
import com.quanerex.android.cashout.activities.CashoutBaseActivity
import com.quanerex.android.cashout.cashout.R
import com.quanerex.android.cashout.common.components.utils.AnalyticsTracker
import com.quanerex.android.cashout.domain.FilterScreenData
import com.quanerex.android.cashout.presentation.SnackbarUtils
import com.quanerex.android.cashout.presentation.hub.adaper.FilterMapAdapter
import com.quanerex.android.cashout.presentation.hub.extension.HubAnalyticsEvents
import com.quanerex.android.cashout.presentation.hub.models.ActionRequiredState
import com.quanerex.android.cashout.presentation.hub.models.DataLoadedState
import com.quanerex.android.cashout.presentation.hub.models.DataRefreshedState
import com.quanerex.android.cashout.presentation.hub.models.ErrorState
import com.quanerex.android.cashout.presentation.hub.models.FiltersAppliedState
import com.quanerex.android.cashout.presentation.hub.models.TextColorDisabledState
import com.quanerex.android.cashout.presentation.hub.models.TextColorHighlightState
import com.quanerex.android.cashout.presentation.hub.viewmodel.HubFilterViewModel
import kotlin.collections.ArrayList

class CashoutHubFilterMapFragment : Fragment() {

    // tracking
    val analytics: AnalyticsTracker by lazy { AnalyticsTracker.getInstance() }
    /**
     * Stays null when the host is not a CashoutBaseActivity, so the retry prompt and back
     * navigation are then skipped.
     */
    var baseActivity: CashoutBaseActivity? = null
    /**
     * Set in onCreateView and never cleared here; each later binding!! assumes the view has been
     * created.
     */
    var binding: com.quanerex.android.cashout.cashout.databinding.FragmentCashoutHubFilterMapBinding? = null

    /**
     * Fetched from CommonsViewModelStoreOwner, not from this fragment, so its selections and
     * statuses are kept in that owner's store rather than tied to this fragment's lifecycle.
     */
    val viewModel: HubFilterViewModel =
        ViewModelProvider(CommonsViewModelStoreOwner).get(HubFilterViewModel::class.java)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A failed cast is swallowed on purpose, leaving baseActivity null instead of crashing
            // the attach.
            this.baseActivity = context as CashoutBaseActivity
        } catch (e: Exception) {
        }
    }

    /**
     * Lazy, so the same adapter is reused by every renderData call after the context is available.
     */
    val mapFilterAdapter: FilterMapAdapter by lazy {
        FilterMapAdapter(requireContext()) { type, status ->

            val viewModel = viewModel
            // Stores the row's new status under its type, then asks the view model to recompute,
            // which may emit one of the text color states below.
            viewModel.filterStatuses[type] = status
            viewModel.refreshFilterState()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_cashout_hub_filter_map,
            container,
            false
        )
        // Binds the inflated view, and that binding's root is what is returned.
        binding = com.quanerex.android.cashout.cashout.databinding.FragmentCashoutHubFilterMapBinding.bind(
            view
        )
        m0.k(HubAnalyticsEvents.FILTER_MAP_SCREEN, analytics, null)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts in loading mode: content hidden, skeleton shown until data arrives.
        binding!!.let { it.cashoutMapFilterBar.isVisible = false }
        binding!!.let { it.cashoutMapFilterBottom.isVisible = false }
        binding!!.let { it.cashoutMapFilterRecycler.isVisible = false }
        binding!!.let { it.cashoutMapFilterSkeleton.root.isVisible = true }

        // Each event is consumed once; a null from getContentIfNotHandled matches no branch, so an
        // already handled event does nothing.
        viewModel.status.observe(
            viewLifecycleOwner,
            Observer { event ->
                when (val state = event.getContentIfNotHandled()) {
                    is DataLoadedState -> {
                        renderData(state.data)
                    }

                    is ActionRequiredState -> {
                        // Retry simply repeats the argument-driven load.
                        baseActivity?.showRetryError { applyArguments() }
                    }

                    is FiltersAppliedState -> {
                        // Copies the filters into an ArrayList, which is the type onFilter takes;
                        // the analytics call receives them joined into one string.
                        val args = ArrayList(state.filters)
                        m0.k(
                            HubAnalyticsEvents.FILTER_MAP_APPLY,
                            analytics,
                            args.joinToString()
                        )
                        onFilter.invoke(args)
                        baseActivity?.onBackPressed()
                    }

                    is DataRefreshedState -> {
                        renderData(state.data)
                    }

                    is ErrorState -> {
                        // Reveals the content views and hides the skeleton before reporting the
                        // error.
                        showSkeleton()
                        SnackbarUtils.showSnackbar(
                            this@CashoutHubFilterMapFragment,
                            binding!!.root,
                            "Filtros não disponíveis",
                            AndesSnackbarType.ERROR
                        )
                    }

                    is TextColorHighlightState -> {
                        binding!!.cashoutMapFilterAction.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.andes_blue_mp_500
                            )
                        )
                    }

                    is TextColorDisabledState -> {
                        binding!!.cashoutMapFilterAction.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.andes_text_color_disabled
                            )
                        )
                    }
                }
            }
        )

        // Runs after the observer is registered so the load's result is not missed.
        applyArguments()
    }

    fun applyArguments() {
        val bundle = this.arguments
        bundle?.let {
            // Bundle returns 0.0 for a missing key, so an absent position loads filters for 0,0;
            // with no arguments at all nothing loads and the skeleton stays.
            val lat = it.getDouble("lat")
            val long = it.getDouble("lng")
            val filters = it.getStringArrayList("filters")
            // Earlier selections in the shared view model are replaced only when the arguments
            // carry a list.
            if (filters != null) {
                viewModel.selectedFilters = filters
            }
            viewModel.loadFilters(LatLng(lat, long))
        }
    }

    /**
     * Despite its name, this shows the bar, bottom and list and hides the skeleton.
     */
    fun showSkeleton() {
        binding!!
            .let { it.cashoutMapFilterBar.isVisible = true }
        binding!!
            .let { it.cashoutMapFilterBottom.isVisible = true }
        binding!!
            .let { it.cashoutMapFilterRecycler.isVisible = true }
        binding!!
            .let { it.cashoutMapFilterSkeleton.root.isVisible = false }
    }

    fun renderData(data: FilterScreenData) {
        binding!!.apply {
            // A new layout manager is built on every render, while the adapter instance stays the
            // same.
            val layoutManager: RecyclerView.LayoutManager =
                LinearLayoutManager(requireContext())

            this.cashoutMapFilterRecycler.apply {
                setHasFixedSize(true)
                this.layoutManager = layoutManager
                adapter = mapFilterAdapter
            }

            mapFilterAdapter.submitList(data.filters)

            val personalizedData = data.header
            this.cashoutMapFilterAction.text = personalizedData.actionLabel
            // The three buttons share one listener type, told apart only by the index passed with
            // the fragment.
            this.cashoutMapFilterAction.setOnClickListener(HubClickListener(this@CashoutHubFilterMapFragment, 0))

            this.cashoutMapFilterTitle.text = personalizedData.title

            val footer = data.footer
            this.cashoutMapFilterSecondaryButton.text = footer.secondaryLabel
            this.cashoutMapFilterSecondaryButton.setOnClickListener(HubClickListener(this@CashoutHubFilterMapFragment, 1))

            this.cashoutMapFilterPrimaryButton.text = footer.primaryLabel
            this.cashoutMapFilterPrimaryButton.setOnClickListener(HubClickListener(this@CashoutHubFilterMapFragment, 2))

            // Called last so the content appears only after every label and listener is set.
            showSkeleton()
        }
    }

    companion object {
        /**
         * Process-wide callback, a no-op by default; whoever opens this screen must assign it
         * before filters are applied, and it is shared by all instances.
         */
        var onFilter = { _: ArrayList<String> -> }
    }
}
