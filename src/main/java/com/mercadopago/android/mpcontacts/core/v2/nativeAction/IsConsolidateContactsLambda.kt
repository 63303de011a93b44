package com.mercadopago.android.mpcontacts.core.v2.nativeAction

import com.mercadopago.android.mpcontacts.core.v2.presentation.ContactsState

// Tells whether a contacts state is the consolidated one.
internal val isConsolidateContacts: suspend (ContactsState) -> Boolean = { state ->
    state is ContactsState.ConsolidateContacts
}
