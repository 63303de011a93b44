/*
 * Builds catalog, category, product and image-editing objects on demand, one kind per factory
 * instance, chosen by the integer given at construction. Each call to invoke constructs a fresh
 * object. Its constructor dependencies are fetched from ServiceLocator at that moment, so every
 * type a case resolves must already be resolvable when the case runs. Dependencies chain through
 * other cases: for example, case 0's presenter needs case 2's model, which needs case 24's
 * CatalogUseCase, which needs the use cases of cases 7 to 23 built over CardRepository. Only the
 * last two cases read the ModuleParams values; all others ignore the argument.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TransactionRepo
import com.mercadopago.payment.flow.fcu.di.ModuleParams
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.domain.repositories.CardRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.CatalogRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CreateCategoryUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CreateProductUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CreateVariantsUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.DeleteCategoryUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.DeleteProductUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.EditProductUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.GetCategoryProductsUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.GetCategoryUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.GetProductUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.GetUserCategoriesUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.UpdateCategoriesOrderUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.UpdateCategoryUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.catalogBifurcator.CatalogBifurcator
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.catalogBifurcator.CatalogRepositoryHolder
import com.mercadopago.payment.flow.fcu.pdv.catalog.analytics.CatalogAnalyticsErrors
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.CatalogCacheModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.CatalogModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.CreateCategoryModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.PriceConfig
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.ProductVariantsModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.CatalogBifurcatorPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.CategoriesListPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.CreateCategoryModalPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.CreateProductPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.ImageManipulationPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.NewProductPricePresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.ImageCroppingView
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.CatalogRemoteDatasource
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.DataSource
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.service.CatalogServiceX
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.service.ProductFilterService
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.service.ProductService
import com.mercadopago.payment.flow.fcu.pdv.services.CatalogV3Api
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker
import com.mercadopago.android.isp.point.commons.features.new_payment.repository.CalculatorCatalogRepository
import com.mercadopago.android.isp.point.commons.presentation.features.omnichannel.subscriber.OmniChannelSubscriber
import kotlinx.coroutines.Dispatchers

class ModuleFactory(@JvmField val caseIndex: Int) : (ModuleParams) -> Any? {
    /**
     * The return type is Any?, so callers must cast the result to the type that matches caseIndex.
     * A wrong index gives a wrong type, not an error here.
     */
    override fun invoke(params: ModuleParams): Any? {
        return when (caseIndex) {
            // Resolves CreateCategoryModel, which case 2 builds, so that dependency must be
            // resolvable before this presenter is requested.
            0 -> CreateCategoryModalPresenter(ServiceLocator.resolve(CreateCategoryModel::class.java, null), ServiceLocator.resolve(ErrorTracker::class.java, null))
            // Dispatchers.IO is passed directly rather than resolved, so this datasource's
            // dispatcher cannot be swapped through ServiceLocator.
            1 -> CatalogRemoteDatasource(Dispatchers.IO, ServiceLocator.resolve(CatalogServiceX::class.java, null), ServiceLocator.resolve(ProductService::class.java, null), ServiceLocator.resolve(ProductFilterService::class.java, null))
            2 -> CreateCategoryModel(ServiceLocator.resolve(TransactionRepo::class.java, null), ServiceLocator.resolve(CatalogUseCase::class.java, null))
            3 -> CategoriesListPresenter(ServiceLocator.resolve(CatalogCacheModel::class.java, null), ServiceLocator.resolve(CatalogAnalyticsErrors::class.java, null))
            // Built from the same two dependencies as CreateCategoryModel in case 2; case 3's
            // CategoriesListPresenter depends on this one.
            4 -> CatalogCacheModel(ServiceLocator.resolve(TransactionRepo::class.java, null), ServiceLocator.resolve(CatalogUseCase::class.java, null))
            5 -> CatalogAnalyticsErrors()
            6 -> CatalogRepositoryImpl(ServiceLocator.resolve(NetworkHelper::class.java, null), ServiceLocator.resolve(CatalogV3Api::class.java, null))
            // Wraps the same CardRepository that cases 9 to 23 take directly, so all catalog use
            // cases share whatever repository ServiceLocator resolves for that type.
            7 -> CatalogRepositoryHolder(ServiceLocator.resolve(CardRepository::class.java, null))
            8 -> ProductVariantsModel(ServiceLocator.resolve(TransactionRepo::class.java, null))
            9 -> GetCategoryProductsUseCase(ServiceLocator.resolve(CardRepository::class.java, null))
            10 -> DeleteProductUseCase(ServiceLocator.resolve(CardRepository::class.java, null))
            11 -> CatalogBifurcator(ServiceLocator.resolve(CardRepository::class.java, null))
            12 -> GetUserCategoriesUseCase(ServiceLocator.resolve(CardRepository::class.java, null))
            // Like case 1, the dispatcher is fixed to Dispatchers.IO. The datasource is resolved
            // under the DataSource type, not the concrete CatalogRemoteDatasource built in case 1.
            13 -> CalculatorCatalogRepository(Dispatchers.IO, ServiceLocator.resolve(DataSource::class.java, null), ServiceLocator.resolve(TransactionRepo::class.java, null))
            14 -> GetProductUseCase(ServiceLocator.resolve(CardRepository::class.java, null))
            15 -> CreateProductUseCase(ServiceLocator.resolve(CardRepository::class.java, null))
            16 -> EditProductUseCase(ServiceLocator.resolve(CardRepository::class.java, null))
            17 -> GetCategoryUseCase(ServiceLocator.resolve(CardRepository::class.java, null))
            18 -> UpdateCategoriesOrderUseCase(ServiceLocator.resolve(CardRepository::class.java, null))
            19 -> NewProductPricePresenter(ServiceLocator.resolve(PriceConfig::class.java, null))
            20 -> CreateVariantsUseCase(ServiceLocator.resolve(CardRepository::class.java, null))
            21 -> CreateCategoryUseCase(ServiceLocator.resolve(CardRepository::class.java, null))
            22 -> UpdateCategoryUseCase(ServiceLocator.resolve(CardRepository::class.java, null))
            23 -> DeleteCategoryUseCase(ServiceLocator.resolve(CardRepository::class.java, null))
            // Resolves fourteen dependencies, each built by a case above (7, 9 to 12, 14 to 18, 20
            // to 23). The argument order must match CatalogUseCase's constructor positions, so
            // adding or reordering a use case means editing both places together.
            24 -> CatalogUseCase(ServiceLocator.resolve(CatalogRepositoryHolder::class.java, null), ServiceLocator.resolve(GetCategoryProductsUseCase::class.java, null), ServiceLocator.resolve(DeleteProductUseCase::class.java, null), ServiceLocator.resolve(CatalogBifurcator::class.java, null), ServiceLocator.resolve(GetUserCategoriesUseCase::class.java, null), ServiceLocator.resolve(GetProductUseCase::class.java, null), ServiceLocator.resolve(CreateProductUseCase::class.java, null), ServiceLocator.resolve(EditProductUseCase::class.java, null), ServiceLocator.resolve(GetCategoryUseCase::class.java, null), ServiceLocator.resolve(UpdateCategoriesOrderUseCase::class.java, null), ServiceLocator.resolve(CreateVariantsUseCase::class.java, null), ServiceLocator.resolve(CreateCategoryUseCase::class.java, null), ServiceLocator.resolve(UpdateCategoryUseCase::class.java, null), ServiceLocator.resolve(DeleteCategoryUseCase::class.java, null))
            25 -> OmniChannelSubscriber()
            26 -> CatalogBifurcatorPresenter(ServiceLocator.resolve(CatalogModel::class.java, null), ServiceLocator.resolve(ErrorTracker::class.java, null))
            // CatalogUseCase here comes from case 24, and case 26's presenter in turn resolves
            // this model.
            27 -> CatalogModel(ServiceLocator.resolve(CatalogUseCase::class.java, null), ServiceLocator.resolve(TransactionRepo::class.java, null))
            28 -> {
                // Exact class match first, then any assignable instance
                var found: Any? = (params.values as Iterable<*>).firstOrNull { it != null && (it.javaClass == Category::class.java) }
                if (found == null) {
                    // Reached only when no element's runtime class is exactly Category. It takes
                    // the first element whose class is Category or a subtype, in iteration order.
                    found = (params.values as Iterable<*>).firstOrNull { it != null && Category::class.java.isAssignableFrom(it.javaClass) }
                }
                // The safe cast yields null when neither pass found anything, so
                // CreateProductPresenter receives a null Category instead of the call failing
                // here.
                CreateProductPresenter(found as? Category, ServiceLocator.resolve(ErrorTracker::class.java, null))
            }
            else -> {
                // Exact class match first, then any assignable instance
                var found: Any? = (params.values as Iterable<*>).firstOrNull { it != null && (it.javaClass == ImageCroppingView::class.java) }
                if (found == null) {
                    // Runs only when the exact-class pass found nothing. It accepts any instance
                    // whose class is assignable to ImageCroppingView, which includes implementing
                    // classes if ImageCroppingView is an interface.
                    found = (params.values as Iterable<*>).firstOrNull { it != null && ImageCroppingView::class.java.isAssignableFrom(it.javaClass) }
                }
                // When params holds no matching view, the presenter is constructed with null, so
                // no error is raised at this point.
                ImageManipulationPresenter(found as? ImageCroppingView)
            }
        }
    }
}
