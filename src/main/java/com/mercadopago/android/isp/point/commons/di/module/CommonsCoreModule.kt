/*
 * Registers the shared commons dependencies with the DI container: Gson, a data source backed by
 * the default SharedPreferences, the store, seller and POS repositories, and the flow navigator as
 * singles, plus the store use case and the selection model as factories. Each create function gets
 * its inputs through this module's own accessors, such as dataSource() and gson(). The network
 * pieces come from CommonsNetworkModule. The navigator comes from an instance passed to
 * setFlowManagerInstance if one exists, and otherwise from ServiceLocator.
 */
package com.mercadopago.android.isp.point.commons.di.module

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.google.gson.Gson
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.commons.data.repository.DefaultStoreRepository
import com.mercadopago.android.isp.point.commons.domain.repository.UserRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.GetStoreFromServerUseCase
import com.mercadopago.android.isp.point.commons.presentation.features.pos.model.StorePosSelectionModel
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PosRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SellerRepository
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.pdv.services.PosShiftApi
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.android.isp.point.commons.di.CommonsDi

object CommonsCoreModule : DependencyModule() {
    /**
     * Stays null until setFlowManagerInstance is called, and only createFlowManager reads it.
     */
    private var flowManagerInitialized: FlowNavigator? = null

    val gson = single<Gson> { createGson(this) }

    val dataSource = single<PreferencesDataSourceImpl> { createDataSource(this) }

    val pointOfSaleRepositoryMpos = single<UserRepository> { createPointOfSaleRepositoryMpos(this) }

    val sellerRepository = single<SellerRepository> { createSellerRepository(this) }

    val posRepository = single<PosRepository> { createPosRepository(this) }

    val getStoreFromServerUseCase = factory<GetStoreFromServerUseCase> { createStoreFromServerUseCase(this) }

    val storePosSelectionModel = factory<StorePosSelectionModel> { createStorePosSelectionModel(this) }

    val flowManager = single<FlowNavigator> { createFlowManager(this) }

    private fun createDataSource(dependencyResolver: DependencyResolver): PreferencesDataSourceImpl {
        val context: Context = ApplicationContextResolver.applicationContext(dependencyResolver)
        // Throws IllegalStateException if the resolver yields no context, because getting the
        // default preferences needs one.
        checkNotNull(context)
        val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        return PreferencesDataSourceImpl(preferences)
    }

    private fun createFlowManager(dependencyResolver: DependencyResolver): FlowNavigator {
        // A preset navigator skips the whole lookup below, so no context is resolved and
        // ServiceLocator is never consulted.
        var navigator = flowManagerInitialized
        if (navigator == null) {
            val context: Context = ApplicationContextResolver.applicationContext(dependencyResolver)
            checkNotNull(context)
            navigator = try {
                ServiceLocator.resolve(FlowNavigator::class.java, null)
            } catch (e: DependencyNotFoundException) {
                // On a missing registration, the code logs it, reinitialises CommonsDi, navigates
                // home and then resolves once more. If that second resolve fails, the exception is
                // not caught here and leaves createFlowManager.
                MposLogger.e("DI", e)
                // Set the dependencies up again and retry once
                CommonsDi.init(context)
                // This navigation happens before the retry, so it runs even when the retry then
                // succeeds.
                HomeNavigator().navigateHome(context)
                ServiceLocator.resolve(FlowNavigator::class.java, null)
            }
        }
        return navigator
    }

    private fun createStoreFromServerUseCase(dependencyResolver: DependencyResolver): GetStoreFromServerUseCase {
        // The dependencyResolver parameter is unused; both repositories come from this module's
        // accessors.
        return GetStoreFromServerUseCase(
            pointOfSaleRepositoryMpos(),
            posRepository()
        )
    }

    private fun createGson(dependencyResolver: DependencyResolver): Gson {
        return Gson()
    }

    private fun createPointOfSaleRepositoryMpos(dependencyResolver: DependencyResolver): DefaultStoreRepository {
        // Both network dependencies come from CommonsNetworkModule, so that module must be able to
        // build them when this repository is first created.
        val pointOfSaleService: PosShiftApi = CommonsNetworkModule.pointOfSaleService()
        val networkHelper: NetworkHelper = CommonsNetworkModule.networkHelper()
        return DefaultStoreRepository(pointOfSaleService, networkHelper)
    }

    private fun createPosRepository(dependencyResolver: DependencyResolver): PosRepositoryImpl {
        // The POS and seller repositories are both built from dataSource() and gson(), so they
        // read and write the same default SharedPreferences file.
        return PosRepositoryImpl(dataSource(), gson())
    }

    private fun createSellerRepository(dependencyResolver: DependencyResolver): SellerFlowRepositoryImpl {
        return SellerFlowRepositoryImpl(dataSource(), gson())
    }

    private fun createStorePosSelectionModel(dependencyResolver: DependencyResolver): StorePosSelectionModel {
        // The use case is obtained through its factory accessor, which itself pulls the store
        // repository and posRepository().
        return StorePosSelectionModel(posRepository(), sellerRepository(), getStoreFromServerUseCase())
    }

    /**
     * Only builds of flowManager that run after this call see the instance. It replaces any value
     * set earlier.
     */
    fun setFlowManagerInstance(flowManager: FlowNavigator) {
        flowManagerInitialized = flowManager
    }
}
