package com.quanerex.android.accountrelationships.contactsV2.utils

import org.apache.commons.lang3.c

internal class ContactFilterUtils {

    fun matches(query: String, name: String, phoneNumber: String): Boolean =
        c.a(query, name) || c.a(query, phoneNumber)
}
