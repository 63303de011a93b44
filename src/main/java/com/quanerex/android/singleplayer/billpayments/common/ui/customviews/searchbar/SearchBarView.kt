/*
 * Shows a search field, with optional filter, search and trash icons, configured from a SearchBar
 * DTO, and filters a list adapter as the user types. The view is the text watcher of its own
 * field. Each text change narrows the listener's adapter and refreshes it. setup(component) stores
 * the DTO, which setFiltersApplied later reads to swap the filter icon.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui.customviews.searchbar

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import androidx.core.view.isVisible
import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.badge.type.AndesBadgeType
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.dto.BaseDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.GenericListItem
import com.quanerex.android.singleplayer.billpayments.common.dto.SearchBar
import com.quanerex.android.singleplayer.billpayments.databinding.SearchBarWidgetBinding
import com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel.GenericExpandedListFragment
import java.util.Locale

class SearchBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), TextWatcher {

    /**
     * onTextChanged casts this to GenericExpandedListFragment, so any other listener type throws
     * ClassCastException on the first keystroke.
     */
    var listener: SearchBarListener? = null
    /**
     * While this is null, setFiltersApplied does nothing.
     */
    private var searchBar: SearchBar? = null
    internal val binding: SearchBarWidgetBinding

    init {
        // The view is inflated without attaching and then added explicitly, so the binding wraps
        // the inflated root and not this ConstraintLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.billpayments_search_bar_widget, this, false)
        addView(view)
        binding = SearchBarWidgetBinding.bind(view)
        binding.searchText.addTextChangedListener(this)
    }

    fun setup(
        component: SearchBar,
        listener: SearchBarListener?,
        openFilters: View.OnClickListener? = null
    ) {
        // The base setup leaves listener untouched, so the assignment below is what turns on
        // filtering.
        setup(component)
        this.listener = listener

        // The filter click is wired only when the DTO has filters. With a null openFilters, a
        // click neither opens anything nor tracks.
        component.filters?.let {
            binding.billpaymentsSearchFilters.setOnClickListener {
                openFilters?.run {
                    onClick(this@SearchBarView)
                    trackWith(component.filters?.tracking)
                }
            }
        }
    }

    fun setFilterCounter(filterCounter: String?) {
        binding.filterCounter.run {
            // Every call reapplies the badge style and makes the pill visible. Nothing in this
            // class hides it again.
            visibility = VISIBLE
            pillHierarchy = AndesBadgePillHierarchy.QUIET
            pillSize = AndesBadgePillSize.SMALL
            type = AndesBadgeType.HIGHLIGHT
            pillBorder = AndesBadgePillBorder.STANDARD
            text = filterCounter
        }
    }

    fun setItemCounterVisibility() {
        binding.totalItemsFilteredContainer.visibility = VISIBLE
    }

    fun setItemsCounter(filteredItems: String?) {
        binding.totalItemsFiltered.text = filteredItems

        // Only the exact string "1" picks the singular text. "0", "12" or null all get the plural
        // one.
        binding.totalItemsFilteredResults.text =
            if (filteredItems == "1") {
                resources.getString(R.string.billpayments_items_results_resultado)
            } else {
                resources.getString(R.string.billpayments_items_results_resultados)
            }
    }

    fun setup(component: SearchBar) {
        searchBar = component

        binding.searchText.hint = component.placeholder

        component.filters?.let {
            loadImageInto(it.image, binding.billpaymentsSearchFilters)
        }

        component.searchImage?.let {
            loadImageInto(it, binding.billpaymentsSearchIcon)
        }

        // A null or empty list gives null here, which fails the Button check, so the trash icon is
        // not set up.
        component.items?.firstOrNull().let {
            if (it is Button) {
                setupTrashOption(it)
            }
        }
        binding.clearIcon.visibility = GONE
        // Clearing the text runs onTextChanged again with an empty string, which restores the full
        // list and hides this icon.
        binding.clearIconContainer.setOnClickListener {
            binding.searchText.setText("")
        }
    }

    fun setup(dto: BaseDTO) {
        setup(dto as SearchBar)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        listener?.let {
            val searchValue = s.toString()
            val adapter = (it as GenericExpandedListFragment).itemAdapter

            adapter?.let {
                // Matches the query against alias, segment and label, skipping fields that are absent
                val items = if (searchValue.isBlank()) {
                    // A blank query, including spaces only, shows a copy of every item.
                    adapter.items.toList()
                } else {
                    // Every item is cast to GenericListItem. For example, the query "LUZ" becomes
                    // "luz" and keeps an item whose alias is "Luz hogar", even if its segment and
                    // label are null.
                    adapter.items.filter { item ->
                        item as GenericListItem
                        item.alias?.lowercase(Locale.ROOT)
                            ?.contains(searchValue.lowercase(Locale.ROOT)) == true ||
                            item.segment?.lowercase(Locale.ROOT)
                                ?.contains(searchValue.lowercase(Locale.ROOT)) == true ||
                            item.label?.lowercase(Locale.ROOT)
                                ?.contains(searchValue.lowercase(Locale.ROOT)) == true
                    }
                }

                adapter.visibleItems = items

                // Tells the tab panel whether the search left nothing to show, then the whole list
                // is redrawn.
                adapter.tabPanel?.onEvent2(items.isEmpty())

                adapter.notifyDataSetChanged()
            }
        }
        // This uses isEmpty, not isBlank, so a query of spaces shows all items but still shows the
        // clear icon.
        if (s.toString().isEmpty()) {
            binding.clearIcon.visibility = GONE
        } else {
            binding.clearIcon.visibility = VISIBLE
        }
    }

    fun setFiltersApplied(isApplied: Boolean) {
        searchBar?.apply {
            // If the image for the chosen state is missing, the current icon stays as it is.
            if (isApplied) {
                filters?.imageApplied?.let {
                    loadImageInto(it, binding.billpaymentsSearchFilters)
                }
            } else {
                filters?.image?.let {
                    loadImageInto(it, binding.billpaymentsSearchFilters)
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    /**
     * Loads the button's image into the trash icon and makes the icon visible. A tap passes the
     * button to onEvent and then tracks with its onEvent tracking.
     */
    private fun setupTrashOption(trash: Button) {
        binding.billpaymentsSearchBarIconsTrash.run {
            loadImageInto(trash.image, this)
            setOnClickListener {
                onEvent(trash)
                trackWith(trash.onEvent?.tracking)
            }
            this.isVisible = true
        }
    }
}
