/*
 * Immutable set of optional progress values, all null by default; only textBrickId has a renamed
 * JSON key, and button updates replace the whole object.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_button.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AndesButtonXProgress(
    val text: String? = null,
    @SerializedName("text_brick_id")
    val textBrickId: String? = null,
    val value: Int? = null,
    val loading: Boolean? = null,
    val increment: Int? = null,
    val duration: Int? = null
) : Serializable
