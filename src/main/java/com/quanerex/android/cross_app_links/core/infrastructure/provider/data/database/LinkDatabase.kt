/*
 * Room database base type that exposes the link DAO and keeps a shared, nullable, mutable instance
 * slot in its companion.
 */
package com.quanerex.android.cross_app_links.core.infrastructure.provider.data.database

import androidx.room.RoomDatabase

internal abstract class LinkDatabase : RoomDatabase() {

    internal abstract fun linkDao(): LinkDao

    companion object {
        internal var flagged: LinkDatabase? = null
    }
}
