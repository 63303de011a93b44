/*
 * Hosts the filter bottom sheet. On view creation it starts collecting the view model's state, and
 * if the shared companion config holds view attributes, it sends the initial event that turns Idle
 * into the show state. Rendering that state sets the title, builds the group list through
 * FilterGroupAdapter and attaches a buttons view. The adapter callback, the clear-all handler and
 * the buttons view all share the fragment's filterOptions list, and the buttons view reads it
 * lazily on each request. Tracking and the config's show callback fire after each render.
 */
package com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_face.L4
import com.google.android.gms.internal.mlkit_vision_face.b5
import com.quanerex.android.andesui.bottomsheet.i
import com.quanerex.android.cash_rails.commons.di.DiInitializer
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.map.R
import com.quanerex.android.cash_rails.map.databinding.FilterBottomSheetBinding
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.AccessibilityStateAttrs
import com.quanerex.android.cash_rails.map.presentation.di.filterbottomsheet.FilterBottomSheetModule
import com.quanerex.android.cash_rails.map.presentation.filter.FilterOptionsMerger
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.component.filtergroup.adapter.FilterGroupAdapter
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.component.groupsbutton.FilterGroupsButtonView
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model.FilterBottomSheetParams
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model.FilterGroupAttrs
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model.FilterOptionAttrs
import com.quanerex.android.cash_rails.map.presentation.insitu.adapter.decorator.SeparatorItemDecoration
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class FilterBottomSheetFragment : Fragment(), i {

    /**
     * Kept across view recreation: onCreateView inflates only while this is null, so a second call
     * returns the same root view.
     */
    private var binding: FilterBottomSheetBinding? = null

    /**
     * Null until a show state is rendered. After that, clear-all replaces it wholesale and
     * updateFilterOptionsHandler edits it in place.
     */
    private var filterOptions: ArrayList<FilterOptionAttrs>? = null

    private var tracker: TrackSender? = null

    /**
     * Scoped to this fragment and built by the module's factory, so a recreated view in the same
     * fragment sees the same state flow.
     */
    private val viewModel: FilterBottomSheetViewModel by viewModels {
        FilterBottomSheetModule.viewModelFactory
    }

    companion object {
        /**
         * Static and shared by every instance. It must be set before onViewCreated, or no initial
         * event is sent and the state stays Idle.
         */
        internal var config: FilterBottomSheetParams? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        if (binding == null) {
            binding = FilterBottomSheetBinding
                .bind(inflater.inflate(R.layout.cash_rails_map_fragment_filter_bottom_sheet, container, false))
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the module's trackSender is read on the next line, and is skipped when the
        // fragment has no activity.
        activity?.application?.let {
            DiInitializer.setApplication(it)
        }
        tracker = FilterBottomSheetModule.trackSender

        // Because a StateFlow replays its current value, this collector still receives a show
        // state that was emitted before it started.
        viewModel.uiStates().onEach { uiState ->
            when (uiState) {
                is BottomSheetUiState.Idle -> {
                    // do nothing
                }

                is BottomSheetUiState.ShowFilterBottomSheetUiState -> {
                    uiState.filterBottomSheetViewAttrs.let { filterBottomSheetViewAttrs ->

                        // Options that come checked by default
                        filterOptions = ArrayList(filterBottomSheetViewAttrs.groups.orEmpty().flatMap { group ->
                            group.options.filter { option ->
                                option.defaultChecked
                            }
                        })

                        filterBottomSheetViewAttrs.title.apply {
                            binding?.title?.let { textView ->
                                b5.d(textView, this.text, this.accessibilityText)
                            }
                        }

                        renderFilters(
                            filterBottomSheetViewAttrs.groups,
                            uiState.accessibilityStateAttrs
                        )

                        // groups is captured here, so clear-all recomputes its options from the
                        // groups of this render, not from later ones.
                        filterBottomSheetViewAttrs.buttons.also { buttons ->
                            filterBottomSheetViewAttrs.groups.also { groups ->
                                context?.let { ctx ->
                                    FilterGroupsButtonView(
                                        ctx
                                    ).apply {
                                        // getSelectedOptions reads the field when it is called
                                        // rather than copying it now, so it sees the reassignment
                                        // below and any later edits.
                                        bindButtons(
                                            buttons = buttons,
                                            onButtonClicked = { event ->
                                                when (event) {
                                                    is ButtonEvent.ClearButtonEvent.ClearAllButtonEvent -> {
                                                        // Replaces the list object, so the adapter's later
                                                        // edits apply to this new list.
                                                        filterOptions = ArrayList(
                                                            FilterOptionsMerger.clearedOptions(
                                                                groups
                                                            )
                                                        )
                                                    }

                                                    else -> {
                                                        // do nothing
                                                    }
                                                }
                                            },
                                            getSelectedOptions = { filterOptions }
                                        )
                                    }.also { filterGroupsButtonView ->
                                        binding?.container?.addView(filterGroupsButtonView)
                                    }
                                }
                            }
                        }

                        // Overwrites the defaults computed above with the merger's selected
                        // options. This is the list the buttons view and the adapter work on
                        // afterwards.
                        filterOptions = FilterOptionsMerger.selectedOptions(
                            filterBottomSheetViewAttrs.groups
                        )

                        filterBottomSheetViewAttrs.tracks.let {
                            // When config is null, orEmpty passes an empty string as the type
                            // view.
                            val trackAttrs = L4.d(config?.typeView.orEmpty(), it)
                            tracker?.sendTrack(trackAttrs)
                        }

                        // Runs after rendering and tracking, once for each show state the
                        // collector receives.
                        config?.onShowEvent?.invoke()
                    }
                }
            }
        }.launchIn(lifecycleScope)

        // Sent only when the config carries view attributes; the config's accessibility attributes
        // may be null.
        config?.filterBottomSheetViewAttrs?.apply {
            viewModel.processUiEvent(
                BottomSheetUiEvent.InitialBottomSheetUiEvent(
                    this,
                    config?.accessibilityStateAttrs
                )
            )
        }
    }

    override fun Y2() {
        // do nothing
    }

    override fun h() {
        // do nothing
    }

    override fun l() {
        // do nothing
    }

    override fun v() {
        // do nothing
    }

    private fun renderFilters(
        filterGroups: List<FilterGroupAttrs>?,
        accessibilityStateAttrs: AccessibilityStateAttrs?
    ) {
        // Does nothing until the binding exists. Each call installs a fresh layout manager and
        // adapter and adds another separator decoration.
        binding?.filterList?.apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter reports each toggled option, with its new checked state, back through
            // updateFilterOptionsHandler.
            adapter = FilterGroupAdapter(
                filterGroups,
                accessibilityStateAttrs = accessibilityStateAttrs,
                updateFilterOptions = { updatedOptions, isChecked ->
                    updateFilterOptionsHandler(updatedOptions, isChecked)
                }
            )
            addItemDecoration(
                SeparatorItemDecoration(
                    context,
                    R.drawable.cash_rails_ui_component_item_divider
                )
            )
        }
    }

    // Replaces the stored option with the same key by a copy holding the new checked state
    private fun updateFilterOptionsHandler(
        filterOption: FilterOptionAttrs,
        isChecked: Boolean
    ) {
        // find returns the first match, so only one entry per key is removed. With no match the
        // copy is simply appended, and a null list ignores the update.
        val oldOption = filterOptions?.find { it.key == filterOption.key }
        oldOption?.let { old -> filterOptions?.remove(old) }
        // The replacement goes to the end: toggling a in [a, b] leaves [b, a] with a holding its
        // new checked state.
        filterOptions?.add(filterOption.copy(defaultChecked = isChecked))
    }
}
