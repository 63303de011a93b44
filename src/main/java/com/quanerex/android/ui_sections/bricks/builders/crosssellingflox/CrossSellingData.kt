/*
 * Holds the fields of a cross-selling element in one Serializable data class. The title, icon and
 * arrow are small nested value types, and only event_data has an explicit JSON name, set through
 * Gson's SerializedName.
 */
package com.quanerex.android.ui_sections.bricks.builders.crosssellingflox

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.ui_sections.bricks.builders.crosssellingflox.data.EventData
import java.io.Serializable

@Model
data class CrossSellingData(
    var title: TitleData?,
    var icon: IconData?,
    var packageName: String?,
    var iconArrow: IconArrow?,
    var selectedColor: String?,
    var pageId: String?,
    val backgroundColor: String?,
    val events: List<FloxEvent<Any>>?,
    @SerializedName("event_data") val eventData: EventData?
) :
    Serializable {

    companion object {
        /**
         * A compile-time constant that can be read from the class without creating an instance.
         */
        const val TYPE = "cross_selling"
    }
}
