/*
 * Holds an offline screen's title, description, highlight text, image, button and tracking info,
 * sent as a payload of type "SAVE_OFFLINE_SCREEN_WORDINGS".
 */
package com.quanerex.android.nfcpayments.payments.data.model.response.actions.types

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.ActionDataDTO

@Model
data class SaveOfflineScreenWordingsActionDataDTO(
    @SerializedName("title") var title: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("highlight") var highlight: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("button_label") var buttonLabel: String? = null,
    @SerializedName("button_action") var buttonAction: String? = null,
    @SerializedName("track") var track: TrackModel? = null
) : ActionDataDTO("SAVE_OFFLINE_SCREEN_WORDINGS")
