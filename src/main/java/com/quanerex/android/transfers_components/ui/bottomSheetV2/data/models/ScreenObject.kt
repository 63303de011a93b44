/*
 * Describes one bottom sheet screen's header as Gson-mapped Parcelable data: an optional title, a
 * close control and a FAQ entry, each of which can carry its own Track. Every field is nullable
 * and defaults to null, so a missing JSON key leaves that field null and readers must check before
 * use.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * @property closeView close view
 * @property faq faq view
 * @property title screen title
 * @property track track data
 */
@Keep
@Model
@Parcelize
data class ScreenObject(
    @SerializedName("close_view") val closeView: CloseView? = null,
    @SerializedName("faq") val faq: Faq? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("track") val track: Track? = null,
) : Parcelable {

    /**
     * The close control's accessibility label and style arrive as raw strings that are never
     * checked, so an unknown style value passes through unchanged.
     */
    @Keep
    @Model
    @Parcelize
    data class CloseView(
        @SerializedName("close_accessibility") val closeAccessibility: String? = null,
        @SerializedName("style") val style: String? = null,
        @SerializedName("track") val track: Track? = null
    ) : Parcelable

    /**
     * The FAQ entry pairs a deeplink string with an Icon whose type and value are plain strings,
     * so the icon's meaning is decided wherever it is drawn.
     */
    @Keep
    @Model
    @Parcelize
    data class Faq(
        @SerializedName("accessibility_text") val accessibilityText: String? = null,
        @SerializedName("deeplink") val deeplink: String? = null,
        @SerializedName("icon") val icon: Icon? = null,
        @SerializedName("track") val track: Track? = null
    ) : Parcelable {

        /**
         * @property type object type
         * @property value object value
         */
        @Keep
        @Model
        @Parcelize
        data class Icon(
            @SerializedName("type") val type: String? = null,
            @SerializedName("value") val value: String? = null
        ) : Parcelable
    }
}
