/*
 * Banner size variants that Gson reads from the JSON strings "medium" and "small".
 */
package com.quanerex.android.mp_home.sections.extracomponents.seasonalbanner.data

import com.google.gson.annotations.SerializedName

enum class BannerType {
    @SerializedName("medium")
    MEDIUM,

    @SerializedName("small")
    SMALL
}
