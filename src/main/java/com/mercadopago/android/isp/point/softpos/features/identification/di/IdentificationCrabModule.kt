/*
 * Sets up the identification feature's model, site repository, use cases, analytics, presenter
 * model and view model for dependency injection, one property per type. Each property's run block
 * builds a definition lambda and hands it to dependencyModuleContainer inside a Koin single or
 * factory declaration. The block then returns a delegate keyed by the same empty name and class.
 * Definitions pull collaborators from other modules' properties and from properties declared
 * earlier in this object, casting each to the type the constructor expects. Five types are
 * declared single and three factory.
 */
package com.mercadopago.android.isp.point.softpos.features.identification.di

import com.google.gson.Gson
import com.mercadopago.android.isp.point.commons.core.CommonsCore
import com.mercadopago.android.isp.point.softpos.commons.di.CommonsModuleDI
import com.mercadopago.android.isp.point.softpos.commons.domain.di.CommonDomainCrabModule
import com.mercadopago.android.isp.point.softpos.commons.domain.usecase.ResetTransientFlowStateUseCase
import com.mercadopago.android.isp.point.softpos.core.flowengine.di.TtpFlowEngineModuleV2
import com.mercadopago.android.isp.point.softpos.di.module.BaseModuleCrabDI
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsDataModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.features.identification.data.analytics.IdentificationAnalytics
import com.mercadopago.android.isp.point.softpos.features.identification.data.repository.SiteRepositoryImpl
import com.mercadopago.android.isp.point.softpos.features.identification.domain.model.IdentificationModel
import com.mercadopago.android.isp.point.softpos.features.identification.domain.model.IdentificationPresenterModel
import com.mercadopago.android.isp.point.softpos.features.identification.domain.repository.SiteRepository
import com.mercadopago.android.isp.point.softpos.features.identification.domain.usecase.IdentificationModelImpl
import com.mercadopago.android.isp.point.softpos.features.identification.domain.usecase.SetIdentificationOutputUseCase
import com.mercadopago.android.isp.point.softpos.features.identification.domain.usecase.ValidateDocumentUseCase
import com.mercadopago.android.isp.point.softpos.features.identification.presentation.viewmodel.IdentificationViewModel
import com.mercadopago.payment.flow.fcu.core.datasources.FlowDataStore
import com.mercadopago.payment.flow.fcu.core.helpers.IdentificationTracker
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.AppUserRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.error.factory.CardTokenRejectionMessageFactory
import com.mercadopago.payment.flow.fcu.module.error.factory.CardTokenRejectionMessageFactoryImpl
import org.koin.core.qualifier.StringQualifier

/**
 * Each dependency is registered in the module container as a Koin definition
 * (empty qualifier) and exposed through a delegate keyed by its type.
 */
object IdentificationCrabModule : com.quanerex.android.crab_di_android.core.module.b() {

    /**
     * Models
     */

    val identificationModel = run {
        // The definition is an extension lambda on the resolver type, so it builds nothing until
        // the Koin declaration below invokes it. IdentificationModelImpl takes no arguments, so
        // this definition reads no other property.
        val definition: com.quanerex.android.crab_di_android.core.resolvers.b.() -> IdentificationModel = {
            IdentificationModelImpl()
        }
        // Stored in a local so the same container is both the target of the a call and the
        // argument given to each new resolver when Koin runs the definition.
        val container = dependencyModuleContainer
        container.a("", IdentificationModel::class.java) {
            // In Koin, single builds the instance on the first request and then reuses it. The
            // empty StringQualifier matches the empty name in the key passed to a and to the
            // delegate, so all three refer to one definition.
            single<IdentificationModel>(StringQualifier("")) {
                // A new resolver around this module's container is made on each invocation and
                // becomes the lambda's receiver.
                definition(com.quanerex.android.crab_di_android.core.resolvers.b(container))
            }
        }
        // The value of run, and so of the property, is this delegate. Other definitions reach the
        // dependency through it by calling b on the property, as the later blocks do.
        com.quanerex.android.crab_di_android.core.delegate.a(
            com.quanerex.android.crab_di_android.core.keys.a("", IdentificationModel::class.java),
            this
        )
    }

    /**
     * Repositories
     */

