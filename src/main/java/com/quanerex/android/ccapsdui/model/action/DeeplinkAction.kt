package com.quanerex.android.ccapsdui.model.action

import com.google.gson.annotations.SerializedName
import com.quanerex.android.ccapsdui.model.ACTION_TYPE_KEY
import com.quanerex.android.ccapsdui.model.ACTION_URL_KEY
import kotlinx.parcelize.Parcelize

/**
 * Opens [deeplinkUrl]. With [removeScreenFromStack] the current screen finishes once the new one has
 * started.
 */
@Parcelize
data class DeeplinkAction(
    @SerializedName(value = "deeplink", alternate = ["deeplink_url", "url"])
    val deeplinkUrl: String,
    @SerializedName("remove_screen_from_stack")
    val removeScreenFromStack: Boolean = false
) : Action {

    override val trackingData: Map<String, Any>
        get() = mapOf(ACTION_TYPE_KEY to "DEEPLINK", ACTION_URL_KEY to deeplinkUrl)
}
