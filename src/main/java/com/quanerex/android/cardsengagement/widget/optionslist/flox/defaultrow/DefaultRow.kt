/*
 * Serializable options-list row model with an optional icon and label, a chevron flag that Gson
 * reads from the "show_chevron" key, and an optional FloxEvent; every field may be null.
 */
package com.quanerex.android.cardsengagement.widget.optionslist.flox.defaultrow

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent

import java.io.Serializable

@Model
data class DefaultRow(val icon: String?,
                      val label: String?,

                      @SerializedName("show_chevron")
                      val showChevron: Boolean?,
                      val event: FloxEvent<*>?) : Serializable
