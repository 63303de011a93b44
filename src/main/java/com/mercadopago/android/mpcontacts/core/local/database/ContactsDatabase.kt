/*
 * Room database that exposes two contact DAOs. ContactsDatabase_Impl supplies their instances
 * together with the open helper and invalidation tracking.
 */
package com.mercadopago.android.mpcontacts.core.local.database

import androidx.room.RoomDatabase

import com.mercadopago.android.mpcontacts.core.local.dao.ContactEntityDao
import com.mercadopago.android.mpcontacts.core.v2.data.local.database.ContactDao

internal abstract class ContactsDatabase : RoomDatabase() {
    abstract fun contactDao(): ContactEntityDao

    abstract fun contactV2Dao(): ContactDao

    companion object
}
