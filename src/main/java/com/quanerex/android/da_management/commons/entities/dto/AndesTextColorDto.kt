/*
 * Lists the text color values a payload may name; Gson maps each lowercase JSON string, such as
 * "caution", to its constant, while Kotlin code uses the uppercase names.
 */
package com.quanerex.android.da_management.commons.entities.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
enum class AndesTextColorDto {
    @SerializedName("primary")
    PRIMARY,
    @SerializedName("secondary")
    SECONDARY,
    @SerializedName("disabled")
    DISABLED,
    @SerializedName("inverted")
    INVERTED,
    @SerializedName("negative")
    NEGATIVE,
    @SerializedName("caution")
    CAUTION,
    @SerializedName("positive")
    POSITIVE
}
