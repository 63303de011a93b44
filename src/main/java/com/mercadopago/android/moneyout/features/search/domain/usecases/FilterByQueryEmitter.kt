/*
 * Filters a body state's phone contacts and recent profiles against a search query and emits one
 * updated state to a flow collector. A blank query clears both sections. Otherwise, phone contacts
 * are kept if they are not hidden and match by name, nickname or phone number, and are then sorted
 * by name. Recent profiles are matched by matchProfile, which picks one sort type by priority.
 * They are then grouped by that type, each group is sorted without regard to case, and the groups
 * are joined in a fixed order.
 */
package com.mercadopago.android.moneyout.features.search.domain.usecases

import com.google.android.gms.internal.mlkit_vision_common.U4
import com.mercadopago.android.moneyout.commons.extensions.nullIfEmpty
import com.mercadopago.android.moneyout.commons.extensions.splitWordsNonBlank
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem.SearchableExpanded.SortType
import com.mercadopago.android.moneyout.features.dashboard.domain.models.BodyState
import com.mercadopago.android.moneyout.features.dashboard.domain.models.HighlightResult
import com.mercadopago.android.moneyout.features.dashboard.domain.models.PhoneContactModel
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardSearchMatcher
import kotlinx.coroutines.flow.FlowCollector

class FilterByQueryEmitter(
    private val query: String?,
    private val bodyState: BodyState
) {
    /**
     * Emits exactly one BodyState per call, and every field other than the two contact lists
     * passes through copy unchanged.
     */
    suspend operator fun invoke(flowCollector: FlowCollector<BodyState>) {
        // A null, empty or whitespace-only query hides both contact sections instead of showing
        // the unfiltered lists.
        if (query.isNullOrBlank()) {
            flowCollector.emit(
                bodyState.copy(
                    recentContacts = null,
                    phoneContacts = null
                )
            )
        } else {
            // The filter already returns null when nothing matches, so an empty result and no
            // result reach the emitted state the same way.
            val phoneContactsFiltered = filterPhoneContactsByQuery(
                phoneContacts = bodyState.phoneContacts,
                query = query
            ).nullIfEmpty()

            val recentContactsFiltered = filterHierarchyProfilesByQuery(
                rawList = bodyState.recentContacts,
                query = query
            ).nullIfEmpty()

            flowCollector.emit(
                bodyState.copy(
                    recentContacts = recentContactsFiltered,
                    phoneContacts = phoneContactsFiltered
                )
            )
        }
    }

    private fun filterPhoneContactsByQuery(
        phoneContacts: List<PhoneContactModel>?,
        query: String?
    ): List<PhoneContactModel>? {
        val words = query?.splitWordsNonBlank()
        // A null phoneContacts list yields null, not an empty list.
        if (query.isNullOrEmpty() || words.isNullOrEmpty() || phoneContacts == null) {
            return null
        }
        // The check isHidden == false drops contacts whose flag is null as well as those whose
        // flag is true.
        return phoneContacts
            .filter { it.isHidden == false }
            .mapNotNull { contact ->
                val matchesName = U4.c(contact.name, words)
                val matchesNickname = U4.c(contact.nickname, words)
                // Every query word has to appear in the phone number
                val matchesPhoneNumber = words.all { word -> contact.phoneNumber?.contains(word) ?: false }
                contact.takeIf { matchesName || matchesNickname || matchesPhoneNumber }
            }
            .sortedWith(compareBy<PhoneContactModel> { it.name })
            .takeIf { it.isNotEmpty() }
    }

    private fun filterHierarchyProfilesByQuery(
        rawList: List<ProfileItem>?,
        query: String?
    ): List<ProfileItem>? {
        val words = query?.splitWordsNonBlank()
        // A null rawList does not return here; the forEach below is skipped, every bucket stays
        // empty, and takeIf turns the empty result into null.
        if (query.isNullOrEmpty() || words.isNullOrEmpty()) {
            return null
        }
        // Buckets fill in rawList order and are sorted afterwards; sortedWith is stable, so items
        // with equal keys keep their input order.
        val nameMatches = ArrayList<ProfileItem>()
        val nicknameMatches = ArrayList<ProfileItem>()
        val aliasMatches = ArrayList<ProfileItem>()
        val otherMatches = ArrayList<ProfileItem>()

        rawList?.forEach { item ->
            val result = matchProfile(item, query) ?: return@forEach
            val matchedProfile = result.profile
            val searchableExpanded = matchedProfile.searchableExpanded ?: item.searchableExpanded
            // The sort type is written into searchableExpanded so each item records which field
            // matched; if searchableExpanded is null, it stays null and no sort type is stored.
            val highlightedProfile = matchedProfile.copy(
                searchableExpanded = searchableExpanded?.copy(sortType = result.sortType)
            )
            when (result.sortType) {
                SortType.NAME -> nameMatches.add(highlightedProfile)
                SortType.NICKNAME -> nicknameMatches.add(highlightedProfile)
                SortType.ALIAS -> aliasMatches.add(highlightedProfile)
                // Phone number and phone name matches share the last bucket and are sorted
                // together by phone name.
                SortType.PHONE_NUMBER, SortType.PHONE_NAME -> otherMatches.add(highlightedProfile)
            }
        }

        // Each bucket sorts by the first value of the field that matched, and a missing value
        // sorts as an empty string, so it comes first. For example, the names "bob", "Alice" and
        // none sort as none, "Alice", "bob".
        val groups = mapOf(
            "NAME" to nameMatches.sortedWith(
                compareBy<ProfileItem, String>(String.CASE_INSENSITIVE_ORDER) {
                    it.searchableExpanded?.searchableNames?.firstOrNull().orEmpty()
                }
            ),
            "NICKNAME" to nicknameMatches.sortedWith(
                compareBy<ProfileItem, String>(String.CASE_INSENSITIVE_ORDER) {
                    it.searchableExpanded?.searchableNicknames?.firstOrNull().orEmpty()
                }
            ),
            "ALIAS" to aliasMatches.sortedWith(
                compareBy<ProfileItem, String>(String.CASE_INSENSITIVE_ORDER) {
                    it.searchableExpanded?.aliasEntities?.firstOrNull()?.alias.orEmpty()
                }
            ),
            "ELSE" to otherMatches.sortedWith(
                compareBy<ProfileItem, String>(String.CASE_INSENSITIVE_ORDER) {
                    it.searchableExpanded?.searchablePhoneName?.firstOrNull().orEmpty()
                }
            )
        )
        // Name matches come first, then nicknames, aliases and finally phone matches
        return listOf("NAME", "NICKNAME", "ALIAS", "ELSE")
            .flatMap { groups[it].orEmpty() }
            .takeIf { it.isNotEmpty() }
    }

    /**
     * Every query word must match for a field to count. Fields are tried in priority order: name,
     * nickname, alias, phone number, then phone name. Only the first field that matches sets the
     * sort type.
     */
    private fun matchProfile(profile: ProfileItem, query: String): HighlightResult? {
        val words = query.splitWordsNonBlank()
        if (words.isEmpty()) {
            return null
        }

        val searchableNames = profile.searchableExpanded?.searchableNames.orEmpty()
        // Each word must be a prefix of some word in some name. For example, the query "jo sm"
        // matches ["John Smith"], while "oh" does not match it.
        val matchesName = words.all { word -> searchableNames.any { anyWordStartsWith(it, word) } }

        val searchableNicknames = profile.searchableExpanded?.searchableNicknames.orEmpty()
        val matchesNickname = words.all { word -> searchableNicknames.any { anyWordStartsWith(it, word) } }

        // An alias entity with a null alias counts as not matching.
        val matchesAlias = profile.searchableExpanded?.aliasEntities?.any { entity ->
            entity.alias?.let { DashboardSearchMatcher.matchesQuery(it, words) } ?: false
        } ?: false

        val searchablePhoneNumber = profile.searchableExpanded?.searchablePhoneNumber.orEmpty()
        // Phone numbers use substring containment rather than word prefixes, so "55" matches
        // "1555234".
        val matchesPhoneNumber = words.all { word -> searchablePhoneNumber.any { it.contains(word) } }

        val searchablePhoneName = profile.searchableExpanded?.searchablePhoneName.orEmpty()
        val matchesPhoneName = words.all { word -> searchablePhoneName.any { anyWordStartsWith(it, word) } }

        return when {
            matchesName -> HighlightResult(profile, SortType.NAME)
            matchesNickname && matchesAlias -> HighlightResult(profile, SortType.NICKNAME)
            matchesNickname -> HighlightResult(profile, SortType.NICKNAME)
            // The matching profile is returned as a copy that keeps only the aliases that matched,
            // so the ALIAS bucket sorts on the first matching alias.
            matchesAlias -> {
                // Keep only the aliases that match the query
                val matchingAliases = profile.searchableExpanded?.aliasEntities?.filter { entity ->
                    entity.alias?.let { DashboardSearchMatcher.matchesQuery(it, words) } == true
                }
                HighlightResult(
                    profile.copy(
                        searchableExpanded = profile.searchableExpanded?.copy(aliasEntities = matchingAliases)
                    ),
                    SortType.ALIAS
                )
            }
            matchesPhoneNumber -> HighlightResult(profile, SortType.PHONE_NUMBER)
            matchesPhoneName -> HighlightResult(profile, SortType.PHONE_NAME)
            else -> null
        }
    }

    /**
     * The text is split into words, and the match is a case-sensitive prefix test against each
     * word.
     */
    private fun anyWordStartsWith(text: String, word: String): Boolean =
        text.splitWordsNonBlank().any { it.startsWith(word) }
}
