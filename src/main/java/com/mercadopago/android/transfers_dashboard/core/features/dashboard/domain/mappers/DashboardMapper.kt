/*
 * Converts the nullable dashboard response objects into the domain models the dashboard uses:
 * mapBodyResponse builds the search header and the list of profiles, and mapHeaderResponse builds
 * the withdraw methods, banners, message, buttons and other header sections. Each profile goes
 * through mapProfile, which calls limitEntitiesWithIcon twice: once for the accessibility text and
 * once for the entity list. Because both calls get the same input, the spoken account count and
 * the shown accounts agree. Bottom sheet actions go through mapAction, which returns null for
 * types it does not recognise. A missing nested section stays null, and records without a required
 * id or name are filtered out before their fields are forced non-null.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.mappers

import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.extensions.normalizeWhitespace
import com.mercadopago.android.digital_accounts_components.extensions.replacePlaceholders
import com.mercadopago.android.transfers_dashboard.core.commons.extensions.toTrack
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.data.dtos.TransferDashboardBodyResponse
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.data.dtos.TransferDashboardHeaderResponse
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.AccountsDisplayType
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.BannerItem2
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.BottomSheetActionType
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.ExtraMethod
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.ExtraMethods
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.Header2
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.InactivityConfiguration
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.Profile
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.TransferDashboardBody
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.TransferDashboardHeader
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.TransferExperience
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.VoiceOfCostumer2
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.WithdrawMethod

/**
 * Returns null when the response is null; otherwise it always returns a body, even if both its
 * header and its profiles are null.
 */
fun mapBodyResponse(transferDashboardBodyResponse: TransferDashboardBodyResponse?): TransferDashboardBody? {
    return transferDashboardBodyResponse?.let { body ->
        val header =
            body.header?.let {
                Header2(
                    it.searchText,
                    it.favoriteText,
                    it.searchTextAccessibility,
                    it.favoriteTextAccessibility
                )
            }
        // This filter is what makes the non-null assertions on id and personalInformation.name in
        // mapProfile hold. Removing it or widening it would let mapProfile throw a
        // NullPointerException.
        val profiles = body.profiles
            ?.filter { it.id != null && it.personalInformation?.name != null }
            ?.map { mapProfile(it) }

        TransferDashboardBody(header, profiles)
    }
}

/**
 * Must only be called with profiles whose id and personalInformation.name are non-null, as
 * mapBodyResponse ensures.
 */
