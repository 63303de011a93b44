/*
 * Gson shape of the report screen's components. A text field, three ButtonApiModel slots for send,
 * cancel and close, a congrats section and tracking data.
 */
package com.quanerex.android.cash_rails.report.data.remote.model.getreport

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel

internal data class ComponentsApiModel(
    @SerializedName("message_text_field") val textField: TextFieldApiModel?,
    @SerializedName("track") val track: TrackApiModel?,
    @SerializedName("send_button") val sendButton: ButtonApiModel?,
    @SerializedName("cancel_button") val cancelButton: ButtonApiModel?,
    @SerializedName("send_congrats") val sendCongrats: SendCongratsApiModel?,
    @SerializedName("close_button") val closeButton: ButtonApiModel?
)
