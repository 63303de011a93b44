package com.quanerex.android.autosuggest.utils

import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_face.Q3
import com.google.gson.Gson
import com.quanerex.android.autosuggest.data.remoteSource.dtos.FilterDTO
import com.quanerex.android.autosuggest.ui.delegate.deeplink.DeepLinkKeyParams
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity

object AutosuggestDeepLinkLauncher {
    fun openAutosuggest(
        context: MvpAbstractActivity,
        filters: HashMap<String, String>?,
        placeholder: String?
    ) {
        val uriBuilder = Uri.Builder().apply {
            scheme("exampleapp")
            authority("autosuggest")
            // The query, placeholder and platform id keys each go to Q3.f with null; the
            // placeholder argument is not passed to these calls.
            Q3.f(
                this,
                DeepLinkKeyParams.QUERY.key,
                null
            )
            Q3.f(
                this,
                DeepLinkKeyParams.PLACEHOLDER.key,
                null
            )
            Q3.f(
                this,
                DeepLinkKeyParams.PLATFORM_ID.key,
                null
            )
            // A filter is added only when the map is non-null and non-empty, so an empty map gives
            // a link with no filter parameter.
            filters?.takeIf { it.isNotEmpty() }?.run {
                val filterDTO = FilterDTO(
                    filters = filters,
                    isApplied = false,
                    filterLabel = placeholder,
                    value = null
                )
                // The DTO is marked not applied, labelled with the placeholder and sent as JSON;
                // appendQueryParameter URL-encodes it, so braces and quotes survive in the link.
                appendQueryParameter(
                    DeepLinkKeyParams.FILTER.key,
                    Gson().toJson(filterDTO)
                )
            }
        }
        val intent = SafeIntent(
            context,
            uriBuilder.build()
        )
        context.startActivity(intent)
    }
}
