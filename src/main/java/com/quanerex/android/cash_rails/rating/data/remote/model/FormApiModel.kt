/*
 * One entry of the "form_groups" array, with a title, a "level" value read into lvl and a list of
 * tags parsed as TagApiModel. Each field is nullable, so a missing key leaves null.
 */
package com.quanerex.android.cash_rails.rating.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class FormApiModel(
    @SerializedName(TITLE_PARAMETER)
    val title: String?,
    @SerializedName(LEVEL_PARAMETER)
    val lvl: Int?,
    @SerializedName(TAGS_PARAMETER)
    val tags: List<TagApiModel>?
) {
    companion object {
        private const val TITLE_PARAMETER = "title"
        private const val LEVEL_PARAMETER = "level"
        private const val TAGS_PARAMETER = "tags"
    }
}
