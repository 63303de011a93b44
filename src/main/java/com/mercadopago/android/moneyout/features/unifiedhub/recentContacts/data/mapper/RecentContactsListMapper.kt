/*
 * Turns the recent contacts list response into RecentContactsListDto. The header is copied, and
 * each profile that has an id and a name becomes a Profile, with account items, option actions,
 * accessibility text and tracking rebuilt from the response. limitEntities decides which entity
 * icons are shown and how many are summarized. It is called twice per profile with the same
 * nickname, so the visible account items and the spoken account description agree.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.mapper

import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.extensions.normalizeWhitespace
import com.mercadopago.android.digital_accounts_components.extensions.replacePlaceholders
import com.mercadopago.android.moneyout.commons.extensions.toTrackFromResponse
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.BottomSheetActionType
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewtypes.AccountItem2
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewtypes.RemainingItem
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model.HeaderDto2
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model.Profile
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model.RecentContactsListDto
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model.RecentContactsListResponse
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils

/**
 * A null header or profiles list stays null. Profiles that fail the filter are dropped silently,
 * so the output can hold fewer profiles than the response.
 */
internal fun RecentContactsListResponse.toRecentContactsList(
): RecentContactsListDto {
    return RecentContactsListDto(
        header = header?.let {
            HeaderDto2(
                searchText = it.searchText,
                favoriteText = it.favoriteText,
                titleText = it.titleText,
                searchTextAccessibility = it.searchTextAccessibility,
                favoriteTextAccessibility = it.favoriteTextAccessibility,
            )
        },
        profiles = profiles
            ?.filter {
                // This filter guarantees a non-null personalInformation and name, which is what
                // makes the non-null assertions on personalInformation and name in the mapping
                // below hold.
                it.id != null && it.personalInformation?.name != null
            }
            ?.map {
                // When entities is null, limited is null and digitalAccounts ends up null rather
                // than an empty list.
                val limited = it.entities?.limitEntities(it.personalInformation!!.nickname)

                // Missing searchable keys become an empty list, missing initials fall back to
                // "NN", and picture type strings go through ImageType.parseOrNull.
                Profile(
                    id = it.id ?: "",
                    name = normalizeWhitespace(it.personalInformation!!.name!!),
                    keys = it.personalInformation.searchable ?: emptyList(),
                    nickname = it.personalInformation.nickname,
                    alias = it.personalInformation.alias,
                    image = it.personalInformation.picture?.value,
                    imageType = ImageType.parseOrNull(it.personalInformation.picture?.type),
                    nameInitials = it.personalInformation.picture?.nameInitials ?: "NN",
                    isOwnAccount = it.ownAccount,
                    digitalAccounts = limited?.let { (entities, remaining) ->
                        val items = entities.map { entity ->
                            AccountItem2(
                                image = entity.icon?.value,
                                imageType = ImageType.parseOrNull(entity.icon?.type),
                                title = entity.name
                            )
                        }.toMutableList()

                        // The left-out count becomes one trailing summary item. For example, six
                        // entities with icons and no nickname give four AccountItem2 entries
                        // followed by RemainingItem(2). When all entities fit, no summary item is
                        // added.
                        if (remaining != 0) {
                            items.add(RemainingItem(remaining))
                        }
                        items
                    },
                    options = it.options?.let { options ->
                        Profile.Options2(
                            title = options.title,
                            itemList = options.actions?.map { action ->
                                when (BottomSheetActionType.fromString(action.type)) {
                                    // The Icon2 wrappers are built even when favoriteData is null,
                                    // so they then hold a null value and a null type. Action types
                                    // that are neither FAVORITE nor DEEPLINK map to null entries,
                                    // so itemList can contain nulls.
                                    BottomSheetActionType.FAVORITE -> action.favoriteData.let { fav ->
                                        Profile.Options2.ListAction(
                                            favoriteItem = Profile.Options2.FavoriteItem(
                                                favoriteText = fav?.favoriteText,
                                                notFavoriteText = fav?.notFavoriteText,
                                                favoriteIcon = Profile.Options2.Icon2(
                                                    fav?.favoriteIcon?.value,
                                                    ImageType.parseOrNull(fav?.favoriteIcon?.type)
                                                ),
                                                notFavoriteIcon = Profile.Options2.Icon2(
                                                    fav?.notFavoriteIcon?.value,
                                                    ImageType.parseOrNull(fav?.notFavoriteIcon?.type)
                                                ),
                                                profileId = fav?.profileId
                                            ),
                                            deeplinkItem = null,
                                            track = action.track?.toTrackFromResponse()
                                        )
                                    }

                                    // As with the favorite branch, a null deeplinkData still
                                    // yields a DeeplinkItem whose fields are all null.
                                    BottomSheetActionType.DEEPLINK -> action.deeplinkData.let { dl ->
                                        Profile.Options2.ListAction(
                                            favoriteItem = null,
                                            deeplinkItem = Profile.Options2.DeeplinkItem(
                                                text = dl?.text,
                                                deeplink = dl?.deeplink,
                                                icon = Profile.Options2.Icon2(
                                                    dl?.icon?.value,
                                                    ImageType.parseOrNull(dl?.icon?.type)
                                                )
                                            ),
                                            track = action.track?.toTrackFromResponse()
                                        )
                                    }

                                    else -> null
                                }
                            },
                            track = options.track?.toTrackFromResponse()
                        )
                    },
                    deeplink = it.deeplink,
                    isFavorite = it.isFavorite,
                    accessibility = it.accessibility?.let { accessibility ->
                        val itemList = it.entities?.limitEntities(it.personalInformation.nickname)

                        // The description is built only when the profile has entities; otherwise
                        // accountName is the empty string. For example, nickname "Ana" with three
                        // icon entities keeps one entity and leaves two out. The result is "Ana, "
                        // plus the account text filled with "1" and that entity's name, then the
                        // remaining text filled with "2".
                        val accessibilityText = if (itemList != null) {
                            buildString {
                                // This it is the nickname, not the profile. A present nickname
                                // becomes a prefix ending in a comma and a space.
                                val nickname = it.personalInformation.nickname?.let { "$it, " } ?: ""
                                var description = nickname
                                // Without accountText, no account names are spoken and the
                                // description is just the nickname prefix. The placeholder count
                                // and the joined names both skip entities whose name is null.
                                accessibility.accountText?.let { accountText ->
                                    val accountNamesReplaced = accountText.replacePlaceholders(itemList.first.mapNotNull { it.name }.size.toString())
                                    val names = itemList.first.mapNotNull { it.name }.joinToString(", ")
                                    description = "$description$accountNamesReplaced $names"
                                }

                                // The remaining-accounts sentence is added only when limitEntities
                                // left entities out. It is joined with a space separator through
                                // BannerRightImageUtils.concatText.
                                if (itemList.second > 0) {
                                    description = BannerRightImageUtils.concatText(description, " ",
                                        accessibility.remainingAccountsText.replacePlaceholders(itemList.second.toString()))
                                }
                                append(description)
                            }
                        } else { "" }

                        Profile.Accessibility2(
                            accountName = accessibilityText,
                            favoriteName = accessibility.favoriteText,
                            optionActionName = accessibility.optionText,
                            favoriteAction = accessibility.favoriteActionText,
                            notFavoriteAction = accessibility.notFavoriteActionText
                        )
                    },
                    track = it.track?.toTrackFromResponse(),
                )
            }
    )
}

// Keeps entities that have an icon: up to four without a nickname, otherwise a single one when more than two remain.
// Returns the kept entities together with how many were left out.
fun List<RecentContactsListResponse.Profiles.Entity>.limitEntities(
    nickNameValue: String?
): Pair<List<RecentContactsListResponse.Profiles.Entity>, Int> {
    // An empty nickname is treated the same as a missing one. In both branches, entities without
    // an icon value are dropped before counting, so they never add to the remaining number.
    return if (nickNameValue.isNullOrEmpty()) {
        val filteredList = filter {
            it.icon?.value != null
        }
        // take(4) copes with shorter lists. With three icon entities, all three are kept and
        // remaining is 0.
        val limitedItems = filteredList.take(4)
        val remaining = filteredList.size - limitedItems.size
        limitedItems to remaining
    } else {
        val filteredList = filter {
            it.icon?.value != null
        }
        // With a nickname, one or two icon entities are all kept, while three or more collapse to
        // the first one. For example, five give one kept and four remaining.
        val limitedItems = if (filteredList.size > 2) { filteredList.take(1) } else filteredList
        val remaining = filteredList.size - limitedItems.size
        limitedItems to remaining
    }
}
