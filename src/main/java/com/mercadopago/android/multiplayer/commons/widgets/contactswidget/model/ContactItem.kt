/*
 * Wraps a User as a list row of CONTACT type, with a checkbox status that starts unselected.
 */
package com.mercadopago.android.multiplayer.commons.widgets.contactswidget.model

import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.mercadopago.android.multiplayer.commons.dto.User

class ContactItem(val contact: User) : ContactListItem() {
    override val viewType: Int = ContactListItem.CONTACT
    var status: AndesCheckboxStatus = AndesCheckboxStatus.UNSELECTED
}
