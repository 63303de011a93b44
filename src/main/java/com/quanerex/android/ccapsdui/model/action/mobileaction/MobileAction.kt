package com.quanerex.android.ccapsdui.model.action.mobileaction

import com.google.gson.annotations.SerializedName
import com.quanerex.android.ccapsdui.model.ACTION_TYPE_KEY
import com.quanerex.android.ccapsdui.model.ACTION_URL_KEY
import com.quanerex.android.ccapsdui.model.action.Action
import com.quanerex.android.ccapsdui.model.error.ErrorContext
import kotlinx.parcelize.Parcelize

/**
 * Runs the mobile action that [url] routes to. [errorContext], when given, is used to report a
 * failure of that action.
 */
@Parcelize
data class MobileAction(
    val url: String,
    @SerializedName("error_context")
    val errorContext: ErrorContext? = null
) : Action {

    override val trackingData: Map<String, Any>
        get() = mapOf(ACTION_TYPE_KEY to "MOBILE_ACTION", ACTION_URL_KEY to url)
}
