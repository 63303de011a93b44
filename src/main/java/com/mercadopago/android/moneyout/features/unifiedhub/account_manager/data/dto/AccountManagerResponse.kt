/*
 * Describes the account manager payload as Gson-mapped data classes. The top-level response holds
 * a title, a name, a list of accounts, icons for two confirmation modals and tracking data. Each
 * account nests its own thumbnail and action, so one parse fills the whole tree from the top-level
 * class.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account_manager.data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

/**
 * Keep stops code shrinking from removing these classes and fields, so reflection-based mapping
 * still finds them. Each field's JSON key comes from SerializedName, not from its Kotlin name.
 */
@Keep
data class AccountManagerResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("accounts") val accounts: List<Account>?,
    @SerializedName("confirmation_modal_icon") val confirmationModalIcon: ConfirmationModalIcon,
    @SerializedName("track") val track: Track?
) {

    /**
     * One entry of the accounts list. Every field is nullable, so a key missing from the JSON
     * leaves that property null.
     */
    @Keep
    data class Account(
        @SerializedName("first_subtitle") val firstSubtitle: String?,
        @SerializedName("id") val id: String?,
        @SerializedName("second_subtitle") val secondSubtitle: String?,
        @SerializedName("thumbnail") val thumbnail: Thumbnail?,
        @SerializedName("title") val title: String?,
        @SerializedName("action") val action: Action?
    ) {

        /**
         * The track here has a Kotlin default of null, so an action can come with or without its
         * own tracking data.
         */
        @Keep
        data class Action(
            @SerializedName("text") val text: String?,
            @SerializedName("deeplink") val deeplink: String?,
            @SerializedName("track") val track: Track? = null
        )

        /**
         * Type is mapped onto ImageType rather than kept as a string, unlike Icon below.
         */
        @Keep
        data class Thumbnail(
            @SerializedName("type") val type: ImageType?,
            @SerializedName("value") val value: String?
        )
    }

    /**
     * Unlike the other nested objects, this object and both of its icons are declared non-null.
     */
    @Keep
    data class ConfirmationModalIcon(
        @SerializedName("delete_account") val deleteAccount: Icon,
        @SerializedName("delete_profile") val deleteProfile: Icon
    ) {

        /**
         * Type stays a plain String here, while Thumbnail maps its type onto ImageType.
         */
        @Keep
        data class Icon(
            @SerializedName("type") val type: String?,
            @SerializedName("value") val value: String?
        )
    }
}
