/*
 * Registers the catalog feature's presenters, view models, use cases, repositories and data
 * sources in a DependencyContainer, so that each can later be looked up by its type. The inject
 * method keeps no state of its own. For each key class it asks the container for a binder and
 * attaches a provider object to it. Every binding here uses bindProvider with one of three factory
 * classes, DependencyFactory, ModuleFactory or ProviderFactory, each built with an integer
 * argument, so no catalog type is constructed directly while inject runs.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.presentation.features.omnichannel.analytics.OmnichannelAnalytics
import com.mercadopago.android.isp.point.commons.presentation.features.omnichannel.subscriber.OmniChannelSubscriber
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.CardRepository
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
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.CatalogItem2
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.CatalogModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.CreateCategoryModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.EditCategoryModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.EditCategoryProductsModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.EditProductCategoryModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.EditProductModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.EditProductVariantsModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.PriceConfig
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.ProductVariantsModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.ProductsListModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.CatalogBifurcatorPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.CatalogEditNamePresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.CategoriesListPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.CategoryProductsPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.CreateCategoryModalPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.CreateCategoryPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.CreateProductPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditCategoryLandscapePresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditCategoryPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditCategoryProductsPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditProductCategoryActivityPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditProductCategoryPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditProductLandscapePresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditProductPortraitPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditProductPresenterX
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditProductVariantPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.ImageManipulationPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.NewProductPricePresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.ProductVariantsPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.ProductsListPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.AbstractCatalogFragment
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.DataSource
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.repository.CatalogRepository
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.repository.CatalogRepositorySource
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog.presenters.CatalogPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.search.presenters.SearchPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.variants.presenters.SelectProductVariantPresenter

/**
 * Implements FlowDiInjector and holds no fields, so what inject registers depends only on the
 * container passed in.
 */
