/*
 * Declares the Room database that gives access to the deeplink configuration DAO;
 * WebkitDatabase_Impl supplies its body.
 */
package com.quanerex.android.mlwebkit.utils.persistenceDb.config

import androidx.room.RoomDatabase
import com.quanerex.android.mlwebkit.utils.persistenceDb.data.dao.deeplinkConfig.DeeplinkConfigDao

internal abstract class WebkitDatabase: RoomDatabase() {
    abstract fun deeplinkConfigDao(): DeeplinkConfigDao
}
