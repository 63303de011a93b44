/*
 * Holds the contacts path prefix, built once on first access, and a zero default.
 */
package com.mercadopago.android.mpcontacts.core.v2.data.remote.configuration

class ContactsConfiguration {

    val syncUrlPath: String by lazy { "wrapper/contacts" }

    companion object Defaults {
        const val DEFAULT_VALUE = 0
    }
}
