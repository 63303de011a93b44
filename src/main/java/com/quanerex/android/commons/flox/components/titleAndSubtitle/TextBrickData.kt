/*
 * Base class holding one string, which Gson maps from the "text" key, shared by the title and
 * subtitle cards.
 */
package com.quanerex.android.commons.flox.components.titleAndSubtitle

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class TextBrickData(
    @SerializedName("text")
    val text: String,
) : Serializable
