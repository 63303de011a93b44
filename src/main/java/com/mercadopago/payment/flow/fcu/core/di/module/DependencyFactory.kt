/*
 * Turns a fixed integer id into the construction of one dependency: Retrofit services, the advice
 * database and its DAO, context holders, repositories, advice data sources, and the calculator
 * presenter and tracker. Each branch fetches its collaborators from ServiceLocator by class, with
 * a null second argument, and casts them to the expected type before calling a constructor or
 * factory. Because the class is a Function1 over ModuleParams, a caller keeps one instance per id
 * and invokes it for each request. Only id 28 reads the parameter values, and id 8 hands them
 * whole to UserRepoProvider. Branches lean on each other through the locator: id 2 needs an
 * AdviceDb, which id 1 builds, and the repository at id 17 needs an AdviceDataSource, which id 27
 * builds.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.mercadopago.payment.flow.fcu.core.database.AdviceDb
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSource
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.di.module.datasource.DataSourceFactory
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.ContextHolderRepository
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.impls.AdviceRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.FeeRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.LastAmountRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.ReceiptRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.TicketRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.TransactionRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.UserProfileRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.services.FinancingService
import com.mercadopago.payment.flow.fcu.core.services.FlowConfigService
import com.mercadopago.payment.flow.fcu.core.services.PaymentService
import com.mercadopago.payment.flow.fcu.core.services.PoiOwnerService
import com.mercadopago.payment.flow.fcu.core.services.ptm.PtmService
import com.mercadopago.payment.flow.fcu.core.services.ptm.PtmServiceHolder
import com.mercadopago.payment.flow.fcu.core.utils.PointContextHolder
import com.mercadopago.payment.flow.fcu.di.ModuleParams
import com.mercadopago.payment.flow.fcu.di.exceptions.ParameterNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.domain.repositories.FlowConfigurationRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.repositories.PointOfSaleRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.repositories.PointRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.repositories.QrPixRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.repositories.UserRepositoryImpl
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.calculator.analytic.CalculatorAnalytics
import com.mercadopago.payment.flow.fcu.module.calculator.model.CalculatorDataModel
import com.mercadopago.payment.flow.fcu.module.calculator.presenter.CalculatorPaymentPresenter
import com.mercadopago.payment.flow.fcu.module.calculator.presenter.CalculatorTracker
import com.mercadopago.payment.flow.fcu.module.pix.PixApi
import com.mercadopago.payment.flow.fcu.module.utm.data.LocalTrafficRepository
import com.mercadopago.payment.flow.fcu.offlinedecline.data.repository.OfflineDeclineRepositoryImpl
import com.mercadopago.payment.flow.fcu.offlinedecline.data.service.OfflineDeclineService
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineEntityMapper
import com.mercadopago.payment.flow.fcu.pdv.services.PosShiftApi
import com.mercadopago.payment.flow.fcu.servicelocator.AppServiceLocator
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import com.mercadopago.payment.flow.fcu.utils.network.RetrofitClient

/**
 * Builds the dependency selected by [id], resolving its collaborators from the [ServiceLocator].
 */
class DependencyFactory(@JvmField val id: Int) : Function1<ModuleParams, Any?> {

