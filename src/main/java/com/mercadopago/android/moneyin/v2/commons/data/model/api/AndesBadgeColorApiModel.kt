/*
 * Gson reads lowercase badge color strings from JSON into these constants through SerializedName,
 * and @Keep stops shrinking from renaming them.
 */
package com.mercadopago.android.moneyin.v2.commons.data.model.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class AndesBadgeColorApiModel {
    @SerializedName("primary")
    PRIMARY,
    @SerializedName("neutral")
    NEUTRAL,
    /**
     * JSON "informative" becomes the constant IMFORMATIVE, so code must use that name.
     */
    @SerializedName("informative")
    IMFORMATIVE,
    @SerializedName("inverted")
    INVERTED,
    @SerializedName("negative")
    NEGATIVE,
    @SerializedName("caution")
    CAUTION,
    @SerializedName("positive")
    POSITIVE
}
