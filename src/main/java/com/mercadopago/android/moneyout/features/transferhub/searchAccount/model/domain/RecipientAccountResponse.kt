/*
 * Models the JSON answer to a recipient account lookup as Gson-mapped data classes with no logic
 * of their own. The top-level account holds bank, number and alias fields, plus nested owner,
 * confirmation and validation screen classes. Properties with @SerializedName take that JSON key.
 * The rest match their Kotlin names under Gson's default naming, so bank_id is read from "bank_id"
 * and isMp from "isMp". Only four nested classes are Parcelable and can travel in a Bundle or
 * Intent.
 */
package com.mercadopago.android.moneyout.features.transferhub.searchAccount.model.domain

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import kotlinx.parcelize.Parcelize

@Keep
@Model
data class RecipientAccountResponse(
    val id: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("validator_info")
    val validatorInfo: ValidatorInfoDto?,
    val owner: Owner?,
    val bank_id: String?,
    val bank_name: String?,
    val bank_logo: String?,
    val number: String?,
    @SerializedName("alias")
    val userAlias: String?,
    val type_id: String?,
    val type_name: String?,
    @SerializedName("account_confirm")
    val accountConfirm: AccountConfirm?,
    val agency: String?,
    val isMp: Boolean?,
    val e2e_id: String?,
    val additionalInfo: Any?
) {
    @Keep
    @Model
    data class Owner(
        val name: String?,
        val identification: Identification?,
        val profileUrl: String?,
        val initials: String?,
        val initialsBackgroundColor: String?,
    )

    @Keep
    @Model
    data class Identification(
        val type: String?,
        val number: String?,
        val displayNumber: String?,
    )

    /**
     * Gson sets fields without checking Kotlin nullability, so icon is non-null only if every
     * response carries "icon". A missing has_contingency reads as false.
     */
    @Keep
    @Model
    data class AccountConfirm(
        @SerializedName("banner_card")
        val bannerCard: BannerCard?,
        @SerializedName("icon")
        val icon: Icon,
        @SerializedName("has_contingency")
        val hasContingency: Boolean
    )

    /**
     * type stays a raw String here, unlike IconInformationDto.
     */
    @Keep
    @Model
    data class Icon(
        @SerializedName("value")
        val value: String?,
        @SerializedName("type")
        val type: String?
    )

    /**
     * Same JSON shape as Icon, but type is read into ImageType.
     */
    @Keep
    @Model
    @Parcelize
    data class IconInformationDto(
        @SerializedName("value") val value: String?,
        @SerializedName("type") val type: ImageType?
    ) : Parcelable

    /**
     * hasContingency is nullable here, so an absent key gives null rather than false.
     */
    @Keep
    @Model
    @Parcelize
    data class AccountDto(
        @SerializedName("title") val title: String?,
        @SerializedName("icon") val icon: IconInformationDto?,
        @SerializedName("has_contingency") val hasContingency: Boolean?
    ) : Parcelable

    @Keep
    @Model
    @Parcelize
    data class ExtraData(
        val title: String?,
        val value: String?
    ) : Parcelable

    /**
     * Shared by AccountConfirm and ValidatorInfoDto.
     */
    @Keep
    @Parcelize
    @Model
    data class BannerCard(
        @SerializedName("type") val type: String?,
        @SerializedName("text") val text: String?
    ) : Parcelable

    /**
     * banner is declared non-null, so it holds only when "banner" is always present. extra_data is
     * read as one object, not a list.
     */
    @Keep
    @Model
    data class ValidatorInfoDto(
        @SerializedName("title") val title: String?,
        @SerializedName("banner") val banner: BannerCard,
        @SerializedName("subtitle") val subtitle: String?,
        @SerializedName("name_title") val nameTitle: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("identification_title") val identificationTitle: String?,
        @SerializedName("identification") val identification: String?,
        @SerializedName("account_title") val accountTitle: String?,
        @SerializedName("account") val account: AccountDto?,
        @SerializedName("input_type") val inputType: String?,
        @SerializedName("input") val input: String?,
        @SerializedName("primary_button") val primaryButton: ButtonDto?,
        @SerializedName("secondary_button") val secondaryButton: ButtonDto?,
        @SerializedName("input_banner") val inputBanner: InputBanner?,
        @SerializedName("extra_data") val extraData: ExtraData?
    )

    @Keep
    @Model
    data class InputBanner(
        val text: String?,
        val type: String?
    )

    /**
     * track comes in as a TrackResponse alongside the button's deeplink.
     */
    @Keep
    @Model
    data class ButtonDto(
        @SerializedName("text") val text: String?,
        @SerializedName("deeplink") val deeplink: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("track") val track: TrackResponse?
    )
}
