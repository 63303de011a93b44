/*
 * Forwards every text change in the search box to the view model's filter, together with the
 * search type captured at construction.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.segments

import com.quanerex.android.andesui.searchbox.OnTextChangedListener

class SearchTextListener(
    val activity: SearchEntitiesSegmentsActivity,
    val searchType: String?
) : OnTextChangedListener {

    override fun onTextChanged(text: String) {
        (activity.viewModel as SearchEntitiesSegmentsViewModel).filter(text, searchType)
    }
}
