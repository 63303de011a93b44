/*
 * Keeps one ContactDataSource in a public read-only property.
 */
package com.mercadopago.android.mpcontacts.core.v2.domain

import com.mercadopago.android.mpcontacts.core.v2.data.ContactDataSource

class ContactsRepositoryHolder(val repository: ContactDataSource)
