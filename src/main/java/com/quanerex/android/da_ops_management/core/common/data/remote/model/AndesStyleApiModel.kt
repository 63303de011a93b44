/*
 * Lists the text styles a remote response can name; Gson maps each lowercase JSON string to its
 * constant through @SerializedName, so "title_m" becomes TITLE_M.
 */
package com.quanerex.android.da_ops_management.core.common.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class AndesStyleApiModel {
    @SerializedName("title_xl")
    TITLE_XL,

    @SerializedName("title_l")
    TITLE_L,

    @SerializedName("title_m")
    TITLE_M,

    @SerializedName("title_s")
    TITLE_S,

    @SerializedName("title_xs")
    TITLE_XS,

    @SerializedName("body_l")
    BODY_L,

    @SerializedName("body_m")
    BODY_M,

    @SerializedName("body_s")
    BODY_S,

    @SerializedName("body_xs")
    BODY_XS
}