class CatalogPresenterModule : FlowDiInjector {
    /**
     * Each statement pairs a key class, which other code will ask for, with a newly created
     * factory, which bindProvider attaches to that key's binder. Across the modules in this
     * package no factory class gets the same integer twice. Here ModuleFactory takes every value
     * from 0 to 29, ProviderFactory takes 0 to 14 and DependencyFactory takes 17 to 29, and the
     * other modules use the remaining values.
     */
    override fun inject(container: DependencyContainer) {
        // The fragment base class is bound next to presenters. Its DependencyFactory(27) falls
        // between CategoryProductsPresenter's 26 and EditCategoryProductsModel's 28 further down,
        // so the integers do not follow the order of these lines.
        container.createBinder(AbstractCatalogFragment::class.java).bindProvider(DependencyFactory(27))
        // CatalogRepository, DataSource and CatalogRepositorySource are three separate keys with
        // separate factories, so changing one binding leaves the other two as they are.
        container.createBinder(CatalogRepository::class.java).bindProvider(DependencyFactory(19))
        container.createBinder(DataSource::class.java).bindProvider(ModuleFactory(1))
        container.createBinder(CatalogRepositorySource::class.java).bindProvider(ModuleFactory(13))
        // The omnichannel subscriber and analytics come from the isp commons presentation package,
        // unlike the catalog types around them, which come from the payment flow library.
        container.createBinder(OmniChannelSubscriber::class.java).bindProvider(ModuleFactory(25))
        container.createBinder(OmnichannelAnalytics::class.java).bindProvider(ProviderFactory(5))
        // This CatalogPresenter is the catalogV3 one. The pdv.catalog presenters that follow are
        // each paired with their own model key where one exists, such as ProductsListPresenter
        // with ProductsListModel and ProductVariantsPresenter with ProductVariantsModel.
        container.createBinder(CatalogPresenter::class.java).bindProvider(ProviderFactory(6))
        container.createBinder(ProductsListPresenter::class.java).bindProvider(ProviderFactory(7))
        container.createBinder(ProductsListModel::class.java).bindProvider(ProviderFactory(8))
        container.createBinder(ProductVariantsPresenter::class.java).bindProvider(ProviderFactory(9))
        container.createBinder(ProductVariantsModel::class.java).bindProvider(ModuleFactory(8))
        container.createBinder(NewProductPricePresenter::class.java).bindProvider(ModuleFactory(19))
        container.createBinder(PriceConfig::class.java).bindProvider(ProviderFactory(0))
        container.createBinder(EditProductCategoryPresenter::class.java).bindProvider(ProviderFactory(10))
        // Portrait and landscape product editors are distinct keys, just as EditCategoryPresenter
        // and EditCategoryLandscapePresenter are below, so each orientation is resolved through
        // its own provider.
        container.createBinder(EditProductPortraitPresenter::class.java).bindProvider(ProviderFactory(11))
        container.createBinder(EditProductLandscapePresenter::class.java).bindProvider(ProviderFactory(12))
        container.createBinder(EditProductCategoryModel::class.java).bindProvider(ProviderFactory(13))
        container.createBinder(EditProductCategoryActivityPresenter::class.java).bindProvider(ProviderFactory(14))
        // From here the product and category editing presenters switch to DependencyFactory, each
        // followed by its model key: EditProductModel, EditProductVariantsModel, EditCategoryModel
        // and, after CategoryProductsPresenter, EditCategoryProductsModel.
        container.createBinder(EditProductPresenterX::class.java).bindProvider(DependencyFactory(17))
        container.createBinder(EditProductModel::class.java).bindProvider(DependencyFactory(18))
        container.createBinder(EditProductVariantPresenter::class.java).bindProvider(DependencyFactory(20))
        container.createBinder(EditProductVariantsModel::class.java).bindProvider(DependencyFactory(21))
        container.createBinder(EditCategoryPresenter::class.java).bindProvider(DependencyFactory(22))
        container.createBinder(EditCategoryModel::class.java).bindProvider(DependencyFactory(23))
        container.createBinder(EditCategoryLandscapePresenter::class.java).bindProvider(DependencyFactory(24))
        container.createBinder(EditCategoryProductsPresenter::class.java).bindProvider(DependencyFactory(25))
        container.createBinder(CategoryProductsPresenter::class.java).bindProvider(DependencyFactory(26))
        container.createBinder(EditCategoryProductsModel::class.java).bindProvider(DependencyFactory(28))
        container.createBinder(CreateCategoryPresenter::class.java).bindProvider(DependencyFactory(29))
        // Category creation and listing, and then the catalog's cache, error analytics and
        // repositories, use ModuleFactory with rising integers 0, 2, 3, 4 and onward; 1 was
        // already given to DataSource above.
        container.createBinder(CreateCategoryModalPresenter::class.java).bindProvider(ModuleFactory(0))
        container.createBinder(CreateCategoryModel::class.java).bindProvider(ModuleFactory(2))
        container.createBinder(CategoriesListPresenter::class.java).bindProvider(ModuleFactory(3))
        container.createBinder(CatalogCacheModel::class.java).bindProvider(ModuleFactory(4))
        container.createBinder(CatalogAnalyticsErrors::class.java).bindProvider(ModuleFactory(5))
        // This CardRepository comes from the payment flow domain package. It is not the isp
        // commons CardRepository that CloseRegisterModule binds, and the two are separate keys
        // despite sharing a simple name.
        container.createBinder(CardRepository::class.java).bindProvider(ModuleFactory(6))
        // CatalogRepositoryHolder and CatalogBifurcator come from the same catalogBifurcator
        // package, and CatalogBifurcatorPresenter is bound near the end. All three are independent
        // keys with their own factories.
        container.createBinder(CatalogRepositoryHolder::class.java).bindProvider(ModuleFactory(7))
        // Use cases for reading, creating, editing, deleting and reordering products, categories
        // and variants each get their own key. CatalogUseCase, at ModuleFactory(24), is a further
        // key separate from all of them.
        container.createBinder(GetCategoryProductsUseCase::class.java).bindProvider(ModuleFactory(9))
        container.createBinder(DeleteProductUseCase::class.java).bindProvider(ModuleFactory(10))
        container.createBinder(CatalogBifurcator::class.java).bindProvider(ModuleFactory(11))
        container.createBinder(GetUserCategoriesUseCase::class.java).bindProvider(ModuleFactory(12))
        container.createBinder(GetProductUseCase::class.java).bindProvider(ModuleFactory(14))
        container.createBinder(CreateProductUseCase::class.java).bindProvider(ModuleFactory(15))
        container.createBinder(EditProductUseCase::class.java).bindProvider(ModuleFactory(16))
        container.createBinder(GetCategoryUseCase::class.java).bindProvider(ModuleFactory(17))
        container.createBinder(UpdateCategoriesOrderUseCase::class.java).bindProvider(ModuleFactory(18))
        container.createBinder(CreateVariantsUseCase::class.java).bindProvider(ModuleFactory(20))
        container.createBinder(CreateCategoryUseCase::class.java).bindProvider(ModuleFactory(21))
        container.createBinder(UpdateCategoryUseCase::class.java).bindProvider(ModuleFactory(22))
        container.createBinder(DeleteCategoryUseCase::class.java).bindProvider(ModuleFactory(23))
        container.createBinder(CatalogUseCase::class.java).bindProvider(ModuleFactory(24))
        container.createBinder(CatalogBifurcatorPresenter::class.java).bindProvider(ModuleFactory(26))
        container.createBinder(CatalogModel::class.java).bindProvider(ModuleFactory(27))
        container.createBinder(CreateProductPresenter::class.java).bindProvider(ModuleFactory(28))
        container.createBinder(ImageManipulationPresenter::class.java).bindProvider(ModuleFactory(29))
        // The last four keys go back to ProviderFactory with 1 to 4, filling the values below the
        // 5 given to OmnichannelAnalytics. CatalogItem2, a model class, is bound the same way as
        // the presenters.
        container.createBinder(CatalogEditNamePresenter::class.java).bindProvider(ProviderFactory(1))
        container.createBinder(SearchPresenter::class.java).bindProvider(ProviderFactory(2))
        container.createBinder(SelectProductVariantPresenter::class.java).bindProvider(ProviderFactory(3))
        container.createBinder(CatalogItem2::class.java).bindProvider(ProviderFactory(4))
    }
}
