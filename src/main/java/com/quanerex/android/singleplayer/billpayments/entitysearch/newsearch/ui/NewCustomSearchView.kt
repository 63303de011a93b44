/*
 * Builds a search header bar and connects its controls to the activity held in callbacks. Tapping
 * the icon or the search box's close control finishes that activity. Text from the search box
 * listener goes to the activity's view model filter, along with its filter source. While callbacks
 * is null, every handler does nothing.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.newsearch.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.quanerex.android.andesui.searchbox.d
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.utils.MenuUtils
import com.quanerex.android.singleplayer.billpayments.databinding.NewSearchViewBinding
import com.quanerex.android.singleplayer.billpayments.entitysearch.newsearch.NewSearchParams
import com.quanerex.android.singleplayer.billpayments.entitysearch.segments.SearchEntitiesSegmentsViewModel

class NewCustomSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    var callbacks: NewSearchParams? = null

    val binding: NewSearchViewBinding

    init {
        val view = LayoutInflater.from(context)
            .inflate(LayoutIds.billpayments_activity_new_search_view, this, false)
        // The layout is inflated without attaching, then added by hand, so bind receives the
        // inflated root rather than this container.
        addView(view)
        binding = NewSearchViewBinding.bind(view)

        binding.icon.setOnClickListener { callbacks?.activity?.finish() }

        binding.searchbox.setOnSearchboxCloseClickedListener { callbacks?.activity?.finish() }

        binding.searchbox.setOnTextChangedListener(object : d {
            override fun m(text: String) {
                callbacks?.let {
                    (it.activity.viewModel as SearchEntitiesSegmentsViewModel).filter(text, it.activity.filterSource)
                    // An empty query is still passed to filter before the keyboard is hidden.
                    if (text.isEmpty()) {
                        MenuUtils.hideKeyboard(it.activity)
                    }
                }
            }
        })
    }
}
