/*
 * Action identifiers; each constant is read from the lowercase JSON string in its SerializedName,
 * not from its Kotlin name.
 */
package com.quanerex.android.da_ops_management.core.common.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal enum class ActionId {
    @SerializedName("help")
    HELP,

    @SerializedName("cvu")
    CVU,

    @SerializedName("accounts")
    ACCOUNTS,

    @SerializedName("back")
    BACK,

    @SerializedName("footer")
    FOOTER
}
