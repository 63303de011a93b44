/*
 * Registers the four multitoken data sources as container entries, each typed by its interface.
 * The two cache sources are built with no arguments. The two local sources take Room DAOs from
 * DBModule.database. The card local source also combines shared-preference mode and card storages
 * and a card additional-info object, all built from one application context. Resolving either
 * local source resolves DBModule.database first, so the database entry and its context lookup must
 * work by then.
 */
package com.quanerex.android.nfcpayments.core.multitoken.di

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.nfcpayments.core.core.cardenvironment.CardEnvironmentRepositoryProvider
import com.quanerex.android.nfcpayments.core.multitoken.data.database.NfcDatabase
import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.cache.CardsCacheDataSourceImpl
import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.cache.MultitokenCache
import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.cache.MultitokenCacheKeys
import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.cache.UserCacheDataSourceImpl
import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.local.CardsLocalDataSourceImpl
import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.local.LocalMultitokenKeys
import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.local.LocalMultitokenStore
import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.local.UserLocalDataSourceImpl
import com.quanerex.android.nfcpayments.core.storage.cardAdditionalInfo.CardAdditionalInfoImpl
import com.quanerex.android.nfcpayments.core.storage.cardEnvironment.CardEnvironmentImpl
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesCardStorage
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesModeStorage

/**
 * Callers resolve MultitokenCache, LocalMultitokenStore, MultitokenCacheKeys or
 * LocalMultitokenKeys, never the concrete classes.
 */
internal object DataSourceModule : DependencyModule() {

    //region Instances

    val cardsCacheDataSource = single<MultitokenCache> {
        // The cache creators ignore the resolver. Only the local data sources need applicationContext or the
        // database.
        createCardsCacheDataSource(resolver = this)
    }
    /**
     * Resolving this entry also resolves DBModule.database, so the context lookup here and the one
     * in DBModule must both return non-null.
     */
    val cardsLocalDataSource = single<LocalMultitokenStore> {
        createCardsLocalDataSource(resolver = this)
    }
    /**
     * MultitokenCacheKeys and LocalMultitokenKeys are the two types UserRepositoryImpl's
     * constructor takes.
     */
    val userCacheDataSource = single<MultitokenCacheKeys> {
        createUserCacheDataSource(resolver = this)
    }
    /**
     * Its creator reads no context itself, but building the database still needs
     * applicationContext.
     */
    val userLocalDataSource = single<LocalMultitokenKeys> {
        createUserLocalDataSource(resolver = this)
    }

    //endregion

    //region Creators
    private fun createCardsCacheDataSource(resolver: DependencyResolver)
        : MultitokenCache = CardsCacheDataSourceImpl()

    private fun createCardsLocalDataSource(resolver: DependencyResolver)
        : LocalMultitokenStore {

        // The !! throws NullPointerException if applicationContext returns null, so this data source fails to
        // build.
        val context = ApplicationContextResolver.applicationContext(resolver)!!
        // Built from the same applicationContext value as the preference storages below.
        val cardAdditionalInfo = CardAdditionalInfoImpl(
            context,
            CardEnvironmentRepositoryProvider(CardEnvironmentImpl(context))
        )
        // The result of resolve() is cast to NfcDatabase to reach cardDao, so this source is only
        // created after the database.
        val cardDao = (DBModule.database.resolve() as NfcDatabase).cardDao()

        // Named arguments tie each dependency to its parameter. The mode and card storages are
        // both SharedPreferences-backed and get the same context.
        return CardsLocalDataSourceImpl(
            cardDao = cardDao,
            modeStorage = SharedPreferencesModeStorage(context),
            cardAdditionalInfo = cardAdditionalInfo,
            cardStorage = SharedPreferencesCardStorage(context)
        )
    }

    private fun createUserCacheDataSource(resolver: DependencyResolver)
        : MultitokenCacheKeys = UserCacheDataSourceImpl()

    private fun createUserLocalDataSource(resolver: DependencyResolver)
        : LocalMultitokenKeys {

        // Uses the same database lookup and cast as the cards local source, but takes only
        // userDao.
        return UserLocalDataSourceImpl(userDao = (DBModule.database.resolve() as NfcDatabase).userDao())
    }

    //endregion
}
