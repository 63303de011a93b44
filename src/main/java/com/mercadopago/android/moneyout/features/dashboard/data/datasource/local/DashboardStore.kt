/*
 * Holds the dashboard's in-memory state: one state flow for the top bar, header and banners, one
 * for the body lists, and a separate contact list. updateDashboard rebuilds both flows from a
 * server response, header first and then body. markNotSuggested and restoreContact then edit the
 * body flow through compare-and-set retry loops, so a concurrent change forces a recompute instead
 * of being overwritten. The companion's helpers rewrite one contact's nickname across its
 * searchable names and its description text.
 */
package com.mercadopago.android.moneyout.features.dashboard.data.datasource.local

import com.mercadopago.android.moneyout.features.dashboard.data.dtos.DashboardResponse
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.dashboard.domain.models.BodyState
import com.mercadopago.android.moneyout.features.dashboard.domain.models.DashboardStaticData
import com.mercadopago.android.moneyout.features.dashboard.domain.models.HeaderState
import com.mercadopago.android.moneyout.utils.track.mergeExtraData
import kotlinx.coroutines.flow.MutableStateFlow

class DashboardStore {
    /**
     * Starts null, and the editing methods leave it null until updateDashboard has stored a body.
     */
    @JvmField
    val dashboardState = MutableStateFlow<BodyState?>(null)

    /**
     * Starts null and is written only by updateDashboard.
     */
    @JvmField
    val headerState = MutableStateFlow<DashboardStaticData?>(null)

    @JvmField
    var contacts: ArrayList<ProfileItem> = ArrayList<ProfileItem>()

    /**
     * Removes only the first item whose id matches and returns it; with no match it returns null
     * and the list is unchanged.
     */
    fun removeContact(id: String): ProfileItem? {
        val element: ProfileItem? = contacts.firstOrNull { it.id == id }
        element?.let { contacts.remove(element) }
        return element
    }

    /**
     * Only the matching recent contact changes: is_suggested becomes false, both as a field and in
     * its extra data. A null state or null recentContacts is left as is.
     */
    fun markNotSuggested(id: String) {
        var oldValue: BodyState?
        var newValue: BodyState?
        do {
            // Reading the value inside the loop lets compareAndSet fail and retry with a fresh
            // copy if another writer changed the state in between.
            oldValue = dashboardState.value
            newValue = oldValue?.copy(
                recentContacts = oldValue.recentContacts
                    ?.map { profileItem ->
                        if (profileItem.id == id) {
                            profileItem
                                .mergeExtraData(hashMapOf("is_suggested" to "false"))
                                .copy(isSuggested = false)
                        } else {
                            profileItem
                        }
                    }
            )
        } while (!dashboardState.compareAndSet(oldValue, newValue))
    }

    /**
     * Moves the contact with this id from contacts into a copy of suggestedContacts, which is
     * re-sorted with ProfileItemPositionComparator; nothing happens while the state is null.
     */
    fun restoreContact(id: String) {
        var oldValue: BodyState?
        var newValue: BodyState?
        do {
            oldValue = dashboardState.value
            newValue = oldValue?.let { store ->
                val suggestedContactTemp: MutableList<ProfileItem>? = store.suggestedContacts
                    ?.toMutableList()
                val contact = removeContact(id)
                // A null suggestedContacts stays null, so the sorted result is null too.
                if (contact != null) suggestedContactTemp?.add(contact)
                store.copy(
                    suggestedContacts = suggestedContactTemp
                        ?.sortedWith(ProfileItemPositionComparator())
                )
            }
        } while (!dashboardState.compareAndSet(oldValue, newValue))
    }

    fun updateDashboard(dashboardResponse: DashboardResponse?) {
        dashboardResponse ?: return
        var oldValueDashboard: DashboardStaticData?
        var newValueDashboard: DashboardStaticData?
        do {
            oldValueDashboard = headerState.value
            // The new value does not depend on the old one, so the loop amounts to a plain
            // replace.
            newValueDashboard = DashboardStaticData(
                HeaderState(
                    dashboardResponse.topBar,
                    dashboardResponse.header
                ),
                dashboardResponse.body?.statusBanner,
                dashboardResponse.body?.recentContacts?.emptyFavoritesBanner
            )
        } while (!headerState.compareAndSet(
                oldValueDashboard,
                newValueDashboard
            )
        )

        var oldValueBody: BodyState?
        var newValueBody: BodyState?
        do {
            oldValueBody = dashboardState.value
            // Each suggested contact gets its list index as its position, e.g. the third gets 2;
            // recent contacts are stored as received.
            newValueBody = BodyState(
                dashboardResponse.body?.bodyHeader,
                dashboardResponse.body?.simpleBanner,
                dashboardResponse.body?.recentContacts?.header,
                dashboardResponse.body?.recentContacts?.contacts,
                dashboardResponse.body?.suggestedContacts?.contacts?.mapIndexed { index, profileItem ->
                    profileItem.copy(position = index)
                },
                dashboardResponse.body?.phoneContactsHeader,
                null,
                dashboardResponse.body?.track
            )
        } while (!dashboardState.compareAndSet(
                oldValueBody,
                newValueBody
            )
        )
    }

