/*
 * Registers one shared NfcDatabase in the dependency graph and builds it with Room from the
 * application context, storing it under the name nfc_db and adding the version 1 to 2 migration so
 * databases still at version 1 can be upgraded when opened.
 */
package com.quanerex.android.nfcpayments.core.multitoken.di

import androidx.room.Room
import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.nfcpayments.core.multitoken.data.database.NfcDatabase
import com.quanerex.android.nfcpayments.core.multitoken.data.database.NfcMigrations

/**
 * The database is built on first resolve. The !! throws NullPointerException if applicationContext returns null.
 */
internal object DBModule : DependencyModule() {

    //region Instances

    val database = single<NfcDatabase> {
        // The lambda's receiver is passed on as the resolver, so the creator looks up the
        // application context through the same dependency graph that is building the database.
        createNfcDatabase(resolver = this)
    }

    //endregion

    //region Creators
    private fun createNfcDatabase(resolver: DependencyResolver): NfcDatabase =
        Room.databaseBuilder(
            ApplicationContextResolver.applicationContext(resolver)!!,
            NfcDatabase::class.java,
            "nfc_db"
        ).addMigrations(NfcMigrations.MIGRATION_1_2).build()

    //endregion
}
