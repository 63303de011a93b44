package com.quanerex.android.mp_gadgets.core.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Raw backend response from the gadgets configuration API endpoint.
 *
 * Maps the top-level sections ([shortcuts], [widgets] and [prode]) as returned
 * by the backend, plus an optional [expiredCache] value.
 *
 * @property expiredCache Optional cache expiration value sent by the backend.
 * @property shortcuts List of shortcut responses from the backend. Defaults to an empty list.
 * @property widgets List of widget responses from the backend. Defaults to an empty list.
 * @property prode The Prode widget configuration response. Null when the server
 * does not include this section.
 */
@Model
internal data class GadgetsResponse(
    @SerializedName("expired_cache") val expiredCache: Long? = null,
    val shortcuts: List<GadgetsShortcutResponse> = emptyList(),
    val widgets: List<GadgetsWidgetResponse> = emptyList(),
    @SerializedName("prode") val prode: ProdeResponse? = null,
)
