/*
 * Builds objects for a dependency container on request, choosing what to build by the integer
 * factoryType fixed at construction. Kinds 0 to 2 hand a DependencyResolver to the commons core
 * and network modules and return their result. Every other kind takes a ModuleParams, fetches its
 * collaborators from ServiceLocator with a null second argument, and returns a repository, use
 * case, model, presenter or fragment. Values the caller supplies, such as a Product, Category,
 * Cart or Boolean flag, are picked out of ModuleParams.values by type through findParam and
 * requireParam, so the order of that list matters when two values match the same type.
 */
package com.mercadopago.android.isp.point.commons.di.module

import android.net.Uri
import androidx.core.os.bundleOf
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.commons.data.repository.ChooserStateRepositoryImpl
import com.mercadopago.android.isp.point.commons.data.repository.DataSourceRepositoryImpl
import com.mercadopago.android.isp.point.commons.data.repository.InitConfigurationsRepositoryImpl
import com.mercadopago.android.isp.point.commons.data.repository.OnboardingRepositoryImpl
import com.mercadopago.android.isp.point.commons.data.repository.PdvRepositoryImpl
import com.mercadopago.android.isp.point.commons.data.repository.PreInitRepositoryImpl
import com.mercadopago.android.isp.point.commons.data.repository.VersionBlacklistRepositoryImpl
import com.mercadopago.android.isp.point.commons.data.service.remote.InitConfigurationsService
import com.mercadopago.android.isp.point.commons.data.service.remote.KycUifService
import com.mercadopago.android.isp.point.commons.data.service.remote.PreInitService
import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.kyc.IsKYCAvailableUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.kyc.KycTrackingUseCase
import com.mercadopago.android.isp.point.commons.factories.PdvModelFactory
import com.mercadopago.android.isp.point.commons.features.new_payment.repository.CalculatorCatalogRepository
import com.mercadopago.android.isp.point.commons.presentation.features.omnichannel.CatalogOmnichannelFragment
import com.mercadopago.android.isp.point.commons.repositories.uif.UifInitiativeProvider
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.di.factories.OnboardingModelFactory
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TransactionRepo
import com.mercadopago.payment.flow.fcu.core.services.ConfigurationService
import com.mercadopago.payment.flow.fcu.core.services.FinancingService
import com.mercadopago.payment.flow.fcu.core.services.FlowConfigService
import com.mercadopago.payment.flow.fcu.di.ModuleParams
import com.mercadopago.payment.flow.fcu.di.exceptions.ParameterNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.domain.repositories.FlowConfigurationRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.repositories.PointRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogUseCase
import com.mercadopago.payment.flow.fcu.module.error.factory.ViewErrorModelFactory
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.CreateCategoryModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.EditCategoryModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.EditCategoryProductsModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.EditProductModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.EditProductVariantsModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.CategoryProductsPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.CreateCategoryPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditCategoryLandscapePresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditCategoryPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditCategoryProductsPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditProductPresenterX
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditProductVariantPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.DataSource
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Variant
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog.fragments.CatalogFragment
import com.mercadopago.payment.flow.fcu.pdv.model.StorePosModel
import com.mercadopago.payment.flow.fcu.pdv.services.PdvService
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker
import java.math.BigDecimal
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers

/**
 * Implements the function type (Any?) -> Any?, so an instance can be used wherever a plain
 * provider lambda is expected. factoryType is its only state. Most branches from 3 onward call a
 * constructor on every invoke, so any sharing of instances is up to whoever calls invoke.
 */
class DependencyFactory(val factoryType: Int) : (Any?) -> Any? {

