/*
 * Lists the segment kinds a milestone tracker can take, each carrying its wire name both as value
 * and as its Gson @SerializedName name.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
enum class MilestoneType(val value: String): Serializable {
    /**
     * Keep each annotation equal to its value string, since Gson reads and writes the annotation
     * name while code reading value sees that text.
     */
    @SerializedName("start_highlight")
    START_HIGHLIGHT("start_highlight"),

    @SerializedName("start")
    START("start"),

    @SerializedName("simple_bar")
    SIMPLE_BAR("simple_bar"),

    @SerializedName("end_off")
    END_OFF("end_off"),

    @SerializedName("end_highlight")
    END_HIGHLIGHT("end_highlight"),

    @SerializedName("middle")
    MIDDLE("middle"),

    @SerializedName("middle_highlight")
    MIDDLE_HIGHLIGHT("middle_highlight"),

    @SerializedName("middle_off")
    MIDDLE_OFF("middle_off")
}
