/*
 * Lists the title and body text sizes, from extra large to extra small, that Gson reads from
 * lowercase JSON strings such as "body_m"; @Keep keeps the constants through code shrinking.
 */
package com.mercadopago.android.moneyin.v2.commons.data.model.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class AndesTextStyleApiModel {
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
