/*
 * Fills the filter cell's bottom sheet for one sub-filter. It seeds the fragment's presenter with
 * each filter's current selection, rebuilds or reuses the list adapter, sizes the list, sets the
 * title and footer buttons, and expands the sheet. All of this work goes through the
 * FilterCellComponent passed in as view and reaches into its fragment and bindings, so view must
 * be that class. The fragment presenter's applySelectedFilters later merges the selection maps
 * filled here and sends them out.
 */
package com.quanerex.android.instore_ui_components.core.filter_cell_component.presenter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.L4
import com.quanerex.android.andesui.bottomsheet.title.AndesBottomSheetTitleAlignment
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.instore.congrats.customrow.ClickDispatcher
import com.quanerex.android.instore_ui_components.core.filter_cell_component.FilterCellComponent
import com.quanerex.android.instore_ui_components.core.filter_cell_component.listener.FilterCellComponentListener
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.FilterCellAdapter
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.FilterCellFragment
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.FilterCellView
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.SelectedFilterResult
import com.quanerex.android.instore_ui_components.core.filtermodal.items.selection.dto.SelectionFilter
import com.quanerex.android.instore_ui_components.core.filtermodal.items.selection.dto.SelectionSubFilter
import kotlin.math.roundToInt

class FilterCellPresenter(
    val view: FilterCellView
) {

    /**
     * Set through FilterCellComponent.setFilterCellComponentListener and read by the fragment's
     * state presenter when filters are applied, where it is cast to a concrete type.
     */
    internal var listener: FilterCellComponentListener? = null
    private var selectedSubFilter: SelectionSubFilter? = null

    /**
     * When hasTabedFilters is true, earlier selections are cleared first, so only this
     * sub-filter's tags remain; when it is false, tags from earlier sub-filters are kept and only
     * the tags present here are overwritten.
     */
    fun showSubFilter(subFilter: SelectionSubFilter, hasTabedFilters: Boolean) {
        val filterCellList: List<SelectionFilter> = subFilter.filters()
        (view as FilterCellComponent).apply component@{
            this.fragment.presenter.apply {
                selectedFilters.let { selectedList ->
                    if(hasTabedFilters) selectedList.clear()
                    filterList = filterCellList
                    // Every filter gets an entry keyed by its tag: selected filters store
                    // L4.b(filter) and the rest store "none". If two filters share a tag, the
                    // later one wins.
                    filterCellList.forEach { filter ->
                        if (filter.selected()) {
                            selectedList[filter.tag()] =
                                SelectedFilterResult(filter.tag(), L4.b(filter))
                        } else {
                            selectedList[filter.tag()] =
                                SelectedFilterResult(filter.tag(), "none")
                        }
                    }
                }
                // Pending entries are merged over selectedFilters on apply, so clearing them here
                // keeps anything left unapplied from an earlier showing from carrying over.
                pendingFilters.clear()
                type.let {
                    (this.view as FilterCellFragment).apply {
                        // The adapter is reused only when its type equals the presenter's type. A
                        // null adapter compares as unequal, so the first call always builds a new
                        // one.
                        if (adapter?.type == it) {
                            adapter?.apply {
                                type = it
                                items.apply {
                                    clear()
                                    addAll(filterCellList)
                                }
                                // The whole list is refreshed because the items are replaced
                                // wholesale. The list height below is computed only when a new
                                // adapter is built, so a reused adapter keeps the earlier height.
                                notifyDataSetChanged()
                            }
                        } else {
                            adapter = FilterCellAdapter(
                                filterCellList.toMutableList(),
                                this,
                                it
                            )
                            binding.filterCellRecycler.setItemViewCacheSize(10)
                            // This must come before the adapter is attached, because a
                            // RecyclerView adapter rejects setHasStableIds once it has observers.
                            adapter?.setHasStableIds(true)
                            binding.filterCellRecycler.adapter = adapter

                            val params: ViewGroup.LayoutParams =
                                binding.filterCellRecycler.layoutParams
                            val listSize = filterCellList.size
                            // Requires container to be non-null and laid out in a
                            // ConstraintLayout; otherwise this cast throws.
                            val constraintLayoutParams =
                                container?.layoutParams as ConstraintLayout.LayoutParams
                            val margin = constraintLayoutParams.run { leftMargin + rightMargin }

                            // Measured at most screen-wide, with free height, to learn the width
                            // the list can actually use.
                            binding.filterCellRecycler.measure(
                                View.MeasureSpec.makeMeasureSpec(
                                    requireContext().resources.displayMetrics.widthPixels,
                                    View.MeasureSpec.AT_MOST
                                ),
                                View.MeasureSpec.UNSPECIFIED
                            )

                            // Usable width is the measured width minus the container's left and
                            // right margins.
                            val maxWidth = binding.filterCellRecycler.measuredWidth - margin
                            // Width of a chip: 80dp converted with the horizontal dpi
                            val chipWidth =
                                (requireContext().resources.displayMetrics.xdpi / 160 * 80).roundToInt()

                            // Uses integer division. Worked case: with xdpi 320 the chip width is
                            // 320 / 160 * 80 = 160 px; a 1080 px measure minus 32 px of margins
                            // gives 1048 / 160 = 6 chips per row, so more than 12 filters means
                            // more than two rows.
                            val filtersPerRow = maxWidth / chipWidth
                            if (listSize > filtersPerRow * 2) {
                                // For more than two rows, the list is remeasured with no limits
                                // and its height is fixed at twice the height it measures
                                // unconstrained, instead of wrapping every row.
                                binding.filterCellRecycler.measure(
                                    View.MeasureSpec.UNSPECIFIED,
                                    View.MeasureSpec.UNSPECIFIED
                                )
                                params.height = binding.filterCellRecycler.measuredHeight * 2
                            } else {
                                // Two rows or fewer: the list wraps its content.
                                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                            binding.filterCellRecycler.layoutParams = params
                        }
                    }
                }
            }
            // The title is always set and left aligned, whatever the footer holds.
            this.binding.filterCellBottomSheet.apply {
                subFilter.title().let {
                    this.setTitleText(it)
                    this.setTitleAlignment(AndesBottomSheetTitleAlignment.LEFT_ALIGN)
                }
                // The elvis branch below runs when footer() or its actionList is null, and also
                // when the list is empty: takeIf then yields null, so the outer let returns null
                // too. A non-empty list ends in forEach's Unit, which skips that branch.
                subFilter.footer()?.actionList?.let { actions ->
                    actions.takeIf { it.isEmpty() == false }?.let { actions ->
                        actions.forEach { action ->
                            this@component.fragment.apply fragment@{
                                this.binding.filterModalFooterContainer.removeAllViews()
                                     AndesButton(
                                        requireContext(),
                                        AndesButtonSize.LARGE,
                                        AndesButtonHierarchy.toAndesButtonHierarchy(action.hierarchy),
                                        null,
                                        action.label
                                    ).apply {
                                        // Each button's click goes to a ClickDispatcher that holds
                                        // that button's own action and the fragment.
                                        this.setOnClickListener(ClickDispatcher(action, this@fragment, 11))
                                        this@fragment.binding.filterModalFooterContainer.addView(this)
                                        this@fragment.binding.filterModalFooterContainer.visibility =
                                            View.VISIBLE
                                        // Read after addView because the button has no params
                                        // until the footer container assigns them on add; the cast
                                        // requires that container to be a LinearLayout, and weight
                                        // 1 lets the buttons share its width.
                                        val buttonLayoutParams = this.layoutParams as LinearLayout.LayoutParams
                                        buttonLayoutParams.weight = 1f
                                    }
                            }
                        }
                    }
                }?: run {
                    // With no actions, earlier buttons are cleared and the footer is hidden, so a
                    // previous sub-filter's buttons don't linger.
                    this@component.fragment.apply {
                        this.binding.filterModalFooterContainer.removeAllViews()
                        this.binding.filterModalFooterContainer.visibility = View.GONE
                    }
                }
                // The sheet is expanded last, after the list, title and footer are set; this is
                // the same sheet as the enclosing apply receiver.
                this@component.binding.filterCellBottomSheet.expand()
            }
        }
    }
}
