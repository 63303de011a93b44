package com.quanerex.android.dami_ui_components.dialog

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.mercadopago.android.digital_accounts_components.utils.Generated
import kotlinx.parcelize.Parcelize

@Generated
@Keep
@Parcelize
data class DialogConfiguration(
    @SerializedName("close_button") val closeButton: CloseButton = CloseButton(visibility = true),
    @SerializedName("track_screen") val trackScreen: String? = null,
    @SerializedName("track_screen_extra_data") val trackScreenExtraData: HashMap<String, String>? = null,
    @SerializedName("header_image") val headerImage: String? = null,
    @SerializedName("labels") val labels: List<DialogLabel>?,
    @SerializedName("primary_action") val primaryAction: DialogAction?,
    @SerializedName("secondary_action") val secondaryAction: DialogAction?
) : Parcelable {

    @Generated
    @Keep
    @Parcelize
    data class CloseButton(
        @SerializedName("visibility") val visibility: Boolean,
        @SerializedName("track_event") val trackEvent: String? = null,
        @SerializedName("track_event_extra_data") val trackEventExtraData: HashMap<String, String>? = null,
        @SerializedName("analytic_event") val analyticEvent: String? = null,
        @SerializedName("analytic_category") val analyticCategory: String? = null
    ) : Parcelable

    @Generated
    @Keep
    @Parcelize
    data class DialogAction(
        @SerializedName("text") val text: String,
        @SerializedName("text_static_key") val textStaticKey: String? = null,
        @SerializedName("deeplink") val deeplink: String?,
        @SerializedName("hierarchy") val hierarchy: ButtonHierarchy,
        @SerializedName("track_event") val trackEvent: String? = null,
        @SerializedName("track_event_extra_data") val trackEventExtraData: HashMap<String, String>? = null,
        @SerializedName("icon") val icon: String? = null,
        @SerializedName("analytic_event") val analyticEvent: String? = null,
        @SerializedName("analytic_category") val analyticCategory: String? = null,
        @SerializedName("share") val share: Share? = null
    ) : Parcelable {

        @Generated
        @Keep
        enum class ButtonHierarchy(val andesButtonHierarchy: AndesButtonHierarchy) {
            @SerializedName("loud")
            LOUD(AndesButtonHierarchy.LOUD),

            @SerializedName("quiet")
            QUIET(AndesButtonHierarchy.QUIET),

            @SerializedName("transparent")
            TRANSPARENT(AndesButtonHierarchy.TRANSPARENT)
        }

        @Generated
        @Keep
        enum class ButtonSize(val andesButtonSize: AndesButtonSize) {
            @SerializedName("large")
            LARGE(AndesButtonSize.LARGE),

            @SerializedName("medium")
            MEDIUM(AndesButtonSize.MEDIUM),

            @SerializedName("small")
            SMALL(AndesButtonSize.SMALL)
        }

        @Generated
        @Keep
        @Parcelize
        data class Share(
            @SerializedName("texts") val texts: List<String>?,
            @SerializedName("texts_keys") val textKeys: List<String>?,
            @SerializedName("image") val image: String?
        ) : Parcelable
    }

    @Generated
    @Keep
    @Parcelize
    data class DialogLabel(
        @SerializedName("type") val type: LabelType,
        @SerializedName("text") val text: String?,
        @SerializedName("text_static_key") val textStaticKey: String? = null,
        @SerializedName("text_html") val textHtml: String? = null
    ) : Parcelable {

        @Keep
        enum class LabelType(val fontSize: Int, val fontWeightStyle: AndesFontWeightStyle) {
            @SerializedName("title")
            TITLE(24, AndesFontWeightStyle.Semibold),

            @SerializedName("body")
            BODY(20, AndesFontWeightStyle.Regular),

            @SerializedName("terms")
            TERMS(14, AndesFontWeightStyle.Regular)
        }
    }
}
