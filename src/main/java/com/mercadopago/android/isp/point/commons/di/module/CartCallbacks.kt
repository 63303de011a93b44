/*
 * Builds dependencies on demand: one callable class stands for many factories, and the fixed
 * factoryIndex picks which object invoke returns. Some branches take values the caller put in
 * moduleParams, such as a lifecycle owner, a product, a cart, a category or a flag. Others resolve
 * their collaborators from ServiceLocator with null params, and a few create a no-arg instance or
 * return an existing object. Several branches resolve a type that another branch builds, so a
 * chain such as 18 → 17 → 15 → 16 only works if the locator routes those types to matching
 * factories.
 */
package com.mercadopago.android.isp.point.commons.di.module

import androidx.lifecycle.LifecycleOwner
import com.mercadopago.android.isp.point.commons.data.ignite.IgniteUseCase
import com.mercadopago.android.isp.point.commons.data.repository.IgniteRepositoryImpl
import com.mercadopago.android.isp.point.commons.data.repository.InitiativeDataRepository
import com.mercadopago.android.isp.point.commons.data.repository.InitiativeRepositoryImpl
import com.mercadopago.android.isp.point.commons.data.repository.LocalDataSourceRepositoryImpl
import com.mercadopago.android.isp.point.commons.data.repository.PaymentRepository
import com.mercadopago.android.isp.point.commons.data.repository.SettingsRepository
import com.mercadopago.android.isp.point.commons.data.service.remote.IgniteInitiativeService
import com.mercadopago.android.isp.point.commons.domain.repository.OperationRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.CongratsModelUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.StateTipUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.TipsUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initiative.InitiativeUseCase
import com.mercadopago.android.isp.point.commons.presentation.congrats.analytics.CongratsTracker
import com.mercadopago.android.isp.point.commons.presentation.features.omnichannel.analytics.OmnichannelAnalytics
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.di.factories.CatalogModelFactory
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TransactionRepo
import com.mercadopago.payment.flow.fcu.di.ModuleParams
import com.mercadopago.payment.flow.fcu.di.exceptions.ParameterNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogUseCase
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.views.CongratsView
import com.mercadopago.payment.flow.fcu.module.error.analytics.ErrorAnalytics
import com.mercadopago.payment.flow.fcu.module.error.factory.MlbMessagesFactory
import com.mercadopago.payment.flow.fcu.module.error.factory.MultiSiteMessagesFactory
import com.mercadopago.payment.flow.fcu.module.error.factory.SiteMessagesDispatcher
import com.mercadopago.payment.flow.fcu.module.error.presenter.ViewErrorPresenter
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineEntityMapper
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.CatalogItem
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.EditProductCategoryModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.EditProductModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.PriceConfig
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.ProductVariantsModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.ProductsListModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.CatalogEditNamePresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditProductCategoryActivityPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditProductCategoryPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditProductLandscapePresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditProductPortraitPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.ProductVariantsPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.ProductsListPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.repository.CatalogRepository
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog.presenters.CatalogPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.search.presenters.SearchPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.variants.presenters.SelectProductVariantPresenter
import com.mercadopago.payment.flow.fcu.utils.coroutines.CoroutineRunner
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker
import com.mercadopago.payment.flow.fcu.utils.validators.PhoneInfo

/**
 * Dependency factories selected by index. Each one builds a component from the
 * passed module parameters (matched by type) or from the service locator.
 */
