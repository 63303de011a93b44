/*
 * Converts a profile response into a DynamicDataModel by turning each structure entry into zero or
 * more display cards. mapProfile walks the structure list and builds profile, transfer,
 * extra-account and banner cards from whichever sub-responses are present. The private mapAccounts
 * helper maps the extra-account card's accounts into AccountItem values. Tracking data from the
 * response and from each account's navigation is converted with toTrackFromResponse, and the
 * caller's deletion flag and response time pass through unchanged.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.mapper

import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.extensions.normalizeWhitespace
import com.mercadopago.android.digital_accounts_components.utils.AndesMessageTypes
import com.mercadopago.android.moneyout.commons.extensions.toTrackFromResponse
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.data.dtos.AccountResponse
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.data.dtos.ProfileResponse
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.AccountItem
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.DynamicDataModel
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.TransferActionItem
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.BannerCardItem
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.account.ExtraAccountCardType
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.account.SimpleProfileCardType
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.account.TransferCardType
import java.util.UUID

/**
 * Both extra arguments come from the caller rather than the response and are copied straight into
 * the model, and a null structure list yields a null card list rather than an empty one.
 */
fun ProfileResponse.mapProfile(
    canDeleteProfile: Boolean?,
    deleteProfileResponseTime: Long?
): DynamicDataModel {
    return DynamicDataModel(
        this.profileId,
        this.title,
        // Every card present in a structure entry becomes its own item, in this order.
        this.structureResponse?.flatMap { structure ->
            listOfNotNull(
                structure.simpleProfileResponse?.let {
                    // A missing picture still yields a profile card: value and type become null
                    // and the initials fall back to the fixed "NN".
                    val picture = it.pictureResponse
                    SimpleProfileCardType(
                        picture?.value,
                        ImageType.parseOrNull(picture?.type),
                        picture?.nameInitials ?: "NN",
                        it.title?.normalizeWhitespace(),
                        it.subtitle,
                        it.description
                    )
                },
                structure.transferCardResponse?.let {
                    // Transfer card accounts are mapped inline rather than through mapAccounts: a
                    // missing id becomes an empty string, hasContingency defaults to false only
                    // when absent, and the delete text slot is null.
                    TransferCardType(
                        it.accountResponses?.map { account ->
                            val thumbnail = account.thumbnailResponse
                            val icon = account.iconResponse
                            return@map AccountItem(
                                account.id.orEmpty(),
                                account.title,
                                account.firstSubtitle,
                                account.secondSubtitle,
                                thumbnail?.value,
                                ImageType.parseOrNull(thumbnail?.type),
                                icon?.value,
                                ImageType.parseOrNull(icon?.type),
                                account.navigationResponse?.deeplink,
                                account.hasContingency ?: false,
                                account.badge,
                                null,
                                track = account.navigationResponse?.track?.toTrackFromResponse()    //TrackResponse
                            )
                        }.orEmpty(),
                        it.action?.let { action ->
                            TransferActionItem(
                                action.text,
                                action.deeplink
                            )
                        }
                    )
                },
                structure.extraAccountCardResponse?.let {
                    // Extra-account cards go through mapAccounts with no delete text, and a null
                    // account list becomes an empty one.
                    ExtraAccountCardType(
                        it.title,
                        it.accountResponses?.mapAccounts(null).orEmpty()
                    )
                },
                structure.bannerCardResponse?.let {
                    // A banner without text is dropped by returning null, which listOfNotNull then
                    // filters out, and this check is what lets the !! below succeed.
                    if (it.text == null) return@let null
                    BannerCardItem(AndesMessageTypes.parse(it.type), it.text!!)
                },
            )
        },
        this.track?.toTrackFromResponse(),
        canDeleteProfile,
        deleteProfileResponseTime,
    )
}

/**
 * Maps each account one-to-one and puts the same deleteAccountText on every item. hasContingency
 * is always false here. An account with no id gets a fresh random UUID, so mapping the same
 * response twice gives that account different ids.
 */
private fun List<AccountResponse>.mapAccounts(deleteAccountText: String?) =
    this.map { account ->
        val thumbnail = account.thumbnailResponse
        val icon = account.iconResponse
        AccountItem(
            account.id ?: UUID.randomUUID().toString(),
            account.title,
            account.firstSubtitle,
            account.secondSubtitle,
            thumbnail?.value,
            ImageType.parseOrNull(thumbnail?.type),
            icon?.value,
            ImageType.parseOrNull(icon?.type),
            account.navigationResponse?.deeplink,
            false,
            account.badge,
            deleteAccountText,
            track = account.navigationResponse?.track?.toTrackFromResponse()    //TrackResponse
        )
    }
