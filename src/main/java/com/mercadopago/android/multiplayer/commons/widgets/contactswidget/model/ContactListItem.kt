/*
 * Base class for contact list rows: each subclass takes its viewType from the constants below, and
 * every row starts visible.
 */
package com.mercadopago.android.multiplayer.commons.widgets.contactswidget.model

abstract class ContactListItem {
    abstract val viewType: Int
    var isVisible: Boolean = true

    companion object {
        const val TITLE = 0
        const val RECENT_CONTACTS = 1
        const val CONTACT = 2
        const val BUTTON = 3
        const val DISCLAIMER = 4
    }
}
