package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse

@Keep
data class AccountManagerResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("accounts") val accounts: List<Account>?,
    @SerializedName("confirmation_modal_icon") val confirmationModalIcon: ConfirmationModalIcon,
    @SerializedName("track") val track: TrackResponse?
) {

    /**
     * Data class representing the icons for the confirmation modals.
     */
    @Keep
    data class ConfirmationModalIcon(
        @SerializedName("delete_account") val deleteAccount: Icon,
        @SerializedName("delete_profile") val deleteProfile: Icon
    ) {
        /**
         * Data class representing the icon for the confirmation modal.
         */
        @Keep
        data class Icon(
            @SerializedName("type") val type: String?,
            @SerializedName("value") val value: String?
        )
    }

    /**
     * Data class representing account details.
     */
    @Keep
    data class Account(
        @SerializedName("first_subtitle") val firstSubtitle: String?,
        @SerializedName("id") val id: String?,
        @SerializedName("second_subtitle") val secondSubtitle: String?,
        @SerializedName("thumbnail") val thumbnail: Thumbnail?,
        @SerializedName("title") val title: String?,
        @SerializedName("action") val action: Action?,
    ) {

        /**
         * Data class representing the action associated with an account.
         *
         * @property text The text associated with the action.
         * @property deeplink The deep link associated with the action.
         * @property track The tracking information associated with the action.
         */
        @Keep
        data class Action(
            @SerializedName("text") val text: String?,
            @SerializedName("deeplink") val deeplink: String?,
            @SerializedName("track") val track: TrackResponse? = null,
        )

        /**
         * Gson reads type as an ImageType enum constant. A value that matches no constant ends up
         * null rather than failing the whole response.
         */
        @Keep
        data class Thumbnail(
            @SerializedName("type") val type: ImageType?,
            @SerializedName("value") val value: String?
        )
    }
}