    val siteRepository = run {
        // Both collaborators come from CommonsDataModule. Each as cast throws ClassCastException
        // if the returned value is not a FlowDataStore or Gson. The cast happens only when this
        // lambda runs, not when the object is initialised.
        val definition: com.quanerex.android.crab_di_android.core.resolvers.b.() -> SiteRepository = {
            val dataStore = CommonsDataModule.flowDataStore.b() as FlowDataStore
            val gson = CommonsDataModule.gson.b() as Gson
            SiteRepositoryImpl(dataStore, gson)
        }
        val container = dependencyModuleContainer
        container.a("", SiteRepository::class.java) {
            single<SiteRepository>(StringQualifier("")) {
                definition(com.quanerex.android.crab_di_android.core.resolvers.b(container))
            }
        }
        com.quanerex.android.crab_di_android.core.delegate.a(
            com.quanerex.android.crab_di_android.core.keys.a("", SiteRepository::class.java),
            this
        )
    }

    /**
     * UseCases
     */

    val validateDocumentUseCase = run {
        // Depends only on the app user repository from CommonsRepositoryModule. The presenter
        // model definition below reads it through this property.
        val definition: com.quanerex.android.crab_di_android.core.resolvers.b.() -> ValidateDocumentUseCase = {
            val appUserRepository = CommonsRepositoryModule.appUserRepository.b() as AppUserRepository
            ValidateDocumentUseCase(appUserRepository)
        }
        val container = dependencyModuleContainer
        container.a("", ValidateDocumentUseCase::class.java) {
            single<ValidateDocumentUseCase>(StringQualifier("")) {
                definition(com.quanerex.android.crab_di_android.core.resolvers.b(container))
            }
        }
        com.quanerex.android.crab_di_android.core.delegate.a(
            com.quanerex.android.crab_di_android.core.keys.a("", ValidateDocumentUseCase::class.java),
            this
        )
    }

    /**
     * Presenters
     */

    val identificationAnalytics = run {
        // No constructor arguments, so this single needs nothing from other modules. The presenter
        // model passes it in as its analytics parameter.
        val definition: com.quanerex.android.crab_di_android.core.resolvers.b.() -> IdentificationAnalytics = {
            IdentificationAnalytics()
        }
        val container = dependencyModuleContainer
        container.a("", IdentificationAnalytics::class.java) {
            single<IdentificationAnalytics>(StringQualifier("")) {
                definition(com.quanerex.android.crab_di_android.core.resolvers.b(container))
            }
        }
        com.quanerex.android.crab_di_android.core.delegate.a(
            com.quanerex.android.crab_di_android.core.keys.a("", IdentificationAnalytics::class.java),
            this
        )
    }

    /**
     * Declared after validateDocumentUseCase and identificationAnalytics because its definition
     * reads both properties. Object properties are initialised top to bottom, so both are set
     * before this block runs.
     */
    val identificationPresenterModel = run {
        // Gathers five collaborators from three modules: two repositories, the use case and
        // analytics from this object, and the tracker from BaseModuleCrabDI. They are passed by
        // name so that constructor parameter order does not matter.
        val definition: com.quanerex.android.crab_di_android.core.resolvers.b.() -> IdentificationPresenterModel = {
            val sessionRepository = CommonsRepositoryModule.sessionRepository.b() as SessionRepository
            val appUserRepository = CommonsRepositoryModule.appUserRepository.b() as AppUserRepository
            val validateDocumentUseCase = IdentificationCrabModule.validateDocumentUseCase.b() as ValidateDocumentUseCase
            val identificationAnalytics = IdentificationCrabModule.identificationAnalytics.b() as IdentificationAnalytics
            val identificationTracker = BaseModuleCrabDI.identificationTracker.b() as IdentificationTracker

            IdentificationPresenterModel(
                sessionRepository = sessionRepository,
                appUserRepository = appUserRepository,
                validateDocumentUseCase = validateDocumentUseCase,
                analytics = identificationAnalytics,
                identificationTracker = identificationTracker
            )
        }
        val container = dependencyModuleContainer
        container.a("", IdentificationPresenterModel::class.java) {
            single<IdentificationPresenterModel>(StringQualifier("")) {
                definition(com.quanerex.android.crab_di_android.core.resolvers.b(container))
            }
        }
        com.quanerex.android.crab_di_android.core.delegate.a(
            com.quanerex.android.crab_di_android.core.keys.a("", IdentificationPresenterModel::class.java),
            this
        )
    }

