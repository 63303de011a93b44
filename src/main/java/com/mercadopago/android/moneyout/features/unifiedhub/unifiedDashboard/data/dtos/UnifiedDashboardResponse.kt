/*
 * Maps the unified dashboard JSON onto Kotlin types through Gson field names, grouping the top
 * bar, header, body and a list of coach marks.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.TopBar

@Keep
@Model
data class UnifiedDashboardResponse(
    @SerializedName("topbar_items") val topBar: TopBar?,
    @SerializedName("header") val header: Header?,
    @SerializedName("body") val body: Body?,
    @SerializedName("coach_mark") val coachMark: List<CoachMark>?
) {

    /**
     * Gson ignores Kotlin nullability, so a missing component_id still yields null, and a missing
     * position yields 0.
     */
    @Model
    @Keep
    data class CoachMark(
        @SerializedName("component_id") val componentId: String,
        @SerializedName("title") val title: String?,
        @SerializedName("subtitle") val subtitle: String?,
        @SerializedName("position") val position: Int,
        @SerializedName("button_text") val buttonText: String?,
        @SerializedName("track") val track: TrackResponse?
    )
}
