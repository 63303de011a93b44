/*
 * Declares the Room database for advice rows and builds it on the file Advice.db.
 */
package com.mercadopago.payment.flow.fcu.core.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.mercadopago.payment.flow.fcu.core.database.dao.AdviceDao

abstract class AdviceDb : RoomDatabase()
{
    abstract fun getAdviceDao(): AdviceDao

    companion object
    {
        // Uses the application context so the database does not pin a shorter-lived context.
        internal fun create(context: Context): AdviceDb = Room.databaseBuilder(
            context.applicationContext,
            AdviceDb::class.java,
            "Advice.db"
        ).build()
    }
}
