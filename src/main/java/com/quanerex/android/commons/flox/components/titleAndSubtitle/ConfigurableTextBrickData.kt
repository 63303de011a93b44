/*
 * Holds a configurable text brick's alignment, style, text, color and events as Gson-mapped
 * fields, where updates change only the text.
 */
package com.quanerex.android.commons.flox.components.titleAndSubtitle

import com.google.gson.annotations.SerializedName
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.UpdatableData
import java.io.Serializable

class ConfigurableTextBrickData(
    @SerializedName("alignment")
    val alignment: String? = "center",
    @SerializedName("style")
    val style: String?,
    @SerializedName("text")
    var text: String?,
    @SerializedName("text_color")
    val textColor: String?
) : Serializable, UpdatableData<ConfigurableTextBrickData> {

    companion object {
        var type: String = "cards_text"
            private set
    }

    /**
     * Replaces the text with the incoming text even when it is null; a null argument leaves
     * everything unchanged.
     */
    override fun update(data: ConfigurableTextBrickData?) {
        data?.let {
            text = it.text
        }
    }

    @SerializedName("events")
    var events: List<FloxEvent<Any>>? = null
}
