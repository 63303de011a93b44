package com.quanerex.android.modal.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * A modal the server asks the app to show: what it shows ([content]) and the tracking data that
 * goes with its events ([eventData]).
 */
@Model
data class MerchengineModalResponse(
    val content: MerchengineModalResponseContent,
    val eventData: Map<String, Any> = emptyMap(),
)

/**
 * The modal's pages ([data]: the first only for DEFAULT, one slide each for SLIDER), how its
 * picture is laid out ([assetLayoutStyle]) and its buttons ([actions]).
 */
@Model
data class MerchengineModalResponseContent(
    val dataLayoutStyle: DataLayoutStyle? = null,
    val assetLayoutStyle: String? = null,
    val actions: MerchengineModalResponseActions? = null,
    val data: List<MerchengineModalResponseData>? = null,
) {
    @Model
    enum class DataLayoutStyle {
        DEFAULT, SLIDER
    }
}

/** The modal's buttons: a [primary] one and either a [secondary] one or a plain [action]. */
@Model
data class MerchengineModalResponseActions(
    val primary: MerchengineModalResponseButton? = null,
    val secondary: MerchengineModalResponseButton? = null,
    val action: MerchengineModalResponseButton? = null,
)

/** One page of the modal: its texts (HTML) and the name of its picture. */
@Model
data class MerchengineModalResponseData(
    val title: String? = null,
    val subtitle: String? = null,
    val assetName: String? = null,
)
