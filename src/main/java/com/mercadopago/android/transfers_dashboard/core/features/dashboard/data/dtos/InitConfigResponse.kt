/*
 * Gson model for the initial configuration: a flag for grouping recent entries, an optional modal
 * card with close and primary actions and its pages, and a list of coach marks. Every field is
 * nullable, and a missing key leaves it null.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class InitConfigResponse(
    @SerializedName("is_recent_grouped_enabled") val isRecentGroupedEnabled: Boolean?,
    @SerializedName("modal_card") val modalCard: ModalCard?,
    @SerializedName("coach_mark") val coachMark: List<CoachMark>?,
) {
    @Keep
    data class ModalCard(
        @SerializedName("close_action") val closeAction: Action?,
        @SerializedName("primary_action") val primaryAction: Action?,
        @SerializedName("pages") val pages: List<Pages>?,
    ) {

        @Keep
        data class Action(
            @SerializedName("name") val name: String?,
            @SerializedName("deeplink") val deepLink: String?,
        )

        @Keep
        data class Pages(
            @SerializedName("page_odr") val pageOdr: String?,
            @SerializedName("title") val title: String?,
            @SerializedName("description") val description: String?,
        ){
            @Keep
            data class Icon(@SerializedName("value") val value: String?)
        }
    }

    @Keep
    data class CoachMark(
        @SerializedName("position") val position: Int?,
        @SerializedName("text") val text: String?,
        @SerializedName("button_text") val buttonText: String?,
    )
}
