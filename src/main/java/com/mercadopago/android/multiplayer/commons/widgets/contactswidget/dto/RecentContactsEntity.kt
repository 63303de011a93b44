/*
 * Holds two User lists from one payload, results and contacts.
 */
package com.mercadopago.android.multiplayer.commons.widgets.contactswidget.dto

import com.mercadopago.android.multiplayer.commons.dto.User

data class RecentContactsEntity(
    val results: List<User>,
    val contacts: List<User>
)
