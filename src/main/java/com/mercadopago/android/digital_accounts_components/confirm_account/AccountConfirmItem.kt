/*
 * Describes the data behind an account-confirmation screen as a tree of immutable data classes
 * rooted at AccountConfirmItem: a screen title and type, an optional validator section, profile,
 * banner, a list of selectable accounts and tracking data. Every class in the tree is Parcelable
 * through @Parcelize, so the whole item can be written to a Parcel in one piece, for example to
 * pass it between Android components. Most fields are nullable, so code reading the tree has to
 * handle a missing value at any level.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.confirm_account.domain.NavigationType
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.utils.AndesMessageTypes
import kotlinx.parcelize.Parcelize

@Parcelize
@Model
@Keep
data class AccountConfirmItem(
    val title: String?,
    val type: String?,
    val validatorInfo: ValidatorInformation?,
    val profile: ProfileInformation?,
    val banner: BannerInformation?,
    val accounts: List<AccountInformation>?,
    val track: Track? = null,
    val isRestyled: Boolean? = false,
) : Parcelable {

    @Parcelize
    @Model
    @Keep
    data class ProfileInformation(
        val name: String?,
        val imageValue: String?,
        val imageType: ImageType?,
        val initials: String?,
        val identification: String?
    ) : Parcelable

    /**
     * subtitle is marked deprecated but is still a constructor parameter and is still written to
     * and read from the Parcel.
     */
    @Parcelize
    @Model
    @Keep
    data class ValidatorInformation(
        val title: String?,
        val banner: BannerInformation?,
        @Deprecated("not used anymore") val subtitle: String?,
        val nameTitle: String?,
        val name: String?,
        val identificationTitle: String?,
        val identification: String?,
        val accountTitle: String?,
        val account: AccountInformationDto?,
        val inputType: String?,
        val input: String?,
        val primaryButton: ButtonInformation?,
        val secondaryButton: ButtonInformationWithMetadata?,
        val inputBanner: InputBanner?,
        val extraData: ExtraData?
    ) : Parcelable

    @Parcelize
    @Model
    @Keep
    data class AccountInformation(
        val id: String?,
        val title: String?,
        val thumbnail: Icon?,
        val firstSubtitle: String?,
        val secondSubtitle: String?,
        val icon: Icon?,
        val hasContingency: Boolean?,
        val navigation: Navigation?,
        val badge: String?
    ) : Parcelable {

        @Parcelize
        @Model
        @Keep
        data class Icon(
            val value: String?,
            val type: ImageType?
        ) : Parcelable

        /**
         * type is the only mutable field in the tree and starts as DEEPLINK. Because it takes part
         * in equals and hashCode, changing it after construction changes how the Navigation
         * compares.
         */
        @Parcelize
        @Model
        @Keep
        data class Navigation(
            val track: Track?,
            val deeplink: String?,
            var type: NavigationType? = NavigationType.DEEPLINK
        ) : Parcelable
    }

    /**
     * Unlike AccountInformation, hasContingency here is non-null and has no default, so it must
     * always be supplied.
     */
    @Parcelize
    @Model
    @Keep
    data class AccountInformationDto(
        val title: String?,
        val icon: IconInformation?,
        val hasContingency: Boolean
    ) : Parcelable

    /**
     * value is non-null, while the similar Icon class allows a null value.
     */
    @Parcelize
    @Model
    @Keep
    data class IconInformation(
        val value: String,
        val type: ImageType?
    ) : Parcelable

    @Parcelize
    @Model
    @Keep
    data class ButtonInformation(
        val text: String,
        val deeplink: String?,
        val type: String?,
        val track: Track?
    ) : Parcelable

    /**
     * Extends the fields of ButtonInformation with an optional Metadata that carries an input
     * type.
     */
    @Parcelize
    @Model
    @Keep
    data class ButtonInformationWithMetadata(
        val text: String,
        val deeplink: String?,
        val type: String?,
        val track: Track?,
        val metadata: Metadata?
    ) : Parcelable

    @Parcelize
    @Model
    @Keep
    data class Metadata(
        val inputType: String?
    ) : Parcelable

    @Parcelize
    @Model
    @Keep
    data class InputBanner(
        val text: String?,
        val type: String?,
    ) : Parcelable

    @Parcelize
    @Model
    @Keep
    data class ExtraData(
        val title: String?,
        val value: String?,
    ) : Parcelable

    /**
     * type uses AndesMessageTypes, while InputBanner keeps its type as a plain String.
     */
    @Parcelize
    @Model
    @Keep
    data class BannerInformation(
        val type: AndesMessageTypes?,
        val text: String?
    ) : Parcelable
}