private fun mapProfile(profile: TransferDashboardBodyResponse.Profiles): Profile {
    val id = profile.id!!
    // The name is normalised once here and reused both as the profile name and as the start of the
    // accessibility text.
    val name = profile.personalInformation!!.name!!.normalizeWhitespace()
    val searchable = profile.personalInformation.searchable ?: emptyList()
    val nickname = profile.personalInformation.nickname
    val alias = profile.personalInformation.alias
    val picture = profile.personalInformation.picture?.value
    val pictureType = ImageType.parseOrNull(profile.personalInformation.picture?.type)
    // Uses "NN" as the fallback when the picture has no initials.
    val namePicture = profile.personalInformation.picture?.nameInitials ?: "NN"
    val ownAccount = profile.ownAccount
    val deeplink = profile.deeplink
    val isFavorite = profile.isFavorite

    // Built only when the response carries an accessibility block; otherwise the profile has no
    // accessibility data at all.
    val accessibility = profile.accessibility?.let {
        // If the profile has no entities, extra is null and the spoken text is just the name, with
        // no nickname, accounts or favorite part.
        val extra = profile.entities?.let { entities -> limitEntitiesWithIcon(nickname, entities) }

        var accessibilityText = name

        extra?.let { (limitedEntities, remainingAccounts) ->
            nickname?.let { accessibilityText = accessibilityText + ", " + it }

            // The placeholder receives the number of named entities, not the number of limited
            // entities. Entities with a null name are dropped from both the count and the joined
            // list.
            it.accountText?.let { text ->
                val listOfEntity = limitedEntities.mapNotNull { it.name }

                // Example: name "Ana", nickname "Anita", three entities with icons, the first one
                // named "Bank". Only one entity is kept and two remain, so the text becomes "Ana,
                // Anita, " followed by the account text filled with 1, then " Bank".
                accessibilityText =
                    accessibilityText + ", " + text.replacePlaceholders(listOfEntity.size.toString()) + " " + listOfEntity.joinToString(", ")
            }

            if (remainingAccounts > 0) {
                // Joined with a space rather than a comma, right after the entity names. In the
                // example above, the remaining text is filled with 2.
                accessibilityText = accessibilityText + " " +
                    it.remainingAccountsText.replacePlaceholders(
                        remainingAccounts.toString()
                    )
            }

            // The comparison with true is needed because isFavorite is nullable; a null value adds
            // no favorite text.
            if (isFavorite == true) {
                accessibilityText =
                    accessibilityText + ", " + it.favoriteText
            }
        }

        Profile.Accessibility(accessibilityText, it.favoriteText, it.optionText)
    }

    // The limit is recomputed here with the same nickname and entities, so the shown accounts
    // match the ones named in the accessibility text.
    val entities = profile.entities?.let { entities ->
        val (limitedEntities, remainingAccounts) = limitEntitiesWithIcon(nickname, entities)
        // Order matters: one ACCOUNT entry per kept entity, in the response order, then at most
        // one REMAINING entry at the end.
        val listOfEntities = mutableListOf<Profile.Entity>().apply {
            limitedEntities.forEach {
                add(
                    Profile.Entity(
                        AccountsDisplayType.ACCOUNT,
                        Profile.UserAccountsDomain(
                            icon = it.icon?.value,
                            type = ImageType.parseOrNull(it.icon?.type)
                        ),
                    )
                )
            }

            // Adds no REMAINING entry when every entity with an icon fits. Entities without an
            // icon are never counted here.
            if (remainingAccounts != 0) {
                add(
                    Profile.Entity(
                        AccountsDisplayType.REMAINING,
                        Profile.UserAccountRemaining(
                            remaining = remainingAccounts
                        ),
                    )
                )
            }
        }

        listOfEntities
    }

    // Each action is mapped through mapAction, which can return null, so the action list may hold
    // null entries for unknown types.
    val options = profile.options?.let {
        Profile.Options(
            title = it.title,
            listAction = it.actions?.map { action -> mapAction(action) },
            track = it.track?.toTrack()
        )
    }

    return Profile(
        id = id,
        name = name,
        searchable = searchable,
        nickname = nickname,
        alias = alias,
        picture = picture,
        pictureType = pictureType,
        namePicture = namePicture,
        ownAccount = ownAccount,
        entities = entities,
        options = options,
        deeplink = deeplink,
        isFavorite = isFavorite,
        accessibility = accessibility,
        track = profile.track?.toTrack()
    )
}

/**
 * Returns a ListAction with exactly one of favoriteItem or deeplinkItem set, or null for a missing
 * or unknown type.
 */
private fun mapAction(action: TransferDashboardBodyResponse.Profiles.Options.Action): Profile.Options.ListAction? {
    val type = action.type?.let {
        try {
            // The type is upper-cased first, so a lower-case value matches the enum constant. If
            // no constant matches, valueOf throws, and the catch turns that into null.
            BottomSheetActionType.valueOf(it.uppercase())
        } catch (e: Exception) {
            null
        }
    }

    // Every type other than FAVORITE or OPEN, including null, ends in the else branch and yields
    // null.
    return when (type) {
        BottomSheetActionType.FAVORITE -> {
            // The item is built even when favoriteData is absent; every field inside it, and both
            // icons' values, are then null.
            val favoriteData =
                Profile.Options.FavoriteItem(
                    favoriteText = action.favoriteData?.favoriteText,
                    notFavoriteText = action.favoriteData?.notFavoriteText,
                    positiveIcon = Profile.Options.Icon(
                        icon = action.favoriteData?.favoriteIcon?.value,
                        iconType = ImageType.parseOrNull(action.favoriteData?.favoriteIcon?.type)
                    ),
                    negativeIcon = Profile.Options.Icon(
                        icon = action.favoriteData?.notFavoriteIcon?.value,
                        iconType = ImageType.parseOrNull(action.favoriteData?.notFavoriteIcon?.type)
                    ),
                    profileId = action.favoriteData?.profileId
                )
            Profile.Options.ListAction(
                favoriteItem = favoriteData,
                deeplinkItem = null,
                track = action.track?.toTrack()
            )
        }

        BottomSheetActionType.OPEN -> {
            // As with favorites, a missing deeplinkData still yields an item whose text, deeplink
            // and icon values are all null.
            val deeplinkData =
                Profile.Options.DeeplinkItem(
                    text = action.deeplinkData?.text,
                    deeplink = action.deeplinkData?.deeplink,
                    icon = Profile.Options.Icon(
                        icon = action.deeplinkData?.icon?.value,
                        iconType = ImageType.parseOrNull(action.deeplinkData?.icon?.type)
                    )
                )
            Profile.Options.ListAction(
                favoriteItem = null,
                deeplinkItem = deeplinkData,
                track = action.track?.toTrack()
            )
        }

        else -> null
    }
}

