package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.local

import com.mercadopago.android.moneyout.commons.SiteHelper
import com.mercadopago.android.moneyout.commons.utils.mergeTrackData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.UnifiedDashboardResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.BodyState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.DashboardStaticData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.DeleteContactData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.HeaderState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Mutable in-memory store for the unified dashboard.
 *
 * Holds the dashboard body and header state in [MutableStateFlow]s, together
 * with the contacts temporarily removed from the suggested list.
 */
class UnifiedDashboardLocalDataSource {

    /** Detailed dashboard body state: banners, contact lists, tracking. */
    val dashboardState = MutableStateFlow<BodyState?>(null)

    /** Static dashboard data: top bar, header, banners and coach marks. */
    val headerState: MutableStateFlow<DashboardStaticData?> = MutableStateFlow(null)

    /** Contacts temporarily removed from the suggested list, kept so they can be restored. */
    var removedContacts = mutableListOf<ProfileItem>()

    /** Data of the last contact deletion. */
    var lastResponse: DeleteContactData? = null

    /**
     * Updates the in-memory state from a fresh API response. Does nothing when [response] is null.
     *
     * Splits the [response] into two independent flows:
     * - [headerState]: static dashboard data (top bar, header, banners config).
     * - [dashboardState]: detailed body state (recent contacts, suggested contacts, track).
     */
    fun updateFromResponse(response: UnifiedDashboardResponse?) {
        // A null response keeps the previous header and body state.
        if (response==null) return
        headerState.update {
            DashboardStaticData(header = HeaderState(response.topBar , response.header), statusBanner = response.body?.statusBanner, emptyFavoritesBanner = response.body?.recentContacts?.emptyFavoritesBanner, coachMark = response.coachMark)
        }

        // The body is rebuilt entirely, so fields absent from the response become null. Each
        // suggested contact gets its list index as position, which restoreContact sorts
        // on. phoneContacts starts null and only takes the previous value on MLM.
        dashboardState.update { current ->
            BodyState(
                simpleBanner = response.body?.simpleBanner,
                recentHeader = response.body?.recentContacts?.header,
                recentContacts = response.body?.recentContacts?.contacts,
                suggestedHeader = response.body?.suggestedContacts?.header,
                suggestedContacts = response.body?.suggestedContacts?.contacts?.mapIndexed { index, item ->
                    item.copy(position = index)
                },
                phoneContactsHeader = response.body?.phoneContactsHeader,
                phoneContacts = null,
                track = response.body?.track,
                messageBanner = response.body?.messageBanner
            ).run {
                // On the MLM site the phone contacts already loaded are kept
                if (SiteHelper.getSiteId() == "MLM") copy(phoneContacts = phoneContacts ?: current?.phoneContacts)
                else this
            }
        }
    }

    /**
    * Takes the contact with [id] out of [removedContacts] and returns it, or null if it is not there.
    *
    * @param id The [ProfileItem.id] of the contact to take.
    */
    fun removeContact(id: String): ProfileItem? {
        // Only the first match is taken. With no match, the list is left as it was.
        val toRemove = removedContacts.find { item -> item.id == id }
        toRemove?.let { removedContacts.remove(it) }
        return toRemove
    }

    /**
     * Marks all recent-contact instances with [id] as not suggested.
     *
     * @param id The [ProfileItem.id] of the contact.
     */
    fun markNotSuggested(id: String) {
        // A null state stays null. Every recent contact with this id is changed, not just the
        // first.
        dashboardState.update {
            it?.copy(recentContacts = it.recentContacts?.map { item ->
                if (item.id == id) {
                    // The track flag is stored as the string "false", not a boolean.
                    item.mergeTrackData(hashMapOf("is_suggested" to "false"))
                        .copy(isSuggested = false)
                } else item
            })
        }
    }

    /**
     * Restores a temporarily removed contact and inserts it sorted
     * by [ProfileItem.position] into the suggested list.
     *
     * @param id The [ProfileItem.id] of the contact to restore.
     */
    fun restoreContact(id: String) {
        // The restored contact is appended and the list is then re-sorted. For example, positions
        // [0, 2] plus a restored 1 gives [0, 1, 2].
        dashboardState.update {
            it?.copy(
                suggestedContacts = it.suggestedContacts?.toMutableList().apply {
                    removeContact(id)?.let { original -> this?.add(original) }
                }?.sortedWith(PositionComparator())
            )
        }
    }

    companion object {
        /**
         * Returns [list] with the contact [id] updated to [nickname]: the nickname itself,
         * its track data and its searchable keywords.
         */
        fun updateNicknameInList(
            id: String,
            nickname: String,
            list: List<ProfileItem>?
        ): List<ProfileItem>? {
            // A null list stays null. Contacts with other ids are returned unchanged.
            return list?.map { item ->
                if (item.id != id) return@map item

                // Read before the copy, so the old keyword can still be found in the searchable
                // lists.
                val oldNickname = item.nickname

                // An empty nickname clears it: it is stored as null, has_nickname becomes "false",
                // and its keyword is dropped.
                item.mergeTrackData(hashMapOf("has_nickname" to (nickname.isNotEmpty()).toString()))
                    .copy(
                        nickname = nickname.ifEmpty { null },
                        searchable = updateSearchableNicknames(nickname, oldNickname, item.searchable),
                        searchableExpanded = item.searchableExpanded
                            ?.copy(
                                searchableNicknames = updateSearchableNicknames(
                                    nickname,
                                    oldNickname,
                                    item.searchableExpanded.searchableNicknames
                                )
                            )
                    )
            }
        }

        /**
         * Replaces [oldNickname] with [newNickname] in [keywords], dropping it when [newNickname] is empty.
         * A non-empty [newNickname] missing from the result is appended.
         */
        fun updateSearchableNicknames(
            newNickname: String,
            oldNickname: String?,
            keywords: List<String>?
        ): List<String>? {
            // With keywords [ana, pepe], old pepe and new jo, the result is [ana, jo]. With new
            // empty, the result is [ana]. With old null, the result is [ana, pepe, jo]. Null
            // keywords stay null.
            return keywords?.mapNotNull { keyword ->
                when {
                    // This branch must come first, or the old keyword would be replaced by an
                    // empty string.
                    newNickname.isEmpty() && keyword == oldNickname -> null
                    keyword == oldNickname -> newNickname
                    else -> keyword
                }
            }?.let { updated ->
                if (newNickname.isNotEmpty() && !updated.contains(newNickname)) updated + newNickname else updated
            }
        }
    }
}
