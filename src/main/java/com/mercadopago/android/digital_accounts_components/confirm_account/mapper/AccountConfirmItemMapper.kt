/*
 * Converts an AccountConfirmItemDto into the AccountConfirmItem model, copying each field across
 * and rebuilding each nested section as its model type. Every optional section goes through let,
 * so a null section in the DTO stays null in the result and is not built empty. Only a few nulls
 * are replaced: icon values and button texts become empty strings, and the validator account's
 * hasContingency becomes false.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account.mapper

import com.mercadopago.android.digital_accounts_components.confirm_account.AccountConfirmItem
import com.mercadopago.android.digital_accounts_components.confirm_account.model.AccountConfirmItemDto

@JvmSynthetic
fun AccountConfirmItemDto.toAccountConfirmItem() =
    AccountConfirmItem(
        title = title,
        type = type,
        validatorInfo = validatorInfo?.let { validatorInfo ->
            AccountConfirmItem.ValidatorInformation(
                title = validatorInfo.title,
                banner = validatorInfo.banner?.let {
                    // The banner's type and text are passed positionally and unchanged; the
                    // top-level banner further down is built the same way.
                    AccountConfirmItem.BannerInformation(
                        it.type, it.text
                    )
                },
                subtitle = validatorInfo.subtitle,
                nameTitle = validatorInfo.nameTitle,
                name = validatorInfo.name,
                identificationTitle = validatorInfo.identificationTitle,
                identification = validatorInfo.identification,
                accountTitle = validatorInfo.accountTitle,
                account = validatorInfo.account?.let { accountInfo ->
                    AccountConfirmItem.AccountInformationDto(
                        title = accountInfo.title,
                        icon = accountInfo.icon?.let {
                            // A null icon value becomes "", while its type stays as received, so
                            // the model has an icon whenever the DTO has one.
                            AccountConfirmItem.IconInformation(
                                it.value ?: "",
                                it.type
                            )
                        },
                        hasContingency = accountInfo.hasContingency ?: false
                    )
                },
                inputType = validatorInfo.inputType,
                input = validatorInfo.input,
                primaryButton = validatorInfo.primaryButton?.let {
                    // A missing button text becomes "", while deeplink, type and track keep any
                    // nulls they carry.
                    AccountConfirmItem.ButtonInformation(
                        text = it.text ?: "",
                        deeplink = it.deeplink,
                        type = it.type,
                        track = it.track
                    )
                },
                secondaryButton = validatorInfo.secondaryButton?.let {
                    // Unlike the primary button, this one carries metadata, of which only
                    // inputType is copied.
                    AccountConfirmItem.ButtonInformationWithMetadata(
                        text = it.text ?: "",
                        deeplink = it.deeplink,
                        type = it.type,
                        track = it.track,
                        metadata = it.metadata?.let { meta ->
                            AccountConfirmItem.Metadata(inputType = meta.inputType)
                        }
                    )
                },
                inputBanner = validatorInfo.inputBanner?.let {
                    AccountConfirmItem.InputBanner(
                        text = it.text,
                        type = it.type
                    )
                },
                extraData = validatorInfo.extraData?.let {
                    AccountConfirmItem.ExtraData(
                        title = it.title,
                        value = it.value
                    )
                }
            )
        },
        accounts = accountsInfo?.accounts?.map { accountInfoDto ->
            AccountConfirmItem.AccountInformation(
                id = accountInfoDto.id,
                title = accountInfoDto.title,
                thumbnail = accountInfoDto.thumbnail?.let {
                    // accounts is null when either accountsInfo or its list is null. An empty list
                    // maps to an empty list, and map keeps the original order.
                    AccountConfirmItem.AccountInformation.Icon(it.value, it.type)
                },
                firstSubtitle = accountInfoDto.firstSubtitle,
                secondSubtitle = accountInfoDto.secondSubtitle,
                icon = accountInfoDto.icon?.let {
                    // Thumbnail and icon both map to the same Icon class with no defaults. Unlike
                    // the validator account, hasContingency here is passed as received, without a
                    // false fallback.
                    AccountConfirmItem.AccountInformation.Icon(it.value, it.type)
                },
                hasContingency = accountInfoDto.hasContingency,
                navigation = accountInfoDto.navigation?.let {
                    AccountConfirmItem.AccountInformation.Navigation(
                        track = it.track, deeplink = it.deeplink, type = it.type
                    )
                },
                badge = accountInfoDto.badge
            )
        },
        profile = profile?.let {
            // Each profile field is copied by name, with no defaults applied.
            AccountConfirmItem.ProfileInformation(
                name = it.name,
                imageValue = it.imageValue,
                imageType = it.imageType,
                initials = it.initials,
                identification = it.identification
            )
        },
        banner = banner?.let {
            // Built from type and text in that order, the same way as the validator's banner.
            AccountConfirmItem.BannerInformation(it.type, it.text)
        },
        isRestyled = isRestyled,
        track = track
    )
