/*
 * Gets the DAO from the database that RatingExperienceDataModule exposes, so the DAO belongs to
 * whichever database instance that module holds.
 */
package com.quanerex.android.cash_rails.rating.presentation.di

import com.quanerex.android.cash_rails.rating.data.local.database.FormsDao

internal object FormsDaoProvider : () -> FormsDao {
    override fun invoke(): FormsDao {
        val databaseBuilder = RatingExperienceDataModule.provideDatabaseBuilder
        return databaseBuilder.formsDao()
    }
}
