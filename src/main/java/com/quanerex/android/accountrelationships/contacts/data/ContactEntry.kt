/*
 * One contact's display fields plus a mutable radio status, starting UNSELECTED, that
 * ContactsAdapter flips on selection.
 */
package com.quanerex.android.accountrelationships.contacts.data

import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus

internal class ContactEntry(val name: String, val phoneNumber: String, val initials: String) {
    var status: AndesRadioButtonStatus =
        AndesRadioButtonStatus.UNSELECTED
}
