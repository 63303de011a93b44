/*
 * Routes a numeric id to one of thirty behaviours behind a single Function1. Ids 0 to 14 and 21
 * onward hand the input, as a DependencyResolver, to a module factory. Ids 15 to 20 build a view
 * animation, describe a fragment snapshot or create a tab bar action. providerId is fixed at
 * construction, so one instance always does the same thing.
 */
package com.quanerex.android.mpoc.di

import android.animation.ObjectAnimator
import android.net.Uri
import android.view.View
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.navigation_manager.core.crash.CrashMetricsCollector
import com.quanerex.android.navigation_manager.tabbar.prefetch.TabBarPrefetchAction
import com.quanerex.android.navigation_manager.tabbar.refresh.TabBarRefreshAction
import com.quanerex.android.nfcpayments.core.multitoken.di.DBModule
import com.quanerex.android.nfcpayments.core.multitoken.di.RepositoryModule
import com.quanerex.android.nfcpayments.core.multitoken.di.UseCaseModule

/**
 * Single function object whose behaviour is picked by [providerId]: most ids build a
 * dependency from a [DependencyResolver], the others take a view, a fragment snapshot or a uri.
 */
class ModuleProviderRouter(val providerId: Int) : Function1<Any?, Any?> {
    /**
     * Each branch casts input to the type its id expects. A mismatched input throws
     * ClassCastException, and so does a null input, because every cast is non-null.
     */
    override fun invoke(input: Any?): Any? = when (providerId) {
        0 -> MpocCoreModule.provideGson(input as DependencyResolver)
        1 -> MpocCoreModule.provideIgniteService(input as DependencyResolver)
        2 -> MpocCoreModule.provideIgniteRepository(input as DependencyResolver)
        3 -> MpocKeeperModule.resolveKeeperConfigurationApi(input as DependencyResolver)
        4 -> MpocKeeperModule.resolveKeeperScopeHandler(input as DependencyResolver)
        5 -> MpocKeeperModule.resolveKeeperConfigurationDataSource(input as DependencyResolver)
        6 -> MpocLoggingModule.resolveLoggerService(input as DependencyResolver)
        7 -> MpocLoggingModule.resolveLoggerDatasource(input as DependencyResolver)
        8 -> MpocLoggingModule.resolveLoggerRepository(input as DependencyResolver)
        9 -> MpocNfcModule.resolveNfcPositionV2EnabledUseCase(input as DependencyResolver)
        10 -> MpocNfcModule.resolveDeviceInfo(input as DependencyResolver)
        11 -> MpocNfcModule.resolveNfcPositionV2Repository(input as DependencyResolver)
        12 -> MpocStorageModule.resolveLocalStorageDataSource(input as DependencyResolver)
        13 -> MpocStorageModule.resolveNfcPositionCacheRepository(input as DependencyResolver)
        14 -> MpocStorageModule.resolvePreferencesDataSource(input as DependencyResolver)
        15 -> { val view = input as View
        // The view moves from translationY 0 to 3 pixels and back to 0 over 700 ms. The animator
        // is returned without being started, so the caller must call start().
        val animator = ObjectAnimator.ofFloat(view, "translationY", *floatArrayOf(0f, 3f, 0f))
        animator.duration = 700L
        animator }
        16 -> { val snapshot = input as CrashMetricsCollector.FragmentSnapshot
        // The when has only an else branch, so the result is always the snapshot's simple name.
        when { else -> snapshot.simpleName } }
        17 -> { val snapshot = input as CrashMetricsCollector.FragmentSnapshot
        // True if any of the three flags signals an unsettled fragment. For example, added, not
        // removing and not detached gives false.
        when { else -> snapshot.isRemoving || !snapshot.isAdded || snapshot.isDetached } }
        18 -> { val snapshot = input as CrashMetricsCollector.FragmentSnapshot
        // The checks run in order: removing, then not added, then detached. The first match wins,
        // so a fragment that is both removing and detached reads "Name(REMOVING)". If no flag
        // matches, the label is "Name(TRANSITION)".
        when { else -> "${snapshot.simpleName}(${when { snapshot.isRemoving -> "REMOVING"; !snapshot.isAdded -> "NOT_ADDED"; snapshot.isDetached -> "DETACHED"; else -> "TRANSITION" }})" } }
        19 -> { val uri = input as Uri
        // The input must still be a Uri to pass the cast. Each call creates a new
        // TabBarPrefetchAction.
        when { else -> TabBarPrefetchAction() } }
        20 -> { val uri = input as Uri
        when { else -> TabBarRefreshAction() } }
        // Ids from here onward come from the multitoken DB, data source, repository and use case
        // modules.
        21 -> DBModule.provideNfcDatabase(input as DependencyResolver)
        22 -> com.quanerex.android.nfcpayments.core.multitoken.di.DataSourceModule.provideCardsCacheDataSource(input as DependencyResolver)
        23 -> com.quanerex.android.nfcpayments.core.multitoken.di.DataSourceModule.provideCardsLocalDataSource(input as DependencyResolver)
        24 -> com.quanerex.android.nfcpayments.core.multitoken.di.DataSourceModule.provideUserCacheDataSource(input as DependencyResolver)
        25 -> com.quanerex.android.nfcpayments.core.multitoken.di.DataSourceModule.provideUserLocalDataSource(input as DependencyResolver)
        26 -> RepositoryModule.createCardsRepository(input as DependencyResolver)
        27 -> RepositoryModule.createUserRepository(input as DependencyResolver)
        // Any id other than 0 to 28, including negative ones, falls to the else branch and builds
        // the update card use case.
        28 -> UseCaseModule.createLoadCardUseCase(input as DependencyResolver)
        else -> UseCaseModule.createUpdateCardUseCase(input as DependencyResolver)
    }
}
