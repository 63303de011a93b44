package com.quanerex.android.transferscheckout.reviewandconfirm.frequency.entities

import com.google.gson.annotations.SerializedName
import com.quanerex.android.transferscheckout.commons.tracking.Track
import com.quanerex.android.transferscheckout.commons.utils.Generated
import com.quanerex.android.transferscheckout.commons.viewholder.ViewHolderContract
import com.quanerex.android.transferscheckout.reviewandconfirm.calendar.entities.CalendarResponse

@Generated
data class FrequencyResponse(
    @field:SerializedName("screen") val screen: Screen?,
    @field:SerializedName("frequencies") val frequencies: List<Frequency>?,
    @field:SerializedName("banner") val banner: Banner?,
    @field:SerializedName("confirm_button") val confirmButton: ConfirmButton?,
    @field:SerializedName("coachmark") val coachmark: Coachmark? = null
) {
    data class Screen(
        @field:SerializedName("title") val title: String?,
        @field:SerializedName("track") val track: Track?,
        @field:SerializedName("faq_button") val faq: Faq?
    ) {
        override fun toString() = "Screen(title=$title, track=$track, faq=$faq)"
    }

    data class Banner(
        @field:SerializedName("message") val message: String?,
        @field:SerializedName("icon") val icon: CalendarResponse.Icon?,
        @field:SerializedName("strategy") val strategy: Strategy? = Strategy.DEFAULT
    ) {
        enum class Strategy(val value: String) {
            @SerializedName("default")
            DEFAULT("default"),
            @SerializedName("over")
            OVER("over")
        }
    }

    data class Faq(
        @field:SerializedName("icon") val icon: Icon?,
        @field:SerializedName("deeplink") val deeplink: String,
        @field:SerializedName("track") val track: Track?,
        @field:SerializedName("accessibility_text") val accessibilityText: String?
    ) {
        override fun toString() =
            "Faq(icon=$icon, deeplink=$deeplink, track=$track, accessibilityText=$accessibilityText)"
    }

    data class Icon(
        @field:SerializedName("type") val type: String?,
        @field:SerializedName("value") val value: String?
    ) {
        override fun toString() = "Icon(type=$type, value=$value)"
    }

    data class Frequency(
        @field:SerializedName("strategy") val strategy: Strategy? = Strategy.DEFAULT,
        @field:SerializedName("text") val text: String?,
        @field:SerializedName("type") val type: Type?,
        @field:SerializedName("selected") var selected: Boolean?,
        @field:SerializedName("deeplink") val deeplink: String,
        @field:SerializedName("track") val track: Track?,
        @field:SerializedName("recurrence_limit") val recurrenceLimit: RecurrenceLimit?
    ) : ViewHolderContract {
        @Generated
        enum class Type(val value: String) {
            @SerializedName("one_shot")
            ONE_SHOT("one_shot"),
            @SerializedName("weekly")
            WEEKLY("weekly"),
            @SerializedName("biweekly")
            BIWEEKLY("biweekly"),
            @SerializedName("monthly")
            MONTHLY("monthly")
        }
    }

    @Generated
    enum class Strategy(val value: Int) {
        @SerializedName("default")
        DEFAULT(100),
        @SerializedName("selection")
        SELECTION(200)
    }

    data class RecurrenceLimit(
        @field:SerializedName("strategy") val strategy: Strategy?,
        @field:SerializedName("text") val text: String?,
        @field:SerializedName("title") val title: TitleBannerRecurrenceLimit?,
        @field:SerializedName("default_title") val defaultTitle: String?,
        @field:SerializedName("action") val action: Action?
    )

    data class TitleBannerRecurrenceLimit(
        @field:SerializedName("plural_title") val pluralTitle: String?,
        @field:SerializedName("singular_title") val singularTitle: String?
    )

    data class Action(
        @field:SerializedName("text") val text: String?,
        @field:SerializedName("alternative_text") val alternativeText: String?,
        @field:SerializedName("accessibility_text") val accessibilityText: String?,
        @field:SerializedName("accessibility_alternative_text") val accessibilityAlternativeText: String?,
        @field:SerializedName("deeplink") val deeplink: String,
        @field:SerializedName("track") val track: Track?
    ) {
        override fun toString() =
            "Action(" +
                "text=$text, " +
                "alternativeText=$alternativeText, " +
                "accessibilityText=$accessibilityText, " +
                "accessibilityAlternativeText=$accessibilityAlternativeText, " +
                "deeplink=$deeplink, " +
                "track=$track" +
                ")"
    }

    data class ConfirmButton(
        @field:SerializedName("text") val text: String?,
        @field:SerializedName("deeplink") val deeplink: String,
        @field:SerializedName("track") val track: Track?,
        @field:SerializedName("accessibility_text") val accessibilityText: String?
    )

    data class Coachmark(
        @field:SerializedName("steps") val steps: List<Steps>?,
        @field:SerializedName("track") val track: Track?
    ) {
        data class Steps(
            @field:SerializedName("title") val title: String?,
            @field:SerializedName("description") val description: String?,
            @field:SerializedName("next_text") val nextText: String?,
            @field:SerializedName("component_id") val componentId: String?,
            @field:SerializedName("style") val style: String? = "RECTANGLE"
        ) {
            enum class StepsStyle(val value: String) {
                RECTANGLE("RECTANGLE"),
                CIRCLE("CIRCLE")
            }
        }
    }
}
