/*
 * Handles taps on a suggestion row in one of two ways, chosen by action. With action 0 it builds
 * an ordered parameter map from the suggestion's title, filter ids and tracking extras, and hands
 * it to the activity's launchSearch. Any other value passes the title and the activity's search
 * field to N3.c without launching a search. The holder's activity must be an AutosuggestActivity.
 */
package com.quanerex.android.autosuggest.ui.viewHolders

import android.view.View
import com.google.android.gms.internal.mlkit_vision_face.N3
import com.quanerex.android.autosuggest.commons.SearchQueryParams
import com.quanerex.android.autosuggest.domain.entities.Suggestion
import com.quanerex.android.autosuggest.domain.entities.SuggestionType
import com.quanerex.android.autosuggest.ui.autosuggest.AutosuggestActivity
import com.quanerex.android.autosuggest.ui.delegate.deeplink.DeepLinkKeyParams
import java.util.LinkedHashMap

class SuggestionClickListener(
    private val suggestion: Suggestion,
    private val holder: SuggestionViewHolder,
    private val action: Int
) : View.OnClickListener {

    /**
     * Defaults action to 0, the search-launching branch.
     */
    constructor(holder: SuggestionViewHolder, suggestion: Suggestion) : this(suggestion, holder, 0)

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val activity = holder.activity as AutosuggestActivity
                // A null or blank title makes the tap do nothing.
                suggestion.title?.takeIf {
                    it.isNotBlank()
                }?.let {
                    val params = LinkedHashMap<String, String>()
                    params[DeepLinkKeyParams.QUERY.key] = it
                    val filterId = suggestion.filterId
                    val filterValueId = suggestion.filterValueId
                    // A filter pair is sent only when both ids are non-blank; otherwise the
                    // pure-query marker is added instead.
                    if (!filterId.isNullOrBlank() && !filterValueId.isNullOrBlank()) {
                        params[filterId] = filterValueId
                    } else {
                        params[SearchQueryParams.PURE_QUERY.key] = SearchQueryParams.PURE_QUERY.value
                    }
                    // Falls back to UNKNOWN when the view model or its deep link params lack a
                    // platform id.
                    val platformId = activity.viewModel?.deepLinkParams?.get(DeepLinkKeyParams.PLATFORM_ID.key) ?: "UNKNOWN"
                    val fragment = params[DeepLinkKeyParams.FRAGMENT.key]
                    // For a HISTORY suggestion titled shoes with platform id web, extras is
                    // as.comp_id=HIS&as.comp_v=shoes&origin=web; an existing fragment would be
                    // placed before it, joined with &.
                    val extras = StringBuilder()
                        .append("as.comp_id=")
                        .append(type(suggestion.type.toString()))
                        .append("&")
                        .append("as.comp_v=")
                        .append(suggestion.title)
                        .append("&")
                        .append(extraOriginKeyValue(platformId))
                        .toString()
                    params[DeepLinkKeyParams.FRAGMENT.key] =
                        if (!fragment.isNullOrBlank()) "$fragment&$extras" else extras
                    activity.launchSearch(params)
                }
            }

            else -> {
                suggestion.title?.let { title ->
                    val activity = holder.activity as AutosuggestActivity
                    activity.getBinding()?.searchEditText?.let { editText ->
                        N3.c(editText, title)
                    }
                }
            }
        }
    }

    private fun extraOriginKeyValue(value: String) = "origin=$value"

    private fun type(value: String?): String {
        // Case is ignored, so history maps to HIS; SUGGESTION, an unknown name or null all give an
        // empty id.
        return when (value?.uppercase()) {
            SuggestionType.SUGGESTION.toString() -> ""
            SuggestionType.HISTORY.toString() -> "HIS"
            SuggestionType.OFFICIAL_STORE.toString() -> "OFF"
            else -> ""
        }
    }
}
