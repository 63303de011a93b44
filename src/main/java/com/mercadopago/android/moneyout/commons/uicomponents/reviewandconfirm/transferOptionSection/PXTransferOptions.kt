package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferOptionSection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * data class that contains the model objects for the three transfer options supported by PX: Immediate, Schedule and Recurrence
 *
 * @property [immediate] (optional) will have all the information by the immediate (instant) option
 * @property [schedule] (optional) will have all the information by the schedule option
 * @property [recurrent] (optional) will have all the information by the recurring option
 *
 */
@Keep
@Model
data class PXTransferOptions(
    @SerializedName("immediate") val immediate: PxImmediate?,
    @SerializedName("schedule") val schedule: PxSchedule?,
    @SerializedName("recurrent") val recurrent: PXRecurrence?
) {
    /**
     * @property icon with the icon name for the option.
     * @property title option title
     * @property editButton (optional) text for the edit button
     * @property subtitle (optional) information about the option
     * @property headerTitle to be on the header
     * @property continueButtonTitle title for the continue button
     * @property continueButtonLoadingTitle title while loading the "continue button"
     * @property active if the option is active or not
     */
    @Keep
    @Model
    data class PxImmediate(
        @SerializedName("icon") val icon: String,
        @SerializedName("title") val title: String,
        @SerializedName("edit_button") val editButton: String?,
        @SerializedName("subtitle") val subtitle: String?,
        @SerializedName("header_title") val headerTitle: String,
        @SerializedName("continue_button_title") val continueButtonTitle: String,
        @SerializedName("continue_button_loading_title") val continueButtonLoadingTitle: String,
        @SerializedName("active") val active: Boolean
    )

    /**
     * @property icon with the icon name for the option.
     * @property title option title
     * @property editButton (optional) text for the edit button
     * @property subtitle (optional) information about the option
     * @property headerTitle (optional) to be on the header
     * @property continueButtonTitle title for the continue button
     * @property continueButtonLoadingTitle title while loading the "continue button"
     * @property active if the option is active or not
     * @property calendar (optional) to have all the information by the calendar during option selection
     */
    @Keep
    @Model
    data class PxSchedule(
        @SerializedName("icon") val icon: String,
        @SerializedName("title") val title: String,
        @SerializedName("edit_button") val editButton: String?,
        @SerializedName("subtitle") val subtitle: String?,
        @SerializedName("header_title") val headerTitle: String?,
        @SerializedName("continue_button_title") val continueButtonTitle: String,
        @SerializedName("continue_button_loading_title") val continueButtonLoadingTitle: String,
        @SerializedName("active") val active: Boolean,
        @SerializedName("calendar") val calendar: PxCalendar?,
    ) {

        /**
         * @property value (optional) the date value of the calendar
         * @property offset the calendar offset
         * @property allowToday (optional) whether today may be selected
         * @property sinceDate (optional) the date the calendar starts from
         * @property title title for the calendar
         * @property continueButtonFull title for continue button for the calendar full screen
         * @property continueButtonSheet title for continue button for the calendar sheet
         */
        @Keep
        @Model
        data class PxCalendar(
            @SerializedName("value") val value: String?,
            @SerializedName("offset") val offset: Int,
            @SerializedName("allow_today") val allowToday: Boolean?,
            @SerializedName("since_date") val sinceDate: String?,
            @SerializedName("title") val title: TitleAndTextPX,
            @SerializedName("continue_button_sheet") val continueButtonSheet: String,
            @SerializedName("continue_button_full") val continueButtonFull: String,
        ) {

            /**
             *  @property text (optional) the text to show
             *  @property config (optional) configuration for the text
             */
            @Keep
            @Model
            data class TitleAndTextPX(
                @SerializedName("text") val text: String?,
                @SerializedName("config") val config: Config?
            ) {
                /**
                 *  @property alignment (optional) the alignment to apply to the text
                 */
                @Keep
                @Model
                data class Config(
                    @SerializedName("alignment") val alignment: String?
                )
            }
        }
    }

    /**
     * @property icon with the icon name for the option.
     * @property title option title
     * @property editButton (optional) text for the edit button
     * @property subtitle (optional) information about the option
     * @property headerTitle to be on the header
     * @property continueButtonTitle title for the continue button
     * @property continueButtonLoadingTitle title while loading the "continue button"
     * @property deepLink (optional) deeplink for the recurring option
     */
    @Keep
    @Model
    data class PXRecurrence(
        @SerializedName("icon") val icon: String,
        @SerializedName("title") val title: String,
        @SerializedName("edit_button") val editButton: String?,
        @SerializedName("subtitle") val subtitle: String?,
        @SerializedName("header_title") val headerTitle: String,
        @SerializedName("continue_button_title") val continueButtonTitle: String,
        @SerializedName("continue_button_loading_title") val continueButtonLoadingTitle: String,
        @SerializedName("deeplink") val deepLink: String?
    )
}
