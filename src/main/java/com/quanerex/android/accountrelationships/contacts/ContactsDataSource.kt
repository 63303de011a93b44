/*
 * Contract for suspending contact calls: fetch by user id or submit a ValidatedPhone, each given a
 * token and Application, returning Any?.
 */
package com.quanerex.android.accountrelationships.contacts

import android.app.Application
import com.quanerex.android.accountrelationships.commons.data.model.ValidatedPhone

internal interface ContactsDataSource {
    suspend fun fetchContacts(userId: Long, token: String, application: Application): Any?
    suspend fun submitContacts(validatedPhone: ValidatedPhone, token: String, application: Application): Any?
}