    /**
     * These helpers return edited copies and never touch the store's flows or contact list.
     */
    companion object ProfileMutatorUtils {
        /**
         * Replaces [rawNickname] with [newNickname] in [defaultList], dropping it when the new
         * nickname is empty, and appends the new nickname when it is missing.
         */
        @JvmStatic
        fun replaceNicknames(
            newNickname: String,
            rawNickname: String?,
            defaultList: List<String>?
        ): List<String>? {
            defaultList ?: return null
            val list = mutableListOf<String>()
            defaultList.forEach {
                var result: String? = it
                // With rawNickname Rob and the list [Rob, Robert], Bob gives [Bob, Robert] and an
                // empty nickname gives [Robert].
                if (newNickname.isEmpty() && it == rawNickname) {
                    result = null
                } else if (it == rawNickname) {
                    result = newNickname
                }
                result?.let { list.add(it) }
            }
            return when {
                // Appended only when non-empty and not already present, e.g. Rob missing from
                // [Robert] gives [Robert, Bob].
                newNickname.isNotEmpty() && !list.contains(newNickname) -> list + newNickname
                else -> list
            }
        }

        /**
         * Returns a new list where only items with userId are rebuilt, or null for null input. An
         * empty newNickname sets nickname to null, and has_nickname records true or false.
         */
        @JvmStatic
        public fun applyNickname(
            userId: String,
            newNickname: String,
            items: List<ProfileItem>?
        ): ArrayList<ProfileItem>? {
            items ?: return null
            val result = ArrayList(items.map {
                if (it.id == userId) {
                    val nickname = it.nickname
                    val searchable = replaceNicknames(newNickname, nickname, it.searchable)
                    val searchableNicknames = replaceNicknames(
                        newNickname,
                        nickname,
                        it.searchableExpanded?.searchableNicknames
                    )
                    var descriptionText = it.searchableExpanded?.description?.nickname
                    val name = it.name
                    val origin = it.searchableExpanded?.description?.label
                    // If both the old and the new nickname are empty, no branch matches and the
                    // description is kept.
                    when {
                        descriptionText.isNullOrEmpty() -> {
                            // nothing to rewrite in the description
                        }

                        // Removal: with label Alias and nickname Rob, "Ana, Alias Rob" becomes
                        // "Ana". The regex also catches extra whitespace.
                        newNickname.isEmpty() && !nickname.isNullOrEmpty() -> {
                            val replaceWith = "$origin $nickname"
                            descriptionText = descriptionText
                                .replace(", $replaceWith", "")
                                .replace(Regex(",\\s*$origin\\s*$nickname"), "")
                        }

                        // Rename: "Alias Rob" becomes "Alias Bob" wherever it appears.
                        !nickname.isNullOrEmpty() && newNickname.isNotEmpty() -> {
                            val replaceWith = "$origin $nickname"
                            val replaceTo = "$origin $newNickname"
                            descriptionText = descriptionText.replace(
                                replaceWith, replaceTo
                            )
                        }

                        // First nickname: for name Ana, "Ana." becomes "Ana, Alias Bob.", so the
                        // text changes only when the name and a period are present.
                        nickname.isNullOrEmpty() && newNickname.isNotEmpty() && !name.isNullOrEmpty() -> {
                            val replaceWith = "$name."
                            val replaceTo = StringBuilder().append(name)
                                .append(", $origin")
                                .append(" ")
                                .append(newNickname)
                                .append(".")
                            descriptionText = descriptionText.replace(
                                replaceWith, replaceTo.toString()
                            )
                        }
                    }
                    it
                        .mergeExtraData(hashMapOf("has_nickname" to (newNickname.isNotEmpty()).toString()))
                        .copy(
                            nickname = newNickname.takeIf { it.isNotEmpty() },
                            searchable = searchable,
                            searchableExpanded = it.searchableExpanded?.copy(
                                description = it.searchableExpanded.description?.copy(nickname = descriptionText),
                                searchableNicknames = searchableNicknames
                            )
                        )
                } else {
                    it
                }
            })
            return result
        }
    }
}
