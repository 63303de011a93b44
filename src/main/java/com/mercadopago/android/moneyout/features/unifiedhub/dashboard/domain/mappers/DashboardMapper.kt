/*
 * Turns the nullable transfer dashboard response objects into the domain state the dashboard
 * presents, with a null input giving a null result. toDashboardState builds the header and one
 * Profile per usable profile, with account rows, a bottom-sheet options menu and accessibility
 * text. Both the rows and the spoken text come from limitEntitiesWithIcon, so what is read aloud
 * matches what is shown. toDashboardHeaderState maps the header response piece by piece and leaves
 * out entries whose required keys are missing. The object holds no state, so its methods can be
 * called in any order; body tracking goes through toTrackFromResponse and header tracking through
 * toTrackFromConfig.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.mappers

import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.extensions.normalizeWhitespace
import com.mercadopago.android.digital_accounts_components.extensions.replacePlaceholders
import com.mercadopago.android.moneyout.commons.extensions.toTrackFromConfig
import com.mercadopago.android.moneyout.commons.extensions.toTrackFromResponse
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.dtos.TransferDashboardBodyResponse
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.dtos.TransferDashboardBodyResponse.Profiles.Entity
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.dtos.TransferDashboardHeaderResponse
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.BannerBottomInformation2
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.BannerItem2
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.BottomSheetActionType
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.CoachMark2
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.ExtraMethod
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.ExtraMethods
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.Header2
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.InactivityConfiguration
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.Profile
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.Profile.Accessibility
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.Profile.Options
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.Profile.Options.DeeplinkItem
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.Profile.Options.FavoriteItem
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.Profile.Options.Icon
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.Profile.Options.ListAction
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentAccount
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.TransferDashboardBody
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.TransferDashboardHeader
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.TransferExperience
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.VoiceOfCostumer2
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.WithDrawMethod
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewtypes.AccountItem2
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewtypes.RemainingItem

object DashboardMapper {

    // Keeps the entities that have an icon, cut to the visible amount, and returns them with the count of hidden ones.
    fun limitEntitiesWithIcon(
        nickname: String?, entities: List<Entity>
    ): Pair<List<Entity>, Int> {
        // With no nickname (null or empty) the profile can show up to four account icons; with a
        // nickname it can show at most two, and only one once there are three or more.
        return if (nickname.isNullOrEmpty()) {
            // Entities whose icon value is null are dropped before counting, so they are neither
            // shown nor counted as remaining.
            val entitiesWithIcon = entities.filter { it.icon?.value != null }
            // Example: six entities with icons give the first four and a remaining count of 2;
            // three give all three and 0; an empty list gives an empty list and 0.
            val limitedEntities = entitiesWithIcon.subList(
                0, if (entitiesWithIcon.size < 4) entitiesWithIcon.size else 4
            )
            val remaining = entitiesWithIcon.size - limitedEntities.size
            Pair(limitedEntities, remaining)
        } else {
            val entitiesWithIcon = entities.filter { it.icon?.value != null }
            // Example: two entities with icons give both and 0 remaining, while three give only
            // the first and 2 remaining, so the single slot plus the remaining badge replaces the
            // second entity.
            val subListSize = if (entitiesWithIcon.size > 2) 1 else entitiesWithIcon.size
            val limitedEntities = entitiesWithIcon.subList(0, subListSize)
            val remaining = entitiesWithIcon.size - limitedEntities.size
            Pair(limitedEntities, remaining)
        }
    }

    /**
     * Builds the body state from the response; shouldUseAdditionalFormat is only passed through to
     * the header, and a null response returns null.
     */
    fun toDashboardState(data: TransferDashboardBodyResponse?, shouldUseAdditionalFormat: Boolean): TransferDashboardBody? {
        return data?.run {
            // A missing header yields a null header state while profiles are still mapped.
            val headerState = header?.run {
                Header2(
                    searchText = searchText,
                    favoriteText = favoriteText,
                    titleText = titleText,
                    searchTextAccessibility = searchTextAccessibility,
                    favoriteTextAccessibility = favoriteTextAccessibility,
                    shouldUseAdditionalFormat = shouldUseAdditionalFormat
                )
            }
            // Profiles without an id or a personal-information name are skipped, which is why the
            // non-null assertions below cannot fail; a null profiles list stays null instead of
            // becoming empty.
            val profileStates = profiles?.filter { it.id != null && it.personalInformation?.name != null }?.map { profile ->
                val id = profile.id!!
                // The name has its whitespace normalized before display, while the other
                // personal-information fields are copied as they are.
                val name = normalizeWhitespace(profile.personalInformation!!.name!!)
                val iconValue = profile.personalInformation.picture?.value
                val iconType = profile.personalInformation.picture?.type
                val parsedIconType = ImageType.parseOrNull(iconType)
                // "NN" is used as the initials whenever the picture or its initials are missing.
                val nameInitials = profile.personalInformation.picture?.nameInitials ?: "NN"
                val phone = profile.personalInformation.alias

                // Null entities give a null list of account items, not an empty one; the list is
                // typed as Any because it mixes AccountItem2 rows with a trailing RemainingItem.
                val entityStates: MutableList<Any>? = profile.entities?.let { entities ->
                    val nickname = profile.personalInformation.nickname
                    val (limitedEntities, remaining) = limitEntitiesWithIcon(nickname, entities)

                    // The order of limitEntitiesWithIcon's result is kept, so the rows appear in
                    // the same order as the response.
                    val mappedEntities: MutableList<Any> = limitedEntities.map { entity ->
                        AccountItem2(
                            iconValue = entity.icon?.value,
                            iconType = ImageType.parseOrNull(entity.icon?.type),
                            title = entity.name
                        )
                    }.toMutableList()

                    // The remaining badge is added only when something was hidden. Example: no
                    // nickname and six entities with icons give four AccountItem2 rows followed by
                    // RemainingItem(2).
                    if (remaining != 0) {
                        mappedEntities.add(RemainingItem(remaining))
                    }

                    mappedEntities
                }

                val ownAccount = profile.ownAccount
                val deeplink = profile.deeplink

                // A null options block gives null options; otherwise each response action becomes
                // one entry in the action list.
                val optionsState = profile.options?.let { options ->
                    val optionsTitle = options.title
                    // Each action type is resolved through BottomSheetActionType.fromString; types
                    // other than FAVORITE and DEEPLINK become null entries, so the list keeps the
                    // same length and positions as the response.
                    val actionListState = options.actions?.map { action ->
                        when (BottomSheetActionType.fromString(action.type)) {
                            // A favorite action carries both its favorite and not-favorite texts
                            // and icons, and the profile id the toggle applies to; its deeplink
                            // item is always null.
                            BottomSheetActionType.FAVORITE -> {
                                ListAction(
                                    favoriteItem = FavoriteItem(
                                        favoriteText = action.favoriteData?.favoriteText,
                                        notFavoriteText = action.favoriteData?.notFavoriteText,
                                        favoriteIcon = Icon(
                                            value = action.favoriteData?.favoriteIcon?.value,
                                            type = ImageType.parseOrNull(action.favoriteData?.favoriteIcon?.type)
                                        ),
                                        notFavoriteIcon = Icon(
                                            value = action.favoriteData?.notFavoriteIcon?.value,
                                            type = ImageType.parseOrNull(action.favoriteData?.notFavoriteIcon?.type)
                                        ),
                                        profileId = action.favoriteData?.profileId
                                    ),
                                    deeplinkItem = null,
                                    track = action.track?.toTrackFromResponse()
                                )
                            }
                            // A deeplink action is the mirror case: its favorite item is null and
                            // only the deeplink text, target and icon are filled.
                            BottomSheetActionType.DEEPLINK -> {
                                ListAction(
                                    favoriteItem = null,
                                    deeplinkItem = DeeplinkItem(
                                        text = action.deeplinkData?.text,
                                        deeplink = action.deeplinkData?.deeplink,
                                        icon = Icon(
                                            value = action.deeplinkData?.icon?.value,
                                            type = ImageType.parseOrNull(action.deeplinkData?.icon?.type)
                                        )
                                    ),
                                    track = action.track?.toTrackFromResponse()
                                )
                            }
                            else -> null
                        }
                    }
                    // The menu's own tracking is mapped apart from each action's tracking, so both
                    // can be sent.
                    Options(
                        title = optionsTitle,
                        actions = actionListState,
                        track = options.track?.toTrackFromResponse()
                    )
                }

                // The nickname is reused as the mark-as-favorite value; it is the same value that
                // picks the icon limit above.
                val markAsFavorite = profile.personalInformation.nickname
                val isFavorite = profile.isFavorite

                // The entity limit is run again with the same nickname, so the counts read aloud
                // match the rows built into entityStates.
                val accessibilityState = profile.accessibility?.let { accessibility ->
                    val limitedEntities = profile.entities?.let { limitEntitiesWithIcon(profile.personalInformation.nickname, it) }
                    val text = limitedEntities?.let { limited ->
                        val names = limited.first.mapNotNull { it.name }
                        // Example: visible names "A" and "B" give accountText with its placeholder
                        // replaced by "2", then " A, B". Entities without a name are left out of
                        // both the count and the list, and a null accountText makes the base
                        // empty.
                        var base = accessibility.accountText?.let {
                            replacePlaceholders(it, "${names.size}") + " " + names.joinToString(", ")
                        } ?: ""

                        // Example: two hidden entities append a space and remainingAccountsText
                        // with "2" in its placeholder; when the base is empty, the result starts
                        // with that space.
                        if (limited.second > 0) {
                            base = base + " " +
                                    replacePlaceholders(accessibility.remainingAccountsText, limited.second.toString())
                        }
                        // Profiles whose entities are null get empty accessibility text, while the
                        // other accessibility fields are still copied.
                        base
                    } ?: ""

                    Accessibility(
                        text = text,
                        favoriteText = accessibility.favoriteText,
                        optionText = accessibility.optionText,
                        favoriteActionText = accessibility.favoriteActionText,
                        notFavoriteActionText = accessibility.notFavoriteActionText
                    )
                }

                val track = profile.track?.toTrackFromResponse()
                val searchables = profile.personalInformation.searchable

                // A missing searchable list becomes an empty list, so that field is never null,
                // unlike the account items and options.
                Profile(
                    id = id,
                    name = name,
                    phone = phone,
                    iconValue = iconValue,
                    iconType = parsedIconType,
                    nameInitials = nameInitials,
                    ownAccount = ownAccount,
                    isFavorite = isFavorite,
                    accountItem = entityStates,
                    options = optionsState,
                    deeplink = deeplink,
                    markAsFavorite = markAsFavorite,
                    accessibility = accessibilityState,
                    track = track,
                    searchables = searchables ?: emptyList()
                )
            }

            // The header and profiles are each nullable on their own; either one can be null while
            // the other holds data.
            TransferDashboardBody(headerState, profileStates)
        }
    }

    /**
     * Maps every optional header section on its own; a null section stays null, and a null
     * response returns null.
     */
    fun toDashboardHeaderState(data: TransferDashboardHeaderResponse?) : TransferDashboardHeader? {
        return data?.run {
            // Withdraw methods without an id are dropped, so the assertion on id below holds; the
            // other fields are copied unchanged.
            val withdrawMethodStates = withdrawMethods?.filter{it.id != null}?.map { withDrawMethod ->
                WithDrawMethod(
                    id = withDrawMethod.id!!,
                    name = withDrawMethod.name,
                    description = withDrawMethod.description,
                    icon = withDrawMethod.icon,
                    badge = withDrawMethod.badge,
                    deeplink = withDrawMethod.deeplink,
                    track = withDrawMethod.track?.toTrackFromConfig()
                )
            }

            // The voice-of-customer block is copied field by field, with its tracking converted
            // from config.
            val vocState = voiceOfCostumer?.let {
                VoiceOfCostumer2(
                    title = it.title,
                    subtitle = it.subtitle,
                    link = it.link,
                    track = it.track?.toTrackFromConfig()
                )
            }

            // Missing banner titles and values become empty strings, while link, icon and tracking
            // can stay null.
            val bannerItemStates = bannerList?.map {
                BannerItem2(
                    title = it.title.orEmpty(),
                    value = it.value.orEmpty(),
                    link = it.link,
                    icon = it.icon,
                    track = it.track?.toTrackFromConfig()
                )
            }

            // The message style gets defaults so a notice without hierarchy or type still renders.
            val transferExperienceState = transferExperience?.run {
                // A null hierarchy becomes QUIET and a null type NEUTRAL; non-null strings are
                // passed to the library's a method.
                val hierarchyVal = if (hierarchy == null) AndesMessageHierarchy.QUIET else AndesMessageHierarchy.a(hierarchy)
                val typeVal = if (type == null) AndesMessageType.NEUTRAL else AndesMessageType.a(type)

                TransferExperience(
                    hierarchy = hierarchyVal,
                    type = typeVal,
                    title = title,
                    description = description,
                    disposable = disposable,
                    linkAction = linkAction?.let {
                        TransferExperience.LinkAction(
                            text = it.text.orEmpty(),
                            deeplink = it.deeplink,
                            track = it.track?.toTrackFromConfig()
                        )
                    }
                )
            }

            // Recent accounts without a recentId or a name are left out before the non-null
            // assertions; the third constructor argument is always passed as null by position.
            val recentAccountState = recentAccounts?.filter { it.recentId != null && it.name != null }?.map { recentAccount ->
                RecentAccount(
                    recentId = recentAccount.recentId!!,
                    name = recentAccount.name!!,
                    null,
                    description = recentAccount.description,
                    ownAccountLabel = recentAccount.ownAccountLabel,
                    profileUrl = recentAccount.profileUrl,
                    descriptionIcon = recentAccount.descriptionIcon,
                    initials = recentAccount.initials,
                    initialsBackgroundColor = recentAccount.initialsBackgroundColor,
                    deeplink = recentAccount.deeplink,
                    type = recentAccount.type,
                    accountId = recentAccount.accountId,
                    dateLastUsed = recentAccount.dateLastUsed,
                    track = recentAccount.track?.toTrackFromConfig()
                )
            }

            // The regulated-user flag and its banner are passed through without change.
            val isRegulatedUser = isRegulatedUser
            val regulatedFlowBanner = regulatedFlowBanner
            val inactivityConfiguration = inactivityConfiguration?.let {
                InactivityConfiguration(
                    redirectDeeplink = it.redirectDeeplink,
                    timer = it.timer
                )
            }
            // Each side button is mapped on its own, so the block may have only a left button,
            // only a right one, or neither.
            val extraMethods = extraMethods?.let {
                ExtraMethods(
                    leftButton = it.leftButton?.let { leftButton ->
                        ExtraMethod(
                            icon = leftButton.icon,
                            text = leftButton.text,
                            deeplink = leftButton.deeplink,
                            track = leftButton.track?.toTrackFromConfig()
                        )
                    },
                    rightButton = it.rightButton?.let { rightButton ->
                        ExtraMethod(
                            icon = rightButton.icon,
                            text = rightButton.text,
                            deeplink = rightButton.deeplink,
                            track = rightButton.track?.toTrackFromConfig()
                        )
                    }
                )
            }

            // The bottom information banner keeps both button labels, default and active, as
            // given.
            val bannerBottomInformation = bannerBottomInformation?.let {
                BannerBottomInformation2(
                    description = it.description,
                    buttonTextDefault = it.buttonTextDefault,
                    buttonTextActive = it.buttonTextActive
                )
            }

            // A coach mark is kept when it has a component id or a position; one with neither is
            // dropped by mapNotNull.
            val mappedCoachMarks = coachMarks?.run {
                this.mapNotNull { coach ->
                    if (coach.componentId != null || coach.position != null) {
                        // The position defaults to 0 when missing. Without a component id, the
                        // position's string form becomes the tooltip id, so position 3 gives
                        // tooltip id "3".
                        CoachMark2(
                            position = coach.position?.toInt() ?: 0,
                            buttontext = coach.buttonText,
                            description = coach.description,
                            tooltipComponentId = coach.componentId ?: coach.position.toString(),
                            text = coach.text
                        )
                    } else {
                        null
                    }
                }
            }

            // The modal card's conversion is handed to InitConfigMapper.toModalCard instead of
            // being mapped here.
            val mappedCardModal = modalCard?.let {
                InitConfigMapper.toModalCard(it)
            }

            // Every mapped section is collected into one header state, and any section missing
            // from the response stays null.
            TransferDashboardHeader(
                voiceOfCustomer = vocState,
                withDrawMethods = withdrawMethodStates,
                bannerList = bannerItemStates,
                transferExperience = transferExperienceState,
                recentAccounts = recentAccountState,
                isRegulatedUser = isRegulatedUser,
                regulatedFlowsBanner = regulatedFlowBanner,
                inactivityConfiguration = inactivityConfiguration,
                extraMethods = extraMethods,
                bannerBottomInformation = bannerBottomInformation,
                coachMarks = mappedCoachMarks,
                modalCard = mappedCardModal
            )
        }
    }
}
