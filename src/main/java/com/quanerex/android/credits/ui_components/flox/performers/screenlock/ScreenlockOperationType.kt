/*
 * Chooses which branch ScreenlockEventPerformer.perform runs. Gson reads it from get_info or
 * enrollment.
 */
package com.quanerex.android.credits.ui_components.flox.performers.screenlock

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class ScreenlockOperationType : Serializable {
    @SerializedName("get_info")
    GET_INFO,

    @SerializedName("enrollment")
    ENROLLMENT,
    ;

    companion object
}