    override fun invoke(param: Any?): Any? {
        // This first when covers only the kinds whose argument is a DependencyResolver, and each
        // of them returns early. Any other factoryType falls through to the ModuleParams path,
        // including values that the second when sends to its else branch.
        when (factoryType) {
            0 -> return CommonsCoreModule.provideCoreComponent(param as DependencyResolver)
            1 -> return CommonsCoreModule.provideCoreService(param as DependencyResolver)
            2 -> return CommonsNetworkModule.provideNetworkService(param as DependencyResolver)
        }

        // From here on the argument must be a ModuleParams, or the cast throws. This holds even
        // for branches that never read params, such as 3 to 16 and 28.
        val params = param as ModuleParams

        return when (factoryType) {
            3 -> {
                // Each collaborator is looked up by its Java class and cast to the expected type,
                // so a lookup that returns a different type fails with ClassCastException on that
                // line.
                val adviceDataSourceFactory =
                    ServiceLocator.resolve(AdviceDataSourceFactory::class.java, null) as AdviceDataSourceFactory
                DataSourceRepositoryImpl(adviceDataSourceFactory)
            }
            4 -> {
                val initConfigurationsService =
                    ServiceLocator.resolve(InitConfigurationsService::class.java, null) as InitConfigurationsService
                val networkHelper = ServiceLocator.resolve(NetworkHelper::class.java, null) as NetworkHelper
                val statusRepo = ServiceLocator.resolve(StatusRepo::class.java, null) as StatusRepo
                val sessionInfoSource =
                    ServiceLocator.resolve(SessionInfoSource::class.java, null) as SessionInfoSource
                // KycTrackingUseCase is resolved before IsKYCAvailableUseCase, but the constructor
                // takes them in the opposite order, so keep the argument order as written.
                // Branches 16 and 11 also construct these two types.
                val kycTrackingUseCase =
                    ServiceLocator.resolve(KycTrackingUseCase::class.java, null) as KycTrackingUseCase
                val isKYCAvailableUseCase =
                    ServiceLocator.resolve(IsKYCAvailableUseCase::class.java, null) as IsKYCAvailableUseCase
                InitConfigurationsRepositoryImpl(
                    initConfigurationsService,
                    networkHelper,
                    statusRepo,
                    sessionInfoSource,
                    isKYCAvailableUseCase,
                    kycTrackingUseCase
                )
            }
            5 -> {
                val networkHelper = ServiceLocator.resolve(NetworkHelper::class.java, null) as NetworkHelper
                val flowConfigService =
                    ServiceLocator.resolve(FlowConfigService::class.java, null) as FlowConfigService
                FlowConfigurationRepositoryImpl(networkHelper, flowConfigService)
            }
            6 -> {
                val preInitService = ServiceLocator.resolve(PreInitService::class.java, null) as PreInitService
                PreInitRepositoryImpl(preInitService)
            }
            7 -> {
                val networkHelper = ServiceLocator.resolve(NetworkHelper::class.java, null) as NetworkHelper
                val kycUifService = ServiceLocator.resolve(KycUifService::class.java, null) as KycUifService
                OnboardingRepositoryImpl(networkHelper, kycUifService)
            }
            // The model returned by create() is cast to StorePosModel, and any other result type
            // throws ClassCastException here.
            8 -> PdvModelFactory().create() as StorePosModel
            9 -> ChooserStateRepositoryImpl()
            10 -> {
                val sessionInfoSource =
                    ServiceLocator.resolve(SessionInfoSource::class.java, null) as SessionInfoSource
                UifInitiativeProvider(sessionInfoSource)
            }
            11 -> {
                val igniteUseCase = ServiceLocator.resolve(IgniteUseCase::class.java, null) as IgniteUseCase
                val sessionInfoSource =
                    ServiceLocator.resolve(SessionInfoSource::class.java, null) as SessionInfoSource
                IsKYCAvailableUseCase(igniteUseCase, sessionInfoSource)
            }
            12 -> {
                val networkHelper = ServiceLocator.resolve(NetworkHelper::class.java, null) as NetworkHelper
                val configurationService =
                    ServiceLocator.resolve(ConfigurationService::class.java, null) as ConfigurationService
                VersionBlacklistRepositoryImpl(networkHelper, configurationService)
            }
            13 -> {
                val pdvService = ServiceLocator.resolve(PdvService::class.java, null) as PdvService
                val networkHelper = ServiceLocator.resolve(NetworkHelper::class.java, null) as NetworkHelper
                PdvRepositoryImpl(pdvService, networkHelper)
            }
            14 -> {
                val networkHelper = ServiceLocator.resolve(NetworkHelper::class.java, null) as NetworkHelper
                val financingService =
                    ServiceLocator.resolve(FinancingService::class.java, null) as FinancingService
                PointRepositoryImpl(networkHelper, financingService)
            }
            // As in branch 8, the create() result must be an OnboardingStateModel or the cast
            // throws.
            15 -> OnboardingModelFactory().create() as OnboardingStateModel
            16 -> KycTrackingUseCase()
            17 -> {
                // Both values are taken from the same list, as the first Product and the first
                // Boolean. If a caller passes two Booleans, only the first becomes isEditing.
                val product = requireParam(params.values, Product::class)
                // A missing flag throws ParameterNotFoundException instead of defaulting to false.
                val isEditing = requireParam(params.values, Boolean::class)
                // EditProductModel is the type that branch 18 constructs.
                val editProductModel = ServiceLocator.resolve(EditProductModel::class.java, null) as EditProductModel
                val errorTracker = ServiceLocator.resolve(ErrorTracker::class.java, null) as ErrorTracker
                EditProductPresenterX(product, isEditing, editProductModel, errorTracker)
            }
            18 -> {
                val transactionRepo = ServiceLocator.resolve(TransactionRepo::class.java, null) as TransactionRepo
                val catalogUseCase = ServiceLocator.resolve(CatalogUseCase::class.java, null) as CatalogUseCase
                EditProductModel(transactionRepo, catalogUseCase)
            }
            19 -> {
                // Dispatchers.IO is passed as the repository's dispatcher argument, not looked up
                // in the locator.
                val io = Dispatchers.IO
                val dataSource = ServiceLocator.resolve(DataSource::class.java, null) as DataSource
                val transactionRepo = ServiceLocator.resolve(TransactionRepo::class.java, null) as TransactionRepo
                CalculatorCatalogRepository(io, dataSource, transactionRepo)
            }
            20 -> {
                // variant is optional, and with no Variant in params the presenter receives null.
                // A missing BigDecimal price, by contrast, throws ParameterNotFoundException.
                val variant = findParam(params.values, Variant::class)
                val price = requireParam(params.values, BigDecimal::class)
                // EditProductVariantsModel is the type that branch 21 constructs.
                val editProductVariantsModel =
                    ServiceLocator.resolve(EditProductVariantsModel::class.java, null) as EditProductVariantsModel
                EditProductVariantPresenter(variant, price, editProductVariantsModel)
            }
            21 -> {
                val transactionRepo = ServiceLocator.resolve(TransactionRepo::class.java, null) as TransactionRepo
                EditProductVariantsModel(transactionRepo)
            }
            22 -> {
                // Here a Category is required, whereas branch 26 accepts its absence.
                val category = requireParam(params.values, Category::class)
                // EditCategoryModel is the type that branch 23 constructs.
                val editCategoryModel =
                    ServiceLocator.resolve(EditCategoryModel::class.java, null) as EditCategoryModel
                val errorTracker = ServiceLocator.resolve(ErrorTracker::class.java, null) as ErrorTracker
                val flowNavigator = ServiceLocator.resolve(FlowNavigator::class.java, null) as FlowNavigator
                val viewErrorModelFactory =
                    ServiceLocator.resolve(ViewErrorModelFactory::class.java, null) as ViewErrorModelFactory
                EditCategoryPresenter(category, editCategoryModel, errorTracker, flowNavigator, viewErrorModelFactory)
            }
            23 -> {
                val catalogUseCase = ServiceLocator.resolve(CatalogUseCase::class.java, null) as CatalogUseCase
                val transactionRepo = ServiceLocator.resolve(TransactionRepo::class.java, null) as TransactionRepo
                EditCategoryModel(catalogUseCase, transactionRepo)
            }
            24 -> {
                // Branches 24, 25 and 26 all resolve EditCategoryProductsModel, which is the type
                // branch 28 constructs.
                val editCategoryProductsModel =
                    ServiceLocator.resolve(EditCategoryProductsModel::class.java, null) as EditCategoryProductsModel
                EditCategoryLandscapePresenter(editCategoryProductsModel)
            }
            25 -> {
                val editCategoryProductsModel =
                    ServiceLocator.resolve(EditCategoryProductsModel::class.java, null) as EditCategoryProductsModel
                val errorTracker = ServiceLocator.resolve(ErrorTracker::class.java, null) as ErrorTracker
                EditCategoryProductsPresenter(editCategoryProductsModel, errorTracker)
            }
            26 -> {
                val editCategoryProductsModel =
                    ServiceLocator.resolve(EditCategoryProductsModel::class.java, null) as EditCategoryProductsModel
                // The category is optional here, so CategoryProductsPresenter receives null when
                // params holds no Category.
                val category = findParam(params.values, Category::class)
                val errorTracker = ServiceLocator.resolve(ErrorTracker::class.java, null) as ErrorTracker
                CategoryProductsPresenter(editCategoryProductsModel, category, errorTracker)
            }
            27 -> {
                // The first Boolean in params picks the fragment: true builds CatalogFragment and
                // false builds CatalogOmnichannelFragment. A Cart is required either way, and its
                // absence throws before any fragment is created.
                val useCatalogFragment = requireParam(params.values, Boolean::class)
                if (useCatalogFragment) {
                    val cart = requireParam(params.values, Cart::class)
                    CatalogFragment().apply {
                        // The cart travels in the fragment arguments under the key "cart", the
                        // same key the omnichannel branch uses.
                        arguments = bundleOf("cart" to cart)
                    }
                } else {
                    val cart = requireParam(params.values, Cart::class)
                    // The Uri is optional. Because Uri is abstract, a real value never has exactly
                    // this class, so findParam finds it in its subtype pass.
                    val uri = findParam(params.values, Uri::class)
                    CatalogOmnichannelFragment().apply {
                        // When uri is null, bundleOf still stores the "omni_uri_args" key with a
                        // null value instead of leaving the key out.
                        arguments = bundleOf("cart" to cart, "omni_uri_args" to uri)
                    }
                }
            }
            28 -> {
                val catalogUseCase = ServiceLocator.resolve(CatalogUseCase::class.java, null) as CatalogUseCase
                val transactionRepo = ServiceLocator.resolve(TransactionRepo::class.java, null) as TransactionRepo
                EditCategoryProductsModel(catalogUseCase, transactionRepo)
            }
            else -> {
                // Any factoryType not matched above, including negative numbers and values above
                // 28, builds a CreateCategoryPresenter, so an unknown code yields this presenter
                // rather than an error.
                val createCategoryModel =
                    ServiceLocator.resolve(CreateCategoryModel::class.java, null) as CreateCategoryModel
                CreateCategoryPresenter(createCategoryModel)
            }
        }
    }