/**
 * Returns null for a null response; each section inside stays null when it is missing from the
 * response.
 */
fun mapHeaderResponse(response: TransferDashboardHeaderResponse?): TransferDashboardHeader? {
    return response?.let { header ->
        TransferDashboardHeader(
            withdrawMethods = header.withdrawMethods?.filter { it.id != null }?.map {
                WithdrawMethod(
                    id = it.id!!,
                    name = it.name,
                    description = it.description,
                    icon = it.icon,
                    badge = it.badge,
                    deeplink = it.deeplink,
                    track = it.track?.toTrack()
                )
            },
            voiceOfCostumer = header.voiceOfCostumer?.let {
                VoiceOfCostumer2(
                    it.title,
                    it.subtitle,
                    it.link,
                    it.track?.toTrack()
                )
            },
            bannerList = header.bannerList?.map {
                // Banners are never filtered; a missing title or value becomes empty text instead
                // of dropping the banner.
                BannerItem2(
                    it.title.orEmpty(),
                    it.value.orEmpty(),
                    it.link,
                    it.icon,
                    it.track?.toTrack()
                )
            },
            transferExperience = header.transferExperience?.let {
                // When the hierarchy or type is missing, the message falls back to QUIET and
                // NEUTRAL.
                TransferExperience(
                    hierarchy = it.hierarchy?.let { data ->
                        AndesMessageHierarchy.a(
                            data
                        )
                    } ?: AndesMessageHierarchy.QUIET,
                    messageType = it.type?.let { data -> AndesMessageType.a(data) }
                        ?: AndesMessageType.NEUTRAL,
                    title = it.title,
                    text = it.description,
                    disposable = it.disposable,
                    linkAction = it.linkAction?.let { linkAction ->
                        TransferExperience.LinkAction(
                            linkActionText = linkAction.text.orEmpty(),
                            deeplink = linkAction.deeplink,
                            track = linkAction.track?.toTrack()
                        )
                    }
                )
            },
            recentAccounts = header.recentAccounts?.let {
                // Mapping of recent accounts is delegated to mapRecentAccounts; the same applies
                // to coach marks and mapCoachMarks below.
                mapRecentAccounts(it)
            },
            isRegulatedUser = header.isRegulatedUser,
            inactivityConfiguration = header.inactivityConfiguration?.let {
                InactivityConfiguration(
                    redirectDeeplink = it.redirectDeeplink,
                    timer = it.timer
                )
            },
            extraMethods = header.extraMethods?.let { response ->
                ExtraMethods(
                    leftButton = response.leftButton?.let {
                        ExtraMethod(
                            icon = it.icon,
                            text = it.text,
                            deeplink = it.deeplink,
                            track = it.track?.toTrack()
                        )
                    },
                    rightButton = response.rightButton?.let {
                        ExtraMethod(
                            icon = it.icon,
                            text = it.text,
                            deeplink = it.deeplink,
                            track = it.track?.toTrack()
                        )
                    },
                )
            },
            coachMark = header.coachMark?.let {
                mapCoachMarks(it)
            }
        )
    }
}

// Keeps the entities that have an icon, capped to how many can be shown,
// and returns them together with the count of the ones left out.
fun limitEntitiesWithIcon(
    nickname: String?,
    entities: List<TransferDashboardBodyResponse.Profiles.Entity>
): Pair<List<TransferDashboardBodyResponse.Profiles.Entity>, Int> {
    // Only entities with an icon value count at all. Those without one are neither shown nor
    // counted as remaining.
    val listWithIcon = entities.filter { it.icon?.value != null }

    // With a non-empty nickname, up to two entities fit, but three or more collapse to one.
    // Without a nickname, up to four fit.
    val entityLimit = when {
        // Example: nickname set with two icons gives a limit of 2 and 0 remaining; nickname set
        // with three icons gives a limit of 1 and 2 remaining.
        !nickname.isNullOrEmpty() -> if (listWithIcon.size > 2) 1 else listWithIcon.size
        else -> if (listWithIcon.size < 4) listWithIcon.size else 4
    }

    // The limit never exceeds the filtered size, so subList stays in range. The result is a view
    // over listWithIcon, not a copy. No nickname with six icons gives four kept and two remaining.
    val limitedEntities = listWithIcon.subList(0, entityLimit)
    // Always zero or more. It is zero when every entity with an icon fits within the limit.
    val remainingAccounts = listWithIcon.size - limitedEntities.size

    return Pair(limitedEntities, remainingAccounts)
}
