/*
 * Holds FlowType, whose values Gson reads from the JSON strings "native" and "web".
 */
package com.quanerex.android.merch_realestates.merchrealestates.utils

import com.google.gson.annotations.SerializedName

internal class Constants {
    enum class FlowType { @SerializedName("native") NATIVE, @SerializedName("web") WEB }
}