    /**
     * The id is fixed when the object is created, so every call runs the same branch. Any id
     * outside 0 to 28, negatives included, falls through to the last branch and yields a
     * CalculatorTracker. All casts target non-null types, so a lookup that returns null or an
     * object of another type throws instead of passing a wrong value on.
     */
    override fun invoke(params: ModuleParams): Any? {
        return when (id) {
            0 -> {
                // The Context is looked up and then dropped, since createService takes only the
                // interface class. The lookup still runs, so this branch throws if no Context can
                // be resolved.
                ServiceLocator.get(Context::class.java, null) as Context
                RetrofitClient.createService(FlowConfigService::class.java)
            }
            1 -> {
                val context = ServiceLocator.get(Context::class.java, null) as Context
                AdviceDb.create(context)
            }
            // The DAO comes from whatever AdviceDb the locator returns, so the database has to be
            // resolvable first, for example through id 1.
            2 -> (ServiceLocator.get(AdviceDb::class.java, null) as AdviceDb).adviceDao()
            3 -> {
                val context = ServiceLocator.get(Context::class.java, null) as Context
                PointContextHolder(context)
            }
            // The holder wraps the PtmService the locator returns, so it holds that one instance.
            4 -> PtmServiceHolder(ServiceLocator.get(PtmService::class.java, null) as PtmService)
            5 -> NetworkHelper(ServiceLocator.get(AppServiceLocator::class.java, null) as AppServiceLocator)
            6 -> {
                val context = ServiceLocator.get(Context::class.java, null) as Context
                ContextHolderRepository(context)
            }
            7 -> LocalTrafficRepository(
                ServiceLocator.get(AdviceDataSourceFactory::class.java, null) as AdviceDataSourceFactory
            )
            // The whole ModuleParams object is passed on unchanged; this factory does not search
            // it for values here.
            8 -> UserRepoProvider(params)
            9 -> {
                // Ids 9 to 15 share a pattern: each takes the AdviceDataSourceFactory and, for
                // most of them, the shared Gson instance, then hands both to the repository
                // constructor in that order.
                val dataSource = ServiceLocator.get(AdviceDataSourceFactory::class.java, null) as AdviceDataSourceFactory
                val gson = ServiceLocator.get(Gson::class.java, null) as Gson
                LastAmountRepositoryImpl(dataSource, gson)
            }
            10 -> {
                val dataSource = ServiceLocator.get(AdviceDataSourceFactory::class.java, null) as AdviceDataSourceFactory
                val sessionInfo = ServiceLocator.get(SessionInfoSource::class.java, null) as SessionInfoSource
                val statusRepo = ServiceLocator.get(StatusRepo::class.java, null) as StatusRepo
                // The arguments go in the same order they were looked up: data source factory,
                // session info, status repository.
                FeeRepositoryImpl(dataSource, sessionInfo, statusRepo)
            }
            11 -> {
                val dataSource = ServiceLocator.get(AdviceDataSourceFactory::class.java, null) as AdviceDataSourceFactory
                val gson = ServiceLocator.get(Gson::class.java, null) as Gson
                val networkHelper = ServiceLocator.get(NetworkHelper::class.java, null) as NetworkHelper
                val paymentService = ServiceLocator.get(PaymentService::class.java, null) as PaymentService
                val sessionInfo = ServiceLocator.get(SessionInfoSource::class.java, null) as SessionInfoSource
                // This repository needs five collaborators, the most of any branch here. If any
                // single lookup fails, no repository is built.
                PaymentRepositoryImpl(dataSource, gson, networkHelper, paymentService, sessionInfo)
            }
            12 -> {
                val dataSource = ServiceLocator.get(AdviceDataSourceFactory::class.java, null) as AdviceDataSourceFactory
                val gson = ServiceLocator.get(Gson::class.java, null) as Gson
                PosRepositoryImpl(dataSource, gson)
            }
            13 -> {
                val dataSource = ServiceLocator.get(AdviceDataSourceFactory::class.java, null) as AdviceDataSourceFactory
                val gson = ServiceLocator.get(Gson::class.java, null) as Gson
                SellerFlowRepositoryImpl(dataSource, gson)
            }
            14 -> {
                val dataSource = ServiceLocator.get(AdviceDataSourceFactory::class.java, null) as AdviceDataSourceFactory
                val gson = ServiceLocator.get(Gson::class.java, null) as Gson
                TransactionRepositoryImpl(dataSource, gson)
            }
            15 -> {
                val dataSource = ServiceLocator.get(AdviceDataSourceFactory::class.java, null) as AdviceDataSourceFactory
                val gson = ServiceLocator.get(Gson::class.java, null) as Gson
                UserProfileRepositoryImpl(dataSource, gson)
            }
            16 -> TicketRepositoryImpl(
                ServiceLocator.get(AdviceDataSourceFactory::class.java, null) as AdviceDataSourceFactory
            )
            // Unlike its neighbours, this repository takes a single AdviceDataSource rather than
            // the factory, which is what id 27 produces.
            17 -> AdviceRepositoryImpl(ServiceLocator.get(AdviceDataSource::class.java, null) as AdviceDataSource)
            18 -> ReceiptRepositoryImpl(
                ServiceLocator.get(AdviceDataSourceFactory::class.java, null) as AdviceDataSourceFactory
            )
            // This branch needs no collaborators, so it is the only one besides ids 26 and 27 that
            // never calls the locator.
            19 -> SessionInfoRepository()
            20 -> {
                val networkHelper = ServiceLocator.get(NetworkHelper::class.java, null) as NetworkHelper
                val poiOwnerService = ServiceLocator.get(PoiOwnerService::class.java, null) as PoiOwnerService
                // Ids 20 to 24 pair the NetworkHelper with one remote API, passed in that order.
                // The NetworkHelper itself comes from id 5, which wraps the AppServiceLocator.
                UserRepositoryImpl(networkHelper, poiOwnerService)
            }
            21 -> {
                val networkHelper = ServiceLocator.get(NetworkHelper::class.java, null) as NetworkHelper
                val pixApi = ServiceLocator.get(PixApi::class.java, null) as PixApi
                QrPixRepositoryImpl(networkHelper, pixApi)
            }
            22 -> {
                val networkHelper = ServiceLocator.get(NetworkHelper::class.java, null) as NetworkHelper
                val financingService = ServiceLocator.get(FinancingService::class.java, null) as FinancingService
                PointRepositoryImpl(networkHelper, financingService)
            }
            23 -> {
                val networkHelper = ServiceLocator.get(NetworkHelper::class.java, null) as NetworkHelper
                val posShiftApi = ServiceLocator.get(PosShiftApi::class.java, null) as PosShiftApi
                PointOfSaleRepositoryImpl(networkHelper, posShiftApi)
            }
            24 -> {
                val networkHelper = ServiceLocator.get(NetworkHelper::class.java, null) as NetworkHelper
                val flowConfigService = ServiceLocator.get(FlowConfigService::class.java, null) as FlowConfigService
                FlowConfigurationRepositoryImpl(networkHelper, flowConfigService)
            }
            25 -> {
                // The lookups run as mapper, service, helper, but the constructor takes them as
                // helper, service, mapper. The lookup order only decides which missing dependency
                // is reported first.
                val mapper = ServiceLocator.get(OfflineDeclineEntityMapper::class.java, null) as OfflineDeclineEntityMapper
                val service = ServiceLocator.get(OfflineDeclineService::class.java, null) as OfflineDeclineService
                val networkHelper = ServiceLocator.get(NetworkHelper::class.java, null) as NetworkHelper
                OfflineDeclineRepositoryImpl(networkHelper, service, mapper)
            }
            // Ids 26 and 27 delegate to DataSourceFactory and do not consult the locator or the
            // parameters.
            26 -> DataSourceFactory.createAdviceDataSourceFactory()
            27 -> DataSourceFactory.createAdviceDataSource()
            28 -> {
                val flowNavigator = ServiceLocator.get(FlowNavigator::class.java, null) as FlowNavigator
                val flowStateRepository = ServiceLocator.get(FlowStateRepository::class.java, null) as FlowStateRepository
                // The presenter needs two runtime values that the locator cannot supply: a
                // LifecycleOwner and a Boolean. Both are picked out of the caller's parameter
                // values by type, so their position in the list does not matter.
                val values = params.values

                // A parameter of the exact type wins; otherwise the first assignable one is taken.
                val ownerValue = values.firstOrNull {
                    it != null && it.javaClass == LifecycleOwner::class.java
                } ?: values.firstOrNull {
                    // The second pass accepts any non-null value whose class implements
                    // LifecycleOwner, such as an activity or fragment. When several values
                    // qualify, the earliest one in the list is taken.
                    it != null && LifecycleOwner::class.java.isAssignableFrom(it.javaClass)
                }
                // When neither pass finds a value, ownerValue is null, the safe cast yields null
                // and the elvis operator throws ParameterNotFoundException with the interface's
                // qualified name.
                val owner = ownerValue as? LifecycleOwner
                    ?: throw ParameterNotFoundException(
                        "No value found for type '${LifecycleOwner::class.qualifiedName}'"
                    )

                val flagValue = values.firstOrNull {
                    // javaObjectType is java.lang.Boolean, the boxed class that a true or false
                    // held in a list of Any? actually has. The primitive boolean class would match
                    // nothing here. For example, values of a fragment and true give owner set to
                    // the fragment and booleanValue set to true. With two Booleans, the first one
                    // wins.
                    it != null && it.javaClass == Boolean::class.javaObjectType
                } ?: values.firstOrNull {
                    it != null && Boolean::class.javaObjectType.isAssignableFrom(it.javaClass)
                }
                // A missing flag throws the same exception type, naming kotlin.Boolean, before any
                // calculator dependency is looked up.
                val booleanValue = flagValue as? Boolean
                    ?: throw ParameterNotFoundException(
                        "No value found for type '${Boolean::class.qualifiedName}'"
                    )

                // These two lookups run only after both parameters are found, so a bad parameter
                // list fails before the locator is asked for the data model or analytics.
                val dataModel = ServiceLocator.get(CalculatorDataModel::class.java, null) as CalculatorDataModel
                val analytics = ServiceLocator.get(CalculatorAnalytics::class.java, null) as CalculatorAnalytics
                // The constructor receives the navigator and flow state first, then the owner and
                // flag from the parameters, then the data model and analytics.
                CalculatorPaymentPresenter(flowNavigator, flowStateRepository, owner, booleanValue, dataModel, analytics)
            }
            else -> {
                // The fallback builds a tracker from the same data model and analytics that the
                // presenter branch uses, but it needs no parameters.
                val dataModel = ServiceLocator.get(CalculatorDataModel::class.java, null) as CalculatorDataModel
                val analytics = ServiceLocator.get(CalculatorAnalytics::class.java, null) as CalculatorAnalytics
                CalculatorTracker(dataModel, analytics)
            }
        }
    }
}
