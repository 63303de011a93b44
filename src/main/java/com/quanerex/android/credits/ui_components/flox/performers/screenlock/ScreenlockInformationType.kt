/*
 * Keys of keysForStorage that name the two values GET_INFO stores. Gson reads them from snake_case
 * names.
 */
package com.quanerex.android.credits.ui_components.flox.performers.screenlock

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class ScreenlockInformationType : Serializable {
    @SerializedName("has_screenlock_activated")
    HAS_SCREENLOCK_ACTIVATED,

    @SerializedName("is_user_enrolled")
    IS_USER_ENROLLED,
    ;

    companion object
}
