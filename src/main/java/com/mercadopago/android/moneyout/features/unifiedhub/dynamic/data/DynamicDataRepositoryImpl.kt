/*
 * Fetches account and profile data from DynamicDataService and turns each response into a
 * DynamicDataModel for the unified hub. getDynamicAccountData hands the whole mapping to
 * ProfileMapper.mapProfile. getDynamicProfileData builds its card list here, one card per response
 * section that is present. Both methods pass the response texts to
 * crowdingRepository.saveCrowdingTexts. The profile path also writes the mapped profile id and
 * card title into profileDataSource, so that source holds values from the last profile fetched, or
 * nulls when that response had no model.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.data

import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.extensions.normalizeWhitespace
import com.mercadopago.android.digital_accounts_components.utils.AndesMessageTypes
import com.mercadopago.android.moneyout.commons.extensions.toTrackFromResponse
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardItem
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewtypes.AccountItem2
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewtypes.RemainingItem
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.DynamicDataModel
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.DynamicDataRepository
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.HistoryContingency
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.HistoryItem
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.ProfileAccounts
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.TransferActionItem
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.mapper.ProfileMapper
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.models.ProfileAccountsCardAccessibility
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.BannerCardItem
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.profile.AccountCardType
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.profile.HistoryCardType
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.profile.ProfileAccountCardType
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.profile.ProfileCardType
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.profile.TextCardType
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.framework.DynamicDataService

/**
 * Implements DynamicDataRepository over three collaborators: the remote service, a DashboardItem
 * used only to store crowding texts, and a ProfileDataSource whose sitePrimary and siteSecondary
 * fields are overwritten after each profile fetch.
 */
