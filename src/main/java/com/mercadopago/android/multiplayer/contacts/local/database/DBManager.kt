/*
 * Builds the Room contacts database and keeps one copy in a shared holder: initializeDatabase
 * fills the instance field when it is null, and later calls leave it unchanged.
 */
package com.mercadopago.android.multiplayer.contacts.local.database

import android.content.Context
import androidx.room.Room
import kotlinx.coroutines.CoroutineScope

object ContactsDatabaseHolder {
    fun createDatabase(context: Context): ContactsDatabase =
        Room.databaseBuilder(context, ContactsDatabase::class.java, DATABASE_NAME).build()

    /**
     * Volatile makes a written instance visible to other threads for the unlocked outer null
     * check.
     */
    @Volatile
    internal var instance: ContactsDatabase? = null
}

internal suspend fun CoroutineScope.initializeDatabase(context: Context) {
    // Double-checked so the database is built only once.
    if (ContactsDatabaseHolder.instance == null) {
        synchronized(this) {
            if (ContactsDatabaseHolder.instance == null) {
                ContactsDatabaseHolder.instance = ContactsDatabaseHolder.createDatabase(
                    context,
                )
            }
        }
    }
}
