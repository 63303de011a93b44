/*
 * Top-level home payload that groups the nested response models for its content and display
 * settings. Every field is nullable, so a key missing from the JSON leaves that field null and
 * readers must null-check it.
 */
package com.quanerex.android.mp_home.home.data.remote.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_home.home.data.remote.model.instantaction.InstantActionResponse
import com.quanerex.android.mp_home.home.data.remote.model.navbar.HeaderResponse
import com.quanerex.android.mp_home.home.data.remote.model.trackinginfo.TrackingInfoResponse
import com.quanerex.android.mp_home.sections.extracomponents.bottomsheet.data.BottomSheetResponse

/**
 * SerializedName maps the snake_case JSON keys onto these camelCase properties; metadata stays an
 * untyped map of arbitrary values.
 */
@Model
data class HomeResponse(
    @SerializedName("instant_actions") val instantActions: List<InstantActionResponse>?,
    val header: HeaderResponse?,
    val style: StyleResponse?,
    val sections: List<SectionResponse>?,
    @SerializedName("bottom_sheets") val bottomSheets: List<BottomSheetResponse>?,
    val metadata: Map<String, Any?>?,
    @SerializedName("tracking_info") val trackingInfo: TrackingInfoResponse?,
    @SerializedName("snackbar_config") val snackbarConfig: SnackbarConfigResponse?
)
