/*
 * Describes the JSON of a scheduled-transfers list as nested data classes: the response holds
 * sections, and each section holds transfer items. Each @SerializedName ties a property to its
 * snake_case JSON key, and @Keep keeps the classes from being removed or renamed by code
 * shrinking.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.list.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Root object whose only content is the section list under "scheduled_sections".
 */
@Model
@Keep
data class ScheduledTransfersResponse(
    @SerializedName("scheduled_sections")
    val scheduledSections: List<ScheduledSection>
) {
    /**
     * Groups transfers under one title, in the order of the JSON array.
     */
    @Model
    @Keep
    data class ScheduledSection(
        @SerializedName("title")
        val title: String,
        @SerializedName("scheduled_transfers")
        val scheduledTransfers: List<TransferItem>
    ) {
        /**
         * One transfer row, where only iconUrl and statusTitle may be null; amount stays a String
         * as received.
         */
        @Model
        @Keep
        data class TransferItem(
            @SerializedName("id")
            val id: String,
            @SerializedName("type")
            val type: String,
            @SerializedName("title")
            val title: String,
            @SerializedName("description")
            val description: String,
            @SerializedName("description_icon")
            val descriptionIcon: String,
            @SerializedName("amount")
            val amount: String,
            @SerializedName("show_warning")
            val showWarning: Boolean,
            @SerializedName("icon_url")
            val iconUrl: String?,
            @SerializedName("initials")
            val initials: String,
            @SerializedName("status_title")
            val statusTitle: String?,
            @SerializedName("initials_background_color")
            val initialsBackgroundColor: String,
            @SerializedName("deeplink")
            val deeplink: String
        )
    }
}
