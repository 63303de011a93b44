/*
 * Holds transfer options parsed from JSON, with one optional section each for immediate, scheduled
 * and recurring transfers, and Gson maps the snake_case keys through @SerializedName. The three
 * sections share their display and button texts. Immediate and schedule add an active flag,
 * schedule adds a calendar, and recurrence adds a deep link.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transfer_option_section

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class PXTransferOptions(
    @SerializedName("immediate")
    val immediate: PxImmediate?,
    @SerializedName("schedule")
    val schedule: PxSchedule?,
    @SerializedName("recurrent")
    val recurrent: PXRecurrence?
) {
    /**
     * Unlike the recurrence section, it has an active flag and no deep link.
     */
    @Model
    @Keep
    data class PxImmediate(
        @SerializedName("icon")
        val icon: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("edit_button")
        val editButton: String?,
        @SerializedName("subtitle")
        val subtitle: String?,
        @SerializedName("header_title")
        val headerTitle: String,
        @SerializedName("continue_button_title")
        val continueButtonTitle: String,
        @SerializedName("continue_button_loading_title")
        val continueButtonLoadingTitle: String,
        @SerializedName("active")
        val active: Boolean
    )

    /**
     * It has no active flag. Its optional deep link is the one field that neither other section
     * has.
     */
    @Model
    @Keep
    data class PXRecurrence(
        @SerializedName("icon")
        val icon: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("edit_button")
        val editButton: String?,
        @SerializedName("subtitle")
        val subtitle: String?,
        @SerializedName("header_title")
        val headerTitle: String,
        @SerializedName("continue_button_title")
        val continueButtonTitle: String,
        @SerializedName("continue_button_loading_title")
        val continueButtonLoadingTitle: String,
        @SerializedName("deeplink")
        val deepLink: String?
    )

    /**
     * Unlike the other sections, its header title may be absent, and it carries an optional
     * calendar.
     */
    @Model
    @Keep
    data class PxSchedule(
        @SerializedName("icon")
        val icon: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("edit_button")
        val editButton: String?,
        @SerializedName("subtitle")
        val subtitle: String?,
        @SerializedName("header_title")
        val headerTitle: String?,
        @SerializedName("continue_button_title")
        val continueButtonTitle: String,
        @SerializedName("continue_button_loading_title")
        val continueButtonLoadingTitle: String,
        @SerializedName("active")
        val active: Boolean,
        @SerializedName("calendar")
        val calendar: PxCalendar?
    ) {
        // offset is a primitive Int, so a missing key reads as 0. allowToday is nullable, so an
        // absent value stays distinct from false. The dates remain unparsed strings.
        @Model
        @Keep
        data class PxCalendar(
            @SerializedName("value")
            val value: String?,
            @SerializedName("offset")
            val offset: Int,
            @SerializedName("allow_today")
            val allowToday: Boolean?,
            @SerializedName("since_date")
            val sinceDate: String?,
            @SerializedName("title")
            val title: TitleAndTextPX,
            @SerializedName("continue_button_sheet")
            val continueButtonSheet: String,
            @SerializedName("continue_button_full")
            val continueButtonFull: String,
        ) {
            /**
             * Both text and config are nullable, so a title may arrive with neither set.
             */
            @Model
            @Keep
            data class TitleAndTextPX(
                @SerializedName("text")
                val text: String?,
                @SerializedName("config")
                val config: Config?
            ) {
                /**
                 * alignment stays a raw string, and no accepted values are checked here.
                 */
                @Model
                @Keep
                data class Config(
                    @SerializedName("alignment")
                    val alignment: String?
                )
            }
        }
    }
}