internal class DynamicDataRepositoryImpl(
    private val dynamicDataService: DynamicDataService,
    private val crowdingRepository: DashboardItem,
    private val profileDataSource: ProfileDataSource
) : DynamicDataRepository {

    /**
     * Requests the account response with the given profile and site identifiers and the device id,
     * and returns null when the response carries no model.
     */
    override suspend fun getDynamicAccountData(
        profileId: String,
        sitePrimary: String,
        siteSecondary: String,
        deviceId: String
    ): DynamicDataModel? {
        val responseAPI = dynamicDataService.getDynamicAccountResponse(
            profileId = profileId,
            sitePrimary = sitePrimary,
            siteSecondary = siteSecondary,
            deviceId = deviceId
        )

        val useDeepLink = responseAPI.useDeepLink
        val deleteProfileActionResponseTime = responseAPI.deleteProfileActionResponseTime
        val texts = responseAPI.texts

        // The texts are stored before the model is checked, so they are saved even when this call
        // returns null.
        crowdingRepository.saveCrowdingTexts(texts)

        // Reads useDeepLink and the deletion response time from the top level of the response, not
        // from the model, and passes them into the mapper.
        return responseAPI.model?.let {
            ProfileMapper.mapProfile(
                profile = it,
                useDeepLink = useDeepLink,
                deleteProfileActionResponseTime = deleteProfileActionResponseTime
            )
        }
    }

    /**
     * Fetches a single profile by its id and maps the sections of its structure into cards here
     * rather than through ProfileMapper. Afterwards it updates profileDataSource and saves the
     * texts, even when the result is null.
     */
    override suspend fun getDynamicProfileData(
        dynamicProfileId: String
    ): DynamicDataModel? {
        val responseAPI = dynamicDataService.getDynamicProfileResponse(
            dynamicProfileId = dynamicProfileId
        )

        val useDeepLink = responseAPI.useDeepLink
        val deleteProfileActionResponseTime = responseAPI.deleteProfileActionResponseTime

        // The deletion title is read from the response texts under a fixed key. When that text is
        // non-empty, it is appended after all the mapped cards.
        return responseAPI.model?.let { response ->
            val deleteAccountTitle = responseAPI.texts?.get("deletion_profile_action_title")

            // The structure is flatMapped, so each structure entry adds its cards in a fixed
            // order: profile, account, banner, history, then profile accounts. A null
            // structureResponse gives a null structure, and no deletion text card is added.
            DynamicDataModel(
                profileId = response.profileId,
                title = response.title,
                structure = response.structureResponse?.flatMap { structure ->
                    buildList {
                        // Each section is turned into a card only when it is present, and
                        // ?.let(::add) appends it to the list; absent sections add nothing.
                        structure.profileCardResponse?.let {
                            // A missing picture gives the initials "NN", and a missing title
                            // becomes an empty string before whitespace normalization. Favorite
                            // state and accessibility texts come from the favorite block, and the
                            // accessibility texts default to empty strings.
                            ProfileCardType(
                                pictureUrl = it.pictureResponse?.value,
                                pictureType = ImageType.parseOrNull(it.pictureResponse?.type),
                                nameInitials = it.pictureResponse?.nameInitials ?: "NN",
                                title = (it.title ?: "").normalizeWhitespace(),
                                subtitle = it.subtitle,
                                isFavorite = it.favoriteResponse?.selected,
                                deepLink = it.editDeeplink,
                                accessibility = ProfileCardType.Accessibility(
                                    a11yOnUnselected = it.favoriteResponse?.accessibilityResponse?.unselectedDescription
                                        ?: "",
                                    a11yOnSelected = it.favoriteResponse?.accessibilityResponse?.selectedDescription
                                        ?: ""
                                ),
                                track = it.favoriteResponse?.track?.toTrackFromResponse(),
                                flag = it.badgeResponse?.text?.normalizeWhitespace(),
                                flagIcon = it.badgeResponse?.icon,
                                description = it.description?.normalizeWhitespace()
                            )
                        }?.let(::add)

                        // Accounts are mapped by ProfileMapper.mapAccounts together with the
                        // card's delete text. A missing account list becomes an empty list, and a
                        // missing action gives a null transferAction.
                        structure.accountCardResponse?.let {
                            AccountCardType(
                                title = it.title,
                                accounts = it.accountResponses?.let { accounts ->
                                    ProfileMapper.mapAccounts(
                                        deleteAccountText = it.deleteAccountText,
                                        accounts = accounts
                                    )
                                } ?: emptyList(),
                                transferAction = it.action?.let { action ->
                                    TransferActionItem(
                                        title = action.text,
                                        deepLink = action.deeplink
                                    )
                                }
                            )
                        }?.let(::add)

                        // takeIf drops banners whose text is null, so text!! below is reached only
                        // after that null check.
                        structure.bannerCardResponse?.takeIf { it.text != null }?.let {
                            BannerCardItem(
                                type = AndesMessageTypes.parse(it.type),
                                text = it.text!!
                            )
                        }?.let(::add)

                        // items stays null when transactions are absent, not an empty list.
                        structure.historyCardResponse?.let { history ->
                            HistoryCardType(
                                title = history.title,
                                items = history.transactions?.map {
                                    // A missing transaction id becomes an empty string. Action
                                    // title, deeplink and track all come from the same optional
                                    // action, so they are all null when that action is missing.
                                    HistoryItem(
                                        id = it.id ?: "",
                                        title = it.title,
                                        subtitle = it.subtitle,
                                        imageUrl = it.thumbnail?.value,
                                        imageType = ImageType.parseOrNull(it.thumbnail?.type),
                                        actionTitle = it.action?.text,
                                        deeplink = it.action?.deeplink,
                                        track = it.action?.track?.toTrackFromResponse()
                                    )
                                },
                                contingency = history.contingencyPill?.let {
                                    // The contingency type is uppercased before it is stored, for
                                    // example "warning" becomes "WARNING". A null type stays null.
                                    HistoryContingency(label = it.text, type = it.contingencyType?.uppercase())
                                }
                            )
                        }?.let(::add)

                        // Builds the profile-accounts card, using the same "NN" initials fallback
                        // and title normalization as the profile card. An empty nickname text is
                        // turned into null.
                        structure.profileAccountsCardResponse?.let { profileAccountsCard ->
                            ProfileAccountCardType(
                                title = (profileAccountsCard.title ?: "").normalizeWhitespace(),
                                subtitle = profileAccountsCard.subtitle,
                                pictureUrl = profileAccountsCard.picture?.value,
                                pictureType = ImageType.parseOrNull(profileAccountsCard.picture?.type),
                                nameInitials = profileAccountsCard.picture?.nameInitials ?: "NN",
                                flag = profileAccountsCard.badge?.text?.normalizeWhitespace(),
                                flagIcon = profileAccountsCard.badge?.icon,
                                nickname = profileAccountsCard.nickname?.text?.ifEmpty { null },
                                actionNickNameText = profileAccountsCard.nickname?.action?.text,
                                actionNickNameDeeplink = profileAccountsCard.nickname?.action?.deeplink,
                                trackNickName = profileAccountsCard.nickname?.action?.track?.toTrackFromResponse(),
                                profileAccounts = profileAccountsCard.accounts?.let { accounts ->
                                    ProfileAccounts(
                                        title = accounts.title ?: "",
                                        items = accounts.entities?.let { entities ->
                                            // Only entities with an icon are shown, at most five; the rest are summarized as a count
                                            val itemsWithIcon = entities.filter { it.icon?.value != null }
                                            val maxItems = 5
                                            val limitedItems = itemsWithIcon.take(maxItems)
                                            // For example, with 8 entities of which 7 have an icon
                                            // value, limitedItems holds 5 and remainingCount is 7
                                            // - 5 = 2.
                                            val remainingCount = itemsWithIcon.size - limitedItems.size
                                            val accountItem2s = limitedItems.map {
                                                AccountItem2(
                                                    imageUrl = it.icon?.value,
                                                    imageType = ImageType.parseOrNull(it.icon?.type),
                                                    title = it.name
                                                )
                                            }.toMutableList()

                                            // With five or fewer icon entities, remainingCount is
                                            // 0 and no RemainingItem is added. Otherwise the count
                                            // goes last in the list, after the shown accounts.
                                            if (remainingCount != 0) {
                                                accountItem2s.add(
                                                    RemainingItem(
                                                        remainingCount = remainingCount
                                                    )
                                                )
                                            }

                                            accountItem2s
                                        },
                                        action = accounts.action?.let {
                                            // The accounts action keeps its text, deeplink and
                                            // track. A missing action leaves action null.
                                            ProfileAccounts.Action2(
                                                title = it.text,
                                                deeplink = it.deeplink,
                                                track = it.track?.toTrackFromResponse()
                                            )
                                        }
                                    )
                                },
                                profileAccountsCardAccessibility = profileAccountsCard.accessibility?.let {
                                    // Accessibility texts for editing the nickname and deleting an
                                    // account are copied across only when the accessibility block
                                    // is present.
                                    ProfileAccountsCardAccessibility(
                                        editNicknameText = it.editNicknameText,
                                        deleteAccountText = it.deleteAccountText
                                    )
                                }
                            )
                        }?.let(::add)
                    }
                }?.toMutableList()?.apply {
                    // The text card is added to the end of the mutable structure list, after every
                    // section card.
                    if (!deleteAccountTitle.isNullOrEmpty()) {
                        add(
                            TextCardType(
                                text = deleteAccountTitle
                            )
                        )
                    }
                },
                track = response.track?.toTrackFromResponse(),
                useDeepLink = useDeepLink,
                deleteProfileActionResponseTime = deleteProfileActionResponseTime
            )
        }.also {
            // Runs on null results too. In that case both fields are set to null, which clears
            // values from an earlier profile.
            profileDataSource.apply {
                sitePrimary = it?.profileId
                // The title of the first ProfileCardType is preferred. The first
                // ProfileAccountCardType title is used only when that lookup yields null, such as
                // when the structure has no profile card.
                siteSecondary = it?.structure
                    ?.filterIsInstance<ProfileCardType>()
                    ?.firstOrNull()
                    ?.title ?: it?.structure
                    ?.filterIsInstance<ProfileAccountCardType>()
                    ?.firstOrNull()
                    ?.title
            }
            // Texts are saved after profileDataSource is updated, unlike getDynamicAccountData,
            // which saves them before mapping.
            crowdingRepository.saveCrowdingTexts(responseAPI.texts)
        }
    }
}
