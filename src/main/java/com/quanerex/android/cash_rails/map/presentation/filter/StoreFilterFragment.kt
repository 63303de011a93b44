/*
 * Shows a list of store filter switches with summary labels and action buttons, and reports switch
 * changes and results back through a shared filter model. The view model comes from
 * CashRailsViewModelStoreOwner rather than this fragment, so its switch statuses and selected
 * filters are shared by every instance of the fragment. onViewCreated requests a refresh and
 * collects view model events: result and update events redraw the screen through renderFilters,
 * loading and error events recolor the clear label, and selection events call the listener on the
 * companion's sharedFilterModel. Toggling a switch updates the view model's selections and
 * triggers another refresh.
 */
package com.quanerex.android.cash_rails.map.presentation.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.m8
import com.google.android.gms.internal.mlkit_vision_common.p0
import com.google.android.play.core.splitinstall.s0
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.cash_rails.commons.presentation.CashRailsViewModelStoreOwner
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackMapper
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackingHelper
import com.quanerex.android.cash_rails.map.R
import com.quanerex.android.cash_rails.map.databinding.StoreFilterBinding
import com.quanerex.android.cash_rails.map.domain.model.search.SearchResult
import com.quanerex.android.cash_rails.map.presentation.di.MapDependencies
import com.quanerex.android.cash_rails.map.presentation.di.MapDiHolder
import com.quanerex.android.cash_rails.map.presentation.filter.adapter.MapFilterAdapter
import com.quanerex.android.cash_rails.map.presentation.filter.model.FilterState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class StoreFilterFragment : Fragment() {

    /**
     * The binding is kept after the view is destroyed, so onCreateView inflates only the first
     * time and returns the same hierarchy on later calls.
     */
    var binding: StoreFilterBinding? = null
    /**
     * Looked up by class in the shared store, so a new fragment instance reuses the existing view
     * model and its selections.
     */
    val viewModel: StoreFilterViewModel =
        ViewModelProvider(CashRailsViewModelStoreOwner).get(StoreFilterViewModel::class.java)
    /**
     * Created lazily because requireContext only works once the fragment is attached;
     * renderFilters is the first place it is used.
     */
    private val mapFilterAdapter: MapFilterAdapter by lazy {
        MapFilterAdapter(requireContext()) { key, status ->
            viewModel.switchStatuses[key] = status
            // Only CHECKED counts as selected; for example, toggling a key to CHECKED adds it, and
            // any other status removes it, before the refresh.
            if (status == AndesSwitchStatus.CHECKED) {
                viewModel.selectedFilters.add(key)
            } else {
                viewModel.selectedFilters.remove(key)
            }
            viewModel.refresh()
        }
    }

    private var trackUtils: TrackingHelper? = null

    /**
     * Called on every result or update, so it reattaches the layout manager and adapter each time
     * and then submits the new items; missing summary or config parts leave the matching text and
     * description null.
     */
    private fun renderFilters(filter: SearchResult) {
        binding?.mapFilterRecycler?.apply {
            setHasFixedSize(true)
            layoutManager =
                LinearLayoutManager(requireContext())
            adapter = mapFilterAdapter
        }
        mapFilterAdapter.submitList(filter.items())
        binding?.mapFilterClear?.apply {
            val item = filter.summary()?.primary()
            text = item?.text()
            contentDescription = item?.description()
            this.setOnClickListener {
                // Does nothing while sharedFilterModel or its listener is null.
                sharedFilterModel?.listener()?.invoke(filter)
            }
        }
        binding?.mapFilterTitle?.apply {
            val itemSecondary = filter.summary()?.secondary()
            text = itemSecondary?.text()
            contentDescription = itemSecondary?.description()
        }
        val config = filter.config()
        binding?.mapFilterPrimaryButton?.apply {
            text = config?.primaryButton()?.text()
            contentDescription = config?.primaryButton()?.description()
            // Only the primary button gets a click handler here; the secondary button receives
            // text alone.
            setOnClickListener {
                viewModel.resetAllFilters()
            }
        }
        binding?.mapFilterSecondaryButton?.apply {
            text = config?.secondaryButton()?.text()
            contentDescription = config?.secondaryButton()?.description()
        }
        binding?.apply {
            p0.l(mapFilterBar)
            p0.l(mapFilterBottom)
            p0.l(mapFilterRecycler)
        }
    }

    /**
     * Static, so a value set from outside is seen by every instance and outlives any single view;
     * it is read at clear clicks, selection events and view creation.
     */
    companion object {
        @JvmStatic
        var sharedFilterModel: FilterState? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with this fragment as lifecycle owner ties the callback to the fragment's
        // lifecycle, so it stops being active once the fragment is destroyed.
        val backPressedCallback = OnBackPressedHandler(this)
        activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = StoreFilterBinding.bind(
                inflater.inflate(
                    R.layout.cash_rails_map_fragment_store_filter,
                    container,
                    false
                )
            )
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            // Dependencies are initialized before the tracking helper is created on the next step.
            MapDependencies.initialize(it.application)
        }

        trackUtils = MapDiHolder.createTrackingHelper()

        viewModel.refresh()
        m8.d(viewModel.events).onEach { event ->
            when (event) {
                is RefreshEvent -> {
                    viewModel.refresh()
                }
                is FilterResultEvent -> {
                    val mapper = TrackMapper()
                    val filter = event.filter
                    // Tracking is sent only when the result carries track info and the mapper
                    // returns a non-null value.
                    val trackAttrs = filter.trackInfo()?.let { mapper.map(it) }
                    if (trackAttrs != null) {
                        trackUtils?.track(trackAttrs)
                    }
                    renderFilters(filter)
                }
                is FilterSelectedEvent -> {
                    event.trackAttrs?.let {
                        trackUtils?.track(it)
                    }
                    sharedFilterModel?.listener()?.invoke(event.searchResult)
                }
                is FilterUpdatedEvent -> {
                    renderFilters(event.filter)
                }
                is LoadingEvent -> {
                    // Both color branches check for a context and a binding, since events can
                    // arrive while the fragment is detached or has no view.
                    val clearView = binding?.mapFilterClear
                    val ctx = context
                    if (ctx != null && clearView != null) {
                        clearView.setTextColor(
                            ContextCompat.getColor(
                                ctx,
                                R.color
                                    .andes_blue_mp_500
                            )
                        )
                    }
                }
                is ErrorEvent -> {
                    val clearView = binding?.mapFilterClear
                    val ctx = context
                    if (ctx != null && clearView != null) {
                        clearView.setTextColor(
                            ContextCompat.getColor(
                                ctx,
                                R.color
                                    .andes_text_color_disabled
                            )
                        )
                    }
                }
            }
        }.launchIn(s0.p(this))

        // Draws any result already stored on the shared model directly, without waiting for a view
        // model event.
        sharedFilterModel?.searchResult()?.let {
            renderFilters(it)
        }
    }
}
