/*
 * Describes the recent-contacts screen configuration as read from JSON by Gson: coach marks,
 * title, navigation bar, floating button and tracking. Each JSON key is bound to a property
 * through @SerializedName, so renaming a Kotlin property leaves the wire format unchanged. Every
 * field is nullable, so an absent key yields null instead of failing the parse. @Keep stops code
 * shrinking from removing or renaming these classes, which reflective parsing relies on.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class RecentContactsConfigResponse(
    @SerializedName("coachmarks") val coachMarks: List<CoachMark>?,
    @SerializedName("title") val title: String?,
    @SerializedName("nav_bar") val navBar: NavBar?,
    @SerializedName("floating_button") val floatingButton: FloatingButton?,
    @SerializedName("track") val track: Track?
) {
    @Model
    @Keep
    data class CoachMark(
        @SerializedName("component_id") val componentId: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("button_text") val buttonText: String?
    )

    @Model
    @Keep
    data class NavBar(
        @SerializedName("title") val title: String?,
        @SerializedName("back_button_accessibility_text") val backButtonAccessibilityText: String?
    )

    @Model
    @Keep
    data class FloatingButton(
        @SerializedName("title") val title: String?,
        @SerializedName("action") val action: Action?
    )

    /**
     * Has the same fields as ActionDto2, and nests Icon and the shared Track type.
     */
    @Model
    @Keep
    data class Action(
        @SerializedName("icon") val icon: Icon?,
        @SerializedName("deeplink") val deeplink: String?,
        @SerializedName("track") val track: Track?
    )

    @Model
    @Keep
    data class Icon(@SerializedName("type") val type: String?, @SerializedName("value") val value: String?)

    /**
     * Used both at the top level and inside Action, so both tracking payloads share one shape;
     * extra_data maps string keys to values of any type.
     */
    @Model
    @Keep
    data class Track(@SerializedName("type") val type: String?,
                     @SerializedName("path") val path: String?,
                     @SerializedName("extra_data") val extraData: HashMap<String, Any>? = null
    )
}
