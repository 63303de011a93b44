package com.quanerex.android.congrats.model.action

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

private const val ACTION_TYPE = "action_type"
private const val ACTION_URL = "action_url"

/**
 * Legacy action that opens [deeplinkUrl].
 */
@Deprecated("This class is going to be removed in future versions.")
@Parcelize
data class DeeplinkAction(
    @SerializedName(value = "deeplink", alternate = ["deeplink_url", "url"])
    val deeplinkUrl: String
) : Action {

    override fun getType(): CongratsAction = CongratsAction.DEEPLINK

    override fun getTrackingData(): Map<String, Any> =
        mapOf(ACTION_TYPE to CongratsAction.DEEPLINK.actionType, ACTION_URL to deeplinkUrl)
}
