/*
 * Registers constructor lambdas with this module's container; each property holds the delegate
 * returned for one registration. The registration goes through one of two private helpers. provide
 * wraps the lambda in a Koin BeanDefinition of Kind.Factory, and single wraps it in one of
 * Kind.Singleton. Both helpers add the definition to dependencyModuleContainer under the requested
 * class and return a DependencyDelegate keyed by that class. Constructor arguments come from get()
 * on the container, and some of these lookups are qualified with "SellerApp".
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.mercadopago.android.isp.point.commons.core.CoreContract
import com.mercadopago.android.isp.point.commons.presentation.features.pos.model.PosInteractor
import com.mercadopago.android.isp.point.softpos.commons.SoftposCommons
import com.mercadopago.android.isp.point.softpos.commons.preferences.PreferencesRepository
import com.mercadopago.android.isp.point.softpos.commons.presentation.carousel.CarouselUseCases
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.badtap.BadTapCallback
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.SoftposInitiativeUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.SoftposMLAInitiativeUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.cardreader.GetCardReaderFeatureFlag
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.attestation.factory.AttestationStepProvider
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.service.nfc.NfcDeviceInfoProvider
import com.mercadopago.payment.flow.fcu.core.PointFlowMarker
import com.mercadopago.payment.flow.fcu.core.helpers.HelperCallback
import com.mercadopago.payment.flow.fcu.core.model.NotificationSmsModel
import com.mercadopago.payment.flow.fcu.core.model.SellerModel
import com.mercadopago.payment.flow.fcu.core.presenter.CartPaymentPresenter
import com.mercadopago.payment.flow.fcu.core.utils.tracker.posseller.PosSellerTracker2
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.GetPaymentMethodsFunctionAction
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.SetupInstallmentsAction
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_type.model.CardTypeModel
import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.views.CongratsView2
import com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.model.IdentificationModel
import com.mercadopago.payment.flow.fcu.helpers.PaymentHelper
import com.mercadopago.payment.flow.fcu.module.calculator.model.CalculatorDataModel
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyModel
import com.mercadopago.payment.flow.fcu.module.promotion.model.PromotionsDataSource
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineEntityMapper
import com.mercadopago.payment.flow.fcu.pdv.model.StorePosModel
import com.mercadopago.payment.flow.fcu.utils.paymentmediators.BeginCartPaymentMediator
import com.mercadopago.payment.flow.fcu.utils.validators.PhoneProcessor
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

/**
 * Twenty-four properties use provide and six use single. A property's name often differs from the
 * type it registers, and the delegate's key holds the registered type, not the property name.
 */
object BaseModuleCrabDI : DependencyModule() {

    val storePosModel = provide<StorePosModel> {
        StorePosModel(get())
    }

    val cardTypeModel = provide<CardTypeModel> {
        CardTypeModel(get())
    }

    internal val badTapHandler = provide<BadTapCallback> {
        // Looks up its argument with the "SellerApp" qualifier instead of an unqualified get().
        // NfcDeviceInfoProvider, AttestationStepProvider and PreferencesRepository use the same
        // qualified lookup.
        BadTapCallback(get("SellerApp"))
    }

    val getNfcAntennaInfo = provide<NfcDeviceInfoProvider> {
        NfcDeviceInfoProvider(get("SellerApp"))
    }

    /**
     * Registered under CoreContract whatever the property is called. Because provide uses
     * Kind.Factory, each resolution builds a new CoreContract.
     */
    val coroutineDispatchers = provide<CoreContract> {
        CoreContract(get())
    }

    val calculatorPaymentModel = provide<CalculatorDataModel> {
        CalculatorDataModel(get())
    }

    /**
     * Uses single, so the SoftposCommons built here is shared across resolutions instead of
     * rebuilt each time.
     */
    val validateVersionAndroid = single<SoftposCommons> {
        SoftposCommons(get())
    }

    val reversalsHelper = provide<PaymentHelper> {
        PaymentHelper(get())
    }

    /**
     * This and the other no-argument constructors in the module need nothing else registered in
     * the container.
     */
    val pixKeyModel = provide<PixKeyModel> {
        PixKeyModel()
    }

    val cartModel = provide<SellerModel> {
        SellerModel()
    }

    val beginCartPaymentMediator = provide<BeginCartPaymentMediator> {
        // Two unqualified get() calls; each resolves by the type Kotlin infers for that
        // constructor parameter.
        BeginCartPaymentMediator(get(), get())
    }