    // Looks for a value of the exact type first, then for one of a subtype.
    private fun <T : Any> findParam(values: List<*>, type: KClass<T>): T? {
        // javaObjectType gives the boxed class, for example java.lang.Boolean for Boolean::class.
        // That matters because the list holds boxed values. The primitive boolean class would
        // match none of them.
        val javaType = type.javaObjectType
        // Nulls in the list are skipped. An exact match beats position: if a subclass instance of
        // Product comes before a plain Product, this pass still returns the plain Product.
        var found = values.firstOrNull { it != null && (it.javaClass == javaType) }
        if (found == null) {
            // This pass runs only when no exact match exists, and it returns the first value whose
            // class is assignable to the requested type, such as a subclass instance or a concrete
            // Uri.
            found = values.firstOrNull { it != null && javaType.isAssignableFrom(it.javaClass) }
        }
        // isInstance(null) is false, so a search that found nothing returns null. Otherwise cast
        // returns the value typed as T without an unchecked cast.
        return if (javaType.isInstance(found)) javaType.cast(found) else null
    }

    /**
     * This is findParam for values a branch cannot do without. The exception message carries the
     * Kotlin qualified name of the missing type, for example kotlin.Boolean for Boolean::class.
     */
    private fun <T : Any> requireParam(values: List<*>, type: KClass<T>): T =
        findParam(values, type)
            ?: throw ParameterNotFoundException("No value found for type '${type.qualifiedName}'")
}
