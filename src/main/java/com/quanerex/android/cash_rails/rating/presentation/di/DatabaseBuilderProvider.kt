/*
 * Supplies a Room database stored in "forms.db", built from the application's context each time
 * the provider is invoked.
 */
package com.quanerex.android.cash_rails.rating.presentation.di

import com.quanerex.android.cash_rails.commons.di.ApplicationHolder
import androidx.room.Room
import com.quanerex.android.cash_rails.rating.data.local.database.config.DatabaseBuilder

internal object DatabaseBuilderProvider : () -> DatabaseBuilder {
    override fun invoke(): DatabaseBuilder {
        val context = ApplicationHolder.application
        // Building is serialized by locking on DatabaseBuilder, yet every call still returns a
        // newly built database object.
        return synchronized(DatabaseBuilder) {
            Room.databaseBuilder(context.applicationContext, DatabaseBuilder::class.java, "forms.db").build()
        }
    }
}
