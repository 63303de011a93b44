/*
 * Two list styles, which SerializedName maps to lowercase names when Gson handles JSON.
 */
package com.quanerex.android.px.pmselector.core.configuration

import com.google.gson.annotations.SerializedName

enum class ListType {

    @SerializedName("regular")
    REGULAR,

    @SerializedName("elevated")
    ELEVATED;

    companion object
}