class CartCallbacks(@JvmField val factoryIndex: Int) : (ModuleParams) -> Any {
    /**
     * The result is typed Any, so the caller must cast it to the expected type. Branches that call
     * a constructor give a new instance on each call. The index never changes after construction,
     * and any value outside 0–28, negative ones included, falls to the else branch.
     */
    override fun invoke(moduleParams: ModuleParams): Any =
        when (factoryIndex) {
            // No-arg branches never read moduleParams, so any values passed with them are ignored.
            0 -> PriceConfig()
            1 -> CatalogEditNamePresenter()
            2 -> {
                // Lookup is two-pass. An exact-class match is tried across all params first,
                // and the isAssignableFrom subtype scan runs only if that finds nothing. Within a
                // pass the first non-null match in list order wins, so with two LifecycleOwners
                // the earlier one is used. No match throws ParameterNotFoundException naming the
                // type.
                val param0 = (moduleParams.params.firstOrNull{ it != null && (it.javaClass == LifecycleOwner::class.java) }
                    ?: moduleParams.params.firstOrNull{ it != null && LifecycleOwner::class.java.isAssignableFrom(it::class.java) }) as? LifecycleOwner ?: throw ParameterNotFoundException("No value found for type '${LifecycleOwner::class.qualifiedName}'")
                // CatalogRepository always comes from the locator, never from moduleParams, so one
                // passed in params is ignored. The hard cast throws if the locator returns null or
                // an unrelated type.
                val param1 = /*Non-primitive types*/ServiceLocator.resolveWithParams(CatalogRepository::class.java, null) as CatalogRepository
                SearchPresenter(param0, param1)
            }
            // All three arguments are required. They are looked up in order, so a missing
            // LifecycleOwner throws before Product or Cart is checked.
            3 -> {
                // This uses the same two-pass lookup as index 2, with the exact-class pass first
                // and the subtype pass second.
                val param0 = (moduleParams.params.firstOrNull{ it != null && (it.javaClass == LifecycleOwner::class.java) }
                    ?: moduleParams.params.firstOrNull{ it != null && LifecycleOwner::class.java.isAssignableFrom(it::class.java) }) as? LifecycleOwner ?: throw ParameterNotFoundException("No value found for type '${LifecycleOwner::class.qualifiedName}'")
                // The exact pass compares javaClass with ==, so a subclass instance of Product is
                // found only in the second, isAssignableFrom pass.
                val param1 = (moduleParams.params.firstOrNull{ it != null && (it.javaClass == Product::class.java) }
                    ?: moduleParams.params.firstOrNull{ it != null && Product::class.java.isAssignableFrom(it::class.java) }) as? Product ?: throw ParameterNotFoundException("No value found for type '${Product::class.qualifiedName}'")
                // With no Cart in params, ParameterNotFoundException names Cart's qualified name,
                // even though the owner and product were already found.
                val param2 = (moduleParams.params.firstOrNull{ it != null && (it.javaClass == Cart::class.java) }
                    ?: moduleParams.params.firstOrNull{ it != null && Cart::class.java.isAssignableFrom(it::class.java) }) as? Cart ?: throw ParameterNotFoundException("No value found for type '${Cart::class.qualifiedName}'")
                SelectProductVariantPresenter(param0, param1, param2)
            }
            // A new CatalogModelFactory is created on every call. The cast throws if create()
            // returns something that is not a CatalogItem.
            4 -> CatalogModelFactory().create() as CatalogItem
            5 -> OmnichannelAnalytics()
            // Arguments are resolved in order: owner, then repository, then cart. So the locator
            // is called for CatalogRepository before a missing Cart raises
            // ParameterNotFoundException.
            6 -> {
                val param0 = (moduleParams.params.firstOrNull{ it != null && (it.javaClass == LifecycleOwner::class.java) }
                    ?: moduleParams.params.firstOrNull{ it != null && LifecycleOwner::class.java.isAssignableFrom(it::class.java) }) as? LifecycleOwner ?: throw ParameterNotFoundException("No value found for type '${LifecycleOwner::class.qualifiedName}'")
                val param1 = /*Non-primitive types*/ServiceLocator.resolveWithParams(CatalogRepository::class.java, null) as CatalogRepository
                val param2 = (moduleParams.params.firstOrNull{ it != null && (it.javaClass == Cart::class.java) }
                    ?: moduleParams.params.firstOrNull{ it != null && Cart::class.java.isAssignableFrom(it::class.java) }) as? Cart ?: throw ParameterNotFoundException("No value found for type '${Cart::class.qualifiedName}'")
                CatalogPresenter(param0, param1, param2)
            }
            7 -> {
                // ProductsListModel is resolved through the locator; index 8 is the branch here
                // that constructs that type.
                val param0 = /*Non-primitive types*/ServiceLocator.resolveWithParams(ProductsListModel::class.java, null) as ProductsListModel
                ProductsListPresenter(param0)
            }
            8 -> {
                val param0 = /*Non-primitive types*/ServiceLocator.resolveWithParams(CatalogUseCase::class.java, null) as CatalogUseCase
                val param1 = /*Non-primitive types*/ServiceLocator.resolveWithParams(TransactionRepo::class.java, null) as TransactionRepo
                // The argument order is CatalogUseCase then TransactionRepo, the reverse of index
                // 13, which builds EditProductCategoryModel from TransactionRepo then
                // CatalogUseCase.
                ProductsListModel(param0, param1)
            }
            9 -> {
                // Product is optional here. When none is passed, `as? Product ?: null` gives null
                // instead of throwing, and the presenter receives null.
                val param0 = (moduleParams.params.firstOrNull{ it != null && (it.javaClass == Product::class.java) }
                    ?: moduleParams.params.firstOrNull{ it != null && Product::class.java.isAssignableFrom(it::class.java) }) as? Product ?: null
                val param1 = /*Non-primitive types*/ServiceLocator.resolveWithParams(ProductVariantsModel::class.java, null) as ProductVariantsModel
                ProductVariantsPresenter(param0, param1)
            }
            10 -> {
                // The lookup uses javaObjectType because params hold boxed values; a passed `true`
                // is a java.lang.Boolean and matches in the exact pass. The flag is required, and
                // if several Booleans are passed the first in list order is used.
                val param0 = (moduleParams.params.firstOrNull{ it != null && (it.javaClass == Boolean::class.javaObjectType) }
                    ?: moduleParams.params.firstOrNull{ it != null && Boolean::class.javaObjectType.isAssignableFrom(it::class.java) }) as? Boolean ?: throw ParameterNotFoundException("No value found for type '${Boolean::class.qualifiedName}'")
                // Category is optional like Product above, so a missing category becomes a null
                // argument rather than an exception.
                val param1 = (moduleParams.params.firstOrNull{ it != null && (it.javaClass == Category::class.java) }
                    ?: moduleParams.params.firstOrNull{ it != null && Category::class.java.isAssignableFrom(it::class.java) }) as? Category ?: null
                // EditProductCategoryModel is the type that index 13 constructs from
                // TransactionRepo and CatalogUseCase.
                val param2 = /*Non-primitive types*/ServiceLocator.resolveWithParams(EditProductCategoryModel::class.java, null) as EditProductCategoryModel
                EditProductCategoryPresenter(param0, param1, param2)
            }
            11 -> {
                // Index 11 and index 12 read their arguments the same way and differ only in the
                // presenter they construct. Both accept a missing Product as null.
                val param0 = (moduleParams.params.firstOrNull{ it != null && (it.javaClass == Product::class.java) }
                    ?: moduleParams.params.firstOrNull{ it != null && Product::class.java.isAssignableFrom(it::class.java) }) as? Product ?: null
                val param1 = /*Non-primitive types*/ServiceLocator.resolveWithParams(EditProductModel::class.java, null) as EditProductModel
                EditProductPortraitPresenter(param0, param1)
            }
            12 -> {
                val param0 = (moduleParams.params.firstOrNull{ it != null && (it.javaClass == Product::class.java) }
                    ?: moduleParams.params.firstOrNull{ it != null && Product::class.java.isAssignableFrom(it::class.java) }) as? Product ?: null
                val param1 = /*Non-primitive types*/ServiceLocator.resolveWithParams(EditProductModel::class.java, null) as EditProductModel
                EditProductLandscapePresenter(param0, param1)
            }
            13 -> {
                // Both collaborators are resolved fresh from the locator on each call; nothing is
                // cached inside this class.
                val param0 = /*Non-primitive types*/ServiceLocator.resolveWithParams(TransactionRepo::class.java, null) as TransactionRepo
                val param1 = /*Non-primitive types*/ServiceLocator.resolveWithParams(CatalogUseCase::class.java, null) as CatalogUseCase
                EditProductCategoryModel(param0, param1)
            }
            14 -> {
                // This presenter gets only the error tracker, unlike the category presenter at
                // index 10, which takes caller-supplied values.
                val param0 = /*Non-primitive types*/ServiceLocator.resolveWithParams(ErrorTracker::class.java, null) as ErrorTracker
                EditProductCategoryActivityPresenter(param0)
            }
            15 -> {
                // InitiativeUseCase is resolved from the locator, and index 16 is the branch here
                // that constructs it.
                val param0 = /*Non-primitive types*/ServiceLocator.resolveWithParams(InitiativeUseCase::class.java, null) as InitiativeUseCase
                IgniteUseCase(param0)
            }
            16 -> {
                // This is the bottom of the 17 → 15 → 16 chain: it needs only an
                // OperationRepository.
                val param0 = /*Non-primitive types*/ServiceLocator.resolveWithParams(OperationRepository::class.java, null) as OperationRepository
                InitiativeUseCase(param0)
            }
            17 -> {
                // IgniteUseCase is the type index 15 builds. If that resolution fails, the
                // SettingsRepository and SessionInfoSource lookups never run.
                val param0 = /*Non-primitive types*/ServiceLocator.resolveWithParams(IgniteUseCase::class.java, null) as IgniteUseCase
                val param1 = /*Non-primitive types*/ServiceLocator.resolveWithParams(SettingsRepository::class.java, null) as SettingsRepository
                val param2 = /*Non-primitive types*/ServiceLocator.resolveWithParams(SessionInfoSource::class.java, null) as SessionInfoSource
                StateTipUseCase(param0, param1, param2)
            }
            18 -> {
                // StateTipUseCase is the type index 17 builds, so resolving it may pull in
                // IgniteUseCase, SettingsRepository and SessionInfoSource as well.
                val param0 = /*Non-primitive types*/ServiceLocator.resolveWithParams(StateTipUseCase::class.java, null) as StateTipUseCase
                val param1 = /*Non-primitive types*/ServiceLocator.resolveWithParams(PaymentRepository::class.java, null) as PaymentRepository
                TipsUseCase(param0, param1)
            }
            19 -> {
                // CongratsView comes from the locator with null params, so no caller-supplied view
                // from moduleParams is used.
                val param0 = /*Non-primitive types*/ServiceLocator.resolveWithParams(CongratsView::class.java, null) as CongratsView
                CongratsModelUseCase(param0)
            }
            20 -> {
                // Index 20 and index 21 each resolve their own NetworkHelper; whether both get the
                // same instance depends on how the locator registers it.
                val param0 = /*Non-primitive types*/ServiceLocator.resolveWithParams(NetworkHelper::class.java, null) as NetworkHelper
                val param1 = /*Non-primitive types*/ServiceLocator.resolveWithParams(InitiativeDataRepository::class.java, null) as InitiativeDataRepository
                InitiativeRepositoryImpl(param0, param1)
            }
            21 -> {
                val param0 = /*Non-primitive types*/ServiceLocator.resolveWithParams(NetworkHelper::class.java, null) as NetworkHelper
                val param1 = /*Non-primitive types*/ServiceLocator.resolveWithParams(IgniteInitiativeService::class.java, null) as IgniteInitiativeService
                IgniteRepositoryImpl(param0, param1)
            }
            22 -> {
                // The repository receives the AdviceDataSourceFactory itself rather than a data
                // source built from it.
                val param0 = /*Non-primitive types*/ServiceLocator.resolveWithParams(AdviceDataSourceFactory::class.java, null) as AdviceDataSourceFactory
                LocalDataSourceRepositoryImpl(param0)
            }
            // Index 23 through index 25 build new instances with no arguments and no locator
            // lookups.
            23 -> CongratsTracker()
            24 -> PhoneInfo()
            25 -> CoroutineRunner()
            26 -> {
                // The five collaborators are resolved in constructor-argument order. The first
                // lookup that fails or returns the wrong type stops the branch before
                // ViewErrorPresenter is built.
                val param0 = /*Non-primitive types*/ServiceLocator.resolveWithParams(FlowNavigator::class.java, null) as FlowNavigator
                val param1 = /*Non-primitive types*/ServiceLocator.resolveWithParams(FlowStateRepository::class.java, null) as FlowStateRepository
                val param2 = /*Non-primitive types*/ServiceLocator.resolveWithParams(ErrorAnalytics::class.java, null) as ErrorAnalytics
                val param3 = /*Non-primitive types*/ServiceLocator.resolveWithParams(SessionInfoSource::class.java, null) as SessionInfoSource
                val param4 = /*Non-primitive types*/ServiceLocator.resolveWithParams(OfflineDeclineEntityMapper::class.java, null) as OfflineDeclineEntityMapper
                ViewErrorPresenter(param0, param1, param2, param3, param4)
            }
            // Index 27, index 28 and the else branch return the referenced values themselves
            // instead of constructing them, so every call yields the same value.
            27 -> MultiSiteMessagesFactory
            28 -> MlbMessagesFactory
            else -> SiteMessagesDispatcher
        }
}