    /**
     * Reads flowStateRepository from TtpFlowEngineModuleV2, the same property the view model
     * definition also reads directly.
     */
    val setIdentificationOutputUseCase = run {
        val definition: com.quanerex.android.crab_di_android.core.resolvers.b.() -> SetIdentificationOutputUseCase = {
            val flowStateRepository = TtpFlowEngineModuleV2.flowStateRepository.b() as FlowStateRepository
            SetIdentificationOutputUseCase(flowStateRepository)
        }
        val container = dependencyModuleContainer
        container.a("", SetIdentificationOutputUseCase::class.java) {
            // Declared factory, unlike the singles above, so Koin runs this definition again on
            // every request rather than reusing one instance.
            factory<SetIdentificationOutputUseCase>(StringQualifier("")) {
                definition(com.quanerex.android.crab_di_android.core.resolvers.b(container))
            }
        }
        com.quanerex.android.crab_di_android.core.delegate.a(
            com.quanerex.android.crab_di_android.core.keys.a("", SetIdentificationOutputUseCase::class.java),
            this
        )
    }

    val cardTokenRejectionMessageFactory = run {
        // CardTokenRejectionMessageFactoryImpl is used as a value without a constructor call, so
        // it names an object. Every run of this factory definition therefore returns that same
        // instance.
        val definition: com.quanerex.android.crab_di_android.core.resolvers.b.() -> CardTokenRejectionMessageFactory = {
            CardTokenRejectionMessageFactoryImpl
        }
        val container = dependencyModuleContainer
        container.a("", CardTokenRejectionMessageFactory::class.java) {
            factory<CardTokenRejectionMessageFactory>(StringQualifier("")) {
                definition(com.quanerex.android.crab_di_android.core.resolvers.b(container))
            }
        }
        com.quanerex.android.crab_di_android.core.delegate.a(
            com.quanerex.android.crab_di_android.core.keys.a("", CardTokenRejectionMessageFactory::class.java),
            this
        )
    }

    val identificationViewModel = run {
        // Draws on the four earlier properties of this object plus three other modules. Every
        // property this lambda reads from this object is declared above it.
        val definition: com.quanerex.android.crab_di_android.core.resolvers.b.() -> IdentificationViewModel = {
            val identificationModel = IdentificationCrabModule.identificationModel.b() as IdentificationModel
            val identificationPresenterModel = IdentificationCrabModule.identificationPresenterModel.b() as IdentificationPresenterModel
            val setIdentificationOutputUseCase = IdentificationCrabModule.setIdentificationOutputUseCase.b() as SetIdentificationOutputUseCase
            val commonsCore = CommonsModuleDI.commonsCore.b() as CommonsCore
            val flowStateRepository = TtpFlowEngineModuleV2.flowStateRepository.b() as FlowStateRepository
            val cardTokenRejectionMessageFactory = IdentificationCrabModule.cardTokenRejectionMessageFactory.b() as CardTokenRejectionMessageFactory
            val resetTransientFlowStateUseCase = CommonDomainCrabModule.resetTransientFlowStateUseCase.b() as ResetTransientFlowStateUseCase

            IdentificationViewModel(
                identificationModel = identificationModel,
                identificationPresenterModel = identificationPresenterModel,
                setIdentificationOutputUseCase = setIdentificationOutputUseCase,
                commonsCore = commonsCore,
                flowStateRepository = flowStateRepository,
                cardTokenRejectionMessageFactory = cardTokenRejectionMessageFactory,
                resetTransientFlowStateUseCase = resetTransientFlowStateUseCase
            )
        }
        val container = dependencyModuleContainer
        container.a("", IdentificationViewModel::class.java) {
            // As a factory, each request runs the definition again and yields a new view model,
            // built from whatever the seven lookups above return at that moment.
            factory<IdentificationViewModel>(StringQualifier("")) {
                definition(com.quanerex.android.crab_di_android.core.resolvers.b(container))
            }
        }
        // Unlike the other blocks, the delegate comes from the android delegate package and its b
        // function rather than core's a. It is still keyed by the empty name and this class.
        com.quanerex.android.crab_di_android.android.delegate.b(
            com.quanerex.android.crab_di_android.core.keys.a("", IdentificationViewModel::class.java),
            this
        )
    }
}
