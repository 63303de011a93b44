package com.quanerex.android.congrats.model.feedbackscreen

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.ccapsdui.model.footer.Footer
import com.quanerex.android.congrats.model.config.AdvancedConfiguration
import com.quanerex.android.congrats.model.config.Source
import com.quanerex.android.congrats.model.header.Header
import com.quanerex.android.congrats.model.row.BodyRow
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Everything a feedback (congrats) screen shows: its type, header, body rows and footer, plus the
 * advanced configuration. Received as JSON (screen type and rows go through their deserializers) or
 * built locally; [source] tells a locally built fallback apart.
 */
@Parcelize
data class FeedbackModel(
    @SerializedName("screen_type")
    val screenType: ScreenType,
    val header: Header,
    val body: List<BodyRow>? = null,
    val footer: Footer? = null,
    @SerializedName("advanced_configuration")
    val advancedConfiguration: AdvancedConfiguration? = null,
    val source: Source = Source.NONE
) : Parcelable {

    /**
     * Screen-level tracking data: the screen type, the close action's data, the body rows' data
     * (rows without data are left out) and the footer's data when there is a footer.
     */
    @IgnoredOnParcel
    val trackingData: Map<String, Any>
        get() = buildMap {
            put("screen_type", screenType.typeName)
            put("header", mapOf("action" to header.closeAction.trackingData))
            body?.map { it.trackingData }?.filter { it.isNotEmpty() }?.let { put("body", it) }
            footer?.let { put("footer", it.trackingData) }
        }
}
