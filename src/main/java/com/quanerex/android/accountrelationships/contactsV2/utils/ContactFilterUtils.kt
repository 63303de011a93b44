/*
 * Returns true when the query contains, ignoring case, the contact's name or phone number.
 */
package com.quanerex.android.accountrelationships.contactsV2.utils

import org.apache.commons.lang3.StringUtils

internal class ContactFilterUtils {

    fun matches(query: String, name: String, phoneNumber: String): Boolean =
        StringUtils.containsIgnoreCase(query, name) || StringUtils.containsIgnoreCase(query, phoneNumber)
}
