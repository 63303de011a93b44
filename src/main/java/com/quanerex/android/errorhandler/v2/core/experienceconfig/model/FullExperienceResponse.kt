/*
 * Plain model that Gson fills from JSON using the @SerializedName keys; a key missing from the
 * payload leaves its field at the null default.
 */
package com.quanerex.android.errorhandler.v2.core.experienceconfig.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FullExperienceResponse(
    @SerializedName("action_screen_delay")
    val actionScreenDelay: Int? = null,
    @SerializedName("resource_error_screen")
    val resourceErrorScreen: ConfigResource? = null,
    @SerializedName("resource_congrats")
    val resourceCongrats: ConfigResource? = null
) : Serializable {

    companion object {
        /**
         * Fixed version id for Java serialization of this Serializable class.
         */
        private const val serialVersionUID = 1L
    }
}
