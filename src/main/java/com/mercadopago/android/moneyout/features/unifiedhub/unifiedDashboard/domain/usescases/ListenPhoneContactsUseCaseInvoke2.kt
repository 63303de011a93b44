/*
 * Turns a search query into contact items for display. A contact matches when g8.n accepts its
 * name or email against the tokens from h8.n, or when its phone contains every token. Each match
 * becomes a ContactListItem with initials, a highlighted name and an optional highlighted
 * secondary line. The list is sorted with ContactsComparator, and null is returned when there is
 * nothing to show.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.google.android.gms.internal.mlkit_vision_common.g8
import com.google.android.gms.internal.mlkit_vision_common.h8
import com.mercadopago.android.digital_accounts_components.extensions.capitalized
import com.mercadopago.android.moneyout.commons.extensions.highlight
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.ContactListItem
import com.mercadopago.android.multiplayer.contacts.local.entities.ContactEntity

fun filterContacts(contacts: List<ContactEntity>?, query: String):List<ContactListItem>? {
    val tokens = h8.n(query)
    // An empty query or one that yields no tokens returns null, the same result as no matches, so
    // callers see one value for both.
    return if (query != "" && tokens.isNotEmpty()) {
        // mapNotNull drops the non-matches. After sorting, an empty list is turned into null by
        // takeIf.
        contacts?.mapNotNull { contact ->
            val isInName = g8.n(contact.name, tokens)
            val isInEmail = g8.n(contact.email, tokens)
            // Every token must appear in the phone number
            val isInPhone = tokens.all { contact.phone?.contains(it) == true }
            if (isInName || isInEmail || isInPhone) {
                // Phone wins when both email and phone match, and email shows only without a phone
                // match. A name-only match gets no secondary line.
                val secondaryText = when {
                    isInEmail && !isInPhone -> contact.email
                    isInPhone && !isInEmail -> contact.phone
                    isInEmail && isInPhone -> contact.phone
                    else -> null
                }
                // Initials come from the first letters of the first two non-blank words split on
                // spaces. For example "ana maria lopez" gives "AM", "ana" gives "A" and a blank
                // name gives "".
                ContactListItem(
                    id = contact.id,
                    name = contact.name,
                    initials = contact.name.split(" ").filter { it.isNotBlank() }.let { nameParts ->
                        when {
                            nameParts.isEmpty() -> ""
                            nameParts.size == 1 -> nameParts[0].first().uppercaseChar().toString()
                            else -> "${nameParts[0].first().uppercaseChar()}${nameParts[1].first().uppercaseChar()}"
                        }
                    },
                    email = contact.email,
                    phone = contact.phone,
                    formattedName = highlight(
                        text = contact.name.capitalized(),
                        patterns = tokens
                    ),
                    secondaryText = secondaryText?.let { highlight(it, tokens) }
                )
            } else {
                null
            }

        }?.sortedWith(ContactsComparator())?.takeIf { it.isNotEmpty() }
    } else {
        null
    }
}
