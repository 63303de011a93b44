/*
 * Gson-mapped item payload bound to the dismiss button: optional event data plus dismiss content;
 * DismissContentButtonView passes it to its view model for the reasons check and the dismiss call.
 */
package com.quanerex.android.merch_realestates.dismisscontent.network.response

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.merch_realestates.dismisscontent.network.model.DismissContent
import com.quanerex.android.merch_realestates.dismisscontent.network.model.EventDataDto

@Model
data class ItemResponse(
    @SerializedName("event_data")
    val eventData: EventDataDto?,
    @SerializedName("dismiss")
    val dismiss: DismissContent?
)
