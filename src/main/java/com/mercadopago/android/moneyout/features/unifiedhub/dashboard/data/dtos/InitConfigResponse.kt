/*
 * Carries the dashboard's initial configuration as Gson reads it from JSON: a nullable Boolean
 * flag, an optional modal card with pages and two actions, and a list of coach marks. Every nested
 * type is a data class whose fields map to snake_case JSON keys through @SerializedName. @Keep
 * stops the code shrinker from renaming or removing these classes, so Gson's reflection still
 * finds the fields by name.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InitConfigResponse(
    @SerializedName("is_recent_grouped_enabled")
    val isRecentGroupedEnabled: Boolean?,

    @SerializedName("modal_card")
    val modalCard: ModalCard?,

    @SerializedName("coach_mark")
    val coachMark: List<CoachMark>?
) {
    /**
     * The close and primary actions share the Action shape, and the pages list holds the card's
     * text content.
     */
    @Keep
    data class ModalCard(
        @SerializedName("close_action")
        val closeAction: Action?,

        @SerializedName("primary_action")
        val primaryAction: Action?,

        @SerializedName("pages")
        val pages: List<Pages>?
    ) {
        /**
         * pageOdr arrives as a string read from the page_odr key, so any numeric use needs the
         * caller to convert it.
         */
        @Keep
        data class Pages(

            @SerializedName("page_odr")
            val pageOdr: String?,

            @SerializedName("title")
            val title: String?,

            @SerializedName("description")
            val description: String?
        ) {
            @Keep
            data class Icon(

                @SerializedName("value")
                val value: String?
            )
        }

        /**
         * Pairs a name with a deeplink string, and either is null when the JSON omits its key.
         */
        @Keep
        data class Action(

            @SerializedName("name")
            val name: String?,

            @SerializedName("deeplink")
            val deepLink: String?
        )
    }

    /**
     * Gson fills text from the text key or, if that key is absent, from title. Position and
     * componentId stay nullable.
     */
    @Keep
    data class CoachMark(

        @SerializedName("position")
        val position: Int?,

        @SerializedName(
            value = "text",
            alternate = ["title"]
        )
        val text: String,

        @SerializedName("description")
        val description: String?,

        @SerializedName("button_text")
        val buttonText: String,

        @SerializedName("component_id")
        val componentId: String?
    )
}
