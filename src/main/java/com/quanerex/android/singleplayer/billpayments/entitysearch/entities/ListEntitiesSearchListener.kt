/*
 * Passes each text received through m to the activity's view model filter, along with the search
 * type of the result given at construction.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.entities

import com.quanerex.android.andesui.searchbox.d
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.SearchResult

class ListEntitiesSearchListener(private val activity: ListEntitiesActivity, private val result: SearchResult) : d {
    override fun m(text: String) {
        activity.viewModel.filter(text, result.searchType)
    }
}
