/*
 * Pairs a list of secure contacts with the bottom-sheet view holder that serves as its callback.
 * It only stores both constructor arguments and declares no methods of its own.
 */
package com.quanerex.android.da_management.features.securecontacts.home.adapters.viewholder;

import com.quanerex.android.da_management.commons.gestures.GestureHandler;
import com.quanerex.android.da_management.features.securecontacts.home.dto.ContactDto;

import java.util.List;

public final class ContactListHolder implements GestureHandler {
    public final SecureContactBottomSheetViewHolder callback;
    public final List contacts;

    public ContactListHolder(List<ContactDto> contacts, SecureContactBottomSheetViewHolder callback) {
        this.contacts = contacts;
        this.callback = callback;
    }
}
