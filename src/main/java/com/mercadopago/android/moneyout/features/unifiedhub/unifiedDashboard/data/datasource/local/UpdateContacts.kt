/*
 * Returns a mapped copy of the list in which only the item whose id matches is changed; a null
 * list stays null, and other items pass through untouched.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.local

import com.mercadopago.android.moneyout.commons.utils.withAttributes
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

/**
 * Updates the nickname of the contact with the given id in the contact list,
 * keeping its "has_nickname" attribute and its searchable terms in sync.
 */
class UpdateContacts(private val id: String, private val nickname: String) : (List<ProfileItem>?) -> List<ProfileItem>? {
    override fun invoke(items: List<ProfileItem>?): List<ProfileItem>? =
        items?.map { profileItem ->
            if (profileItem.id == id) {
                val oldNickname = profileItem.nickname
                // The attribute is stored as the string "true" or "false", and an empty nickname
                // sets the item's nickname to null.
                val hasNickname = nickname.isNotEmpty().toString()
                profileItem.withAttributes(
                    mapOf("has_nickname" to hasNickname)
                ).copy(
                    nickname = nickname.ifEmpty { null },
                    searchable = profileItem.searchable?.mapNotNull {
                        when {
                            // An empty nickname drops every term equal to the old one; for
                            // example, [Ana, Bob] with old nickname Bob becomes [Ana].
                            nickname.isEmpty() && it == oldNickname -> null
                            it == oldNickname -> nickname
                            else -> it
                        }
                    }?.run {
                        // The new nickname is appended only when absent, so repeating a rename
                        // adds no duplicate; a null searchable list stays null.
                        if (nickname.isNotEmpty() && nickname !in this) {
                            this + nickname
                        } else this
                    }
                )
            } else profileItem
        }
}