    val commonsInitializer = provide<PointFlowMarker> {
        PointFlowMarker(get())
    }

    val paymentInitializerMpos = provide<CartPaymentPresenter> {
        CartPaymentPresenter(get())
    }

    val setupInstallmentsFunctionAction = provide<SetupInstallmentsAction> {
        SetupInstallmentsAction(get())
    }

    val attestationTtpResourceFactory = provide<AttestationStepProvider> {
        AttestationStepProvider(get("SellerApp"))
    }

    val installmentsModel = provide<PromotionsDataSource> {
        PromotionsDataSource()
    }

    val carouselModel = provide<CarouselUseCases> {
        CarouselUseCases(get(), get())
    }

    val congratsModel = provide<CongratsView2> {
        CongratsView2()
    }

    val offlineDeclineMapper = provide<OfflineDeclineEntityMapper> {
        OfflineDeclineEntityMapper(get())
    }

    val openPosModel = provide<PosInteractor> {
        PosInteractor(get(), get(), get())
    }

    val phoneProcessor = single<PhoneProcessor> {
        PhoneProcessor()
    }

    val sendSmsModel = provide<NotificationSmsModel> {
        NotificationSmsModel(get())
    }

    val getPaymentMethodsFunctionAction = provide<GetPaymentMethodsFunctionAction> {
        // Built with a null Context and a null String, and nothing is taken from the container.
        // The casts give the nulls explicit types so the constructor call can be resolved.
        GetPaymentMethodsFunctionAction(null as android.content.Context?, null as String?)
    }

    val identificationModel = single<IdentificationModel> {
        IdentificationModel()
    }

    val posSellerTracker = single<PosSellerTracker2> {
        PosSellerTracker2()
    }

    val tracker = single<HelperCallback> {
        // Gets its PosSellerTracker2 by invoking the posSellerTracker delegate declared above, not
        // through get().
        HelperCallback(posSellerTracker.invoke())
    }

    val preferences = single<PreferencesRepository> {
        PreferencesRepository(get("SellerApp"))
    }

    val initiativeUseCase = provide<SoftposInitiativeUseCase> {
        SoftposInitiativeUseCase()
    }

    val mlaInitiativeUseCase = provide<SoftposMLAInitiativeUseCase> {
        SoftposMLAInitiativeUseCase()
    }

    val cardReaderV2UseCase = provide<GetCardReaderFeatureFlag> {
        GetCardReaderFeatureFlag()
    }

    // Registers a Koin factory definition for T in the container and returns a delegate keyed by T.
    private inline fun <reified T : Any> provide(noinline block: DependencyModuleContainer.() -> T): DependencyDelegate {
        // The class is captured once and used both in the addDefinition call and in the returned
        // DependencyKey.
        val type = T::class.java
        val container = dependencyModuleContainer
        // The lambda runs with the definition receiver as this. It must return that receiver
        // paired with the instance factory built for it.
        container.addDefinition("", type) {
            val qualifier = StringQualifier("")
            // The BeanDefinition sits in the root scope with Kind.Factory, so Koin creates a new
            // instance on each resolution. Its definition lambda ignores Koin's scope and runs
            // block against this module's container, so every get() inside block resolves from
            // that container.
            val instanceFactory = ReflectionHelper.registerFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    T::class,
                    qualifier,
                    { block(container) },
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            Pair(this, instanceFactory)
        }
        // The key repeats the qualifier string and class passed to addDefinition, which ties the
        // delegate to this definition.
        return DependencyDelegate(DependencyKey("", type), this)
    }

    // Registers a Koin singleton definition for T in the container and returns a delegate keyed by T.
    private inline fun <reified T : Any> single(noinline block: DependencyModuleContainer.() -> T): DependencyDelegate {
        val type = T::class.java
        val container = dependencyModuleContainer
        container.addDefinition("", type) {
            val qualifier = StringQualifier("")
            // Same construction as provide, but uses createSingleFactory and Kind.Singleton so one
            // instance is kept and reused.
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    T::class,
                    qualifier,
                    { block(container) },
                    Kind.Singleton,
                    emptyList()
                ),
                this
            )
            // Only singletons check the receiver's _createdAtStart flag; when it is set, the
            // factory is prepared for creation at start. Factories registered by provide never
            // take this step.
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        // Returns a delegate whose key matches the addDefinition call above, exactly as provide
        // does.
        return DependencyDelegate(DependencyKey("", type), this)
    }
}
