/*
 * Keeps one lazily built Room database named contact_db, built from applicationContext and falling
 * back to destructive migration. initialize builds it on an IO coroutine; getDatabase builds it on
 * the calling thread if it is still null.
 */
package com.mercadopago.android.mpcontacts.core.local.database

import android.content.Context

import androidx.room.Room

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

internal object DBManager {
    @Volatile
    var database: ContactsDatabase? = null
        private set

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private fun buildDatabase(context: Context) = Room.databaseBuilder(
        context.applicationContext,
        ContactsDatabase::class.java,
        "contact_db"
    ).fallbackToDestructiveMigration()
        .build()

    fun initialize(context: Context) {
        scope.launch {
            getDatabase(context)
        }
    }

    fun getDatabase(context: Context?): ContactsDatabase? {
        // A null context never triggers a build and returns whatever is already set, which may be
        // null. The second null check inside the lock stops two racing threads from both building.
        if (context?.applicationContext != null && database == null) {
            synchronized(this) {
                if (database == null) {
                    database = buildDatabase(context)
                }
            }
        }
        return database
    }
}
