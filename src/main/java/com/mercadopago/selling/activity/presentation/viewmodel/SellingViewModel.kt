/*
 * Sets up a selling flow when its view model is built: it starts a debug logger, registers
 * currency formats for every Andes currency and country, starts the image loader, tracks a
 * navigation-start event and navigates to the entrypoint system. When the current payment type is
 * POINT it also starts a card reader listener. Most collaborators are reached through casts to
 * concrete classes, so passing any other implementation throws ClassCastException at construction.
 * When the view model is cleared, it tracks end events, resets the shared service injector and
 * clears the stored first system id, so the next flow starts from an empty state.
 */
package com.mercadopago.selling.activity.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.currency.AndesCurrencyFormatter
import com.quanerex.android.andesui.currency.AndesCurrencyInfo
import com.quanerex.android.andesui.currency.AndesCurrencySeparators
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.commons.core.i18n.model.Currency
import com.quanerex.android.commons.core.utils.CountryConfigManager
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.mercadopago.mpos.fcu.commons.MposReaderManager
import com.mercadopago.selling.activity.domain.model.SellingUseCases
import com.mercadopago.selling.activity.domain.model.event.EndCoreNavigationEvent
import com.mercadopago.selling.activity.domain.model.event.InitCoreNavigationEvent
import com.mercadopago.selling.activity.domain.model.event.SellingFlowEndEvent
import com.mercadopago.selling.activity.ui.state.domain.ActivityUiStateContract
import com.mercadopago.selling.activity.ui.state.presentation.SellingActivityStateHolder
import com.mercadopago.selling.andes.currency.presentation.AndesCurrencyUpdater
import com.mercadopago.selling.core.domain.model.PaymentLabeled
import com.mercadopago.selling.data.analytics.AnalyticsDataProvider
import com.mercadopago.selling.data.domain.model.PoiModel
import com.mercadopago.selling.data.domain.model.cashpayment.PaymentType
import com.mercadopago.selling.data.domain.model.writechiptransaction.ChipTransactionRequest
import com.mercadopago.selling.data.util.paymenttype.CardReaderPaymentTypeProvider
import com.mercadopago.selling.developer.settings.domain.DeveloperSettingsRepository
import com.mercadopago.selling.di.Injector
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.navigation.presentation.NavigationPresentationContract
import com.mercadopago.selling.navigation_framework.NavigationFrameworkImpl
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter
import com.mercadopago.selling.navigation_framework.data.repository.NavigationRepositoryImpl
import com.mercadopago.selling.navigation_framework.data.repository.SystemsRepositoryImpl
import com.mercadopago.selling.navigation_framework.di.NavigationModule
import com.mercadopago.selling.navigation_framework.domain.repository.NavigationRepository
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorDescription
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SellingViewModel(
    val navigationFramework: NavigationRouter,
    private val useCases: SellingUseCases,
    private val injector: Injector,
    private val navigation: NavigationPresentationContract,
    private val systemIdRepository: NavigationRepository,
    private val startFileLoggerUseCase: DeveloperSettingsRepository,
    private val entrypointSystemProvider: PaymentLabeled,
    sellingStateHolder: ActivityUiStateContract,
    private val readerManager: ChipTransactionRequest?,
) : ViewModel() {
    /**
     * The cast throws unless the holder passed in is a SellingActivityStateHolder; the exposed
     * flow is that holder's stateFlow.
     */
    val uiState = (sellingStateHolder as SellingActivityStateHolder).stateFlow

    /**
     * Both calls run inside the constructor, so resolving this view model already triggers
     * navigation to the first system, and only after that the card reader listener.
     */
    init {
        onViewModelCreate()
        startDeviceListener()
    }

    private fun onViewModelCreate() {
        // Launched so the rest of setup does not wait for the logger; the job is cancelled with
        // viewModelScope.
        viewModelScope.launch { startFileLoggerUseCase.startDebugLogger() }

        useCases.run {
            // Registers the Andes currencies and the number separators of every country
            val currencyUpdater = andesCurrencyInitializer as AndesCurrencyUpdater
            // mapNotNull drops every Andes currency whose toString() has no match in Currency.get,
            // so the formatter never learns about it.
            val currencies = AndesMoneyAmountCurrency.entries.mapNotNull { amountCurrency ->
                Currency.get(amountCurrency.toString())?.let { currency ->
                    amountCurrency to AndesCurrencyInfo(
                        currency.symbol,
                        currency.decimalPlaces,
                        currency.singularDescription,
                        currency.pluralDescription,
                        currency.decimalSingularDescription,
                        currency.decimalPluralDescription,
                        currency.icon,
                        currency.isCrypto,
                    )
                }
            }.toMap()
            // The !! throws NullPointerException if no country map can be read from the separators
            // factory's context.
            val countriesMap = CountryConfigManager.getCountriesMap(currencyUpdater.separatorsFactory.context)!!
            // Maps each Andes country to its site id; if two configs give the same country, the
            // one read later replaces the earlier.
            val siteIdsByCountry = countriesMap.values.associate { config ->
                AndesCountry.fromCountryId(config.countryId) to config.siteId
            }
            // The site id is then used as the key into countriesMap; a country with no config
            // there gets ',' as decimal and '.' as thousands separator.
            val separators = AndesCountry.values().associateWith { country ->
                val siteId = siteIdsByCountry[country]
                AndesCurrencySeparators(
                    countriesMap[siteId]?.decimalSeparator ?: ',',
                    countriesMap[siteId]?.thousandsSeparator ?: '.',
                )
            }
            // Must follow both maps; the current country from the updater's country provider is
            // passed in as well.
            AndesCurrencyFormatter.initialize(currencies, separators, currencyUpdater.countryProvider.getCountry())

            // Not awaited, so navigation below may begin before the image loader is initialized;
            // the init call runs on the remote resources' own dispatcher.
            viewModelScope.launch {
                val remoteResources = initializeRemoteResources as InitializeRemoteResourcesImpl
                withContext(remoteResources.dispatcher) {
                    ImageLoaderProvider.initialize(remoteResources.context)
                }
            }

            val initNavigation = trackInitNavigation
            val analyticsData = (initNavigation.analyticsDataProvider as AnalyticsDataProvider)
                .getAnalyticsData().getOrNull()
            // getOrNull turns a failed analytics lookup into null, in which case no start event is
            // tracked and no error is raised.
            if (analyticsData != null) {
                val event = InitCoreNavigationEvent(
                    "meli://isp_sf/selling",
                    PoiModel(analyticsData.flowId, analyticsData.sessionId),
                )
                initNavigation.tracker.track(event)
            }
        }

        // Installs the entrypoint system and navigates to it
        val systemId = entrypointSystemProvider.displayName
        val framework = navigationFramework as NavigationFrameworkImpl
        (framework.injector as ServiceInjector).install(NavigationModule(systemId))
        // Navigation picks, from the systems held by the repository, the first whose id equals the
        // systemId in the use case's module; if none matches, the error branch runs.
        val navigateToFirstSystem = framework.navigationUseCases.navigateToFirstSystem
        val requiredId = navigateToFirstSystem.dependencies.value.module.systemId
        val firstSystem = (navigateToFirstSystem.systemsRepository as SystemsRepositoryImpl).systems.value
            .firstOrNull { it.id == requiredId }
        if (firstSystem != null) {
            navigateToFirstSystem.navigator.navigate(firstSystem, true, true)
        } else {
            // Nothing is thrown here: the exception carries the missing id and goes to the error
            // handler together with the generic error mapped from FIRST_SYSTEM.
            val error = IllegalStateException("System not found in initialization. RequiredId: $requiredId")
            val description = ErrorDescription.FIRST_SYSTEM.stringValue
            val genericError = navigateToFirstSystem.errorMapper.map(description)
            navigateToFirstSystem.errorHandler.handle(error, genericError)
        }
    }

    /**
     * False both when the payment type is not POINT and when the provider fails, since getOrNull
     * then yields null.
     */
    private fun shouldStartDeviceListener() =
        (useCases.getPaymentTypeUseCase.paymentTypeProvider as CardReaderPaymentTypeProvider)
            .getPaymentType().getOrNull() == PaymentType.POINT

    private fun startDeviceListener() {
        if (shouldStartDeviceListener()) {
            viewModelScope.launch {
                // With no reader manager the launched coroutine does nothing.
                readerManager?.let { manager ->
                    val mposReaderManager = manager as MposReaderManager
                    mposReaderManager.cardReader.startListening()
                    // Each device event is handed back to the same manager's onDeviceEvent.
                    mposReaderManager.deviceEvents.observe(null) { event ->
                        mposReaderManager.onDeviceEvent(event)
                    }
                }
            }
        }
    }

    /**
     * The end-navigation and flow-end events are tracked independently, so missing analytics data
     * skips only its own event. The injector reset and the cleared first system id come before
     * super.onCleared().
     */
    override fun onCleared() {
        useCases.run {
            val endNavigation = trackEndNavigation
            val endAnalyticsData = (endNavigation.analyticsDataProvider as AnalyticsDataProvider)
                .getAnalyticsData().getOrNull()
            if (endAnalyticsData != null) {
                val event = EndCoreNavigationEvent(PoiModel(endAnalyticsData.flowId, endAnalyticsData.sessionId))
                endNavigation.tracker.track(event)
            }
            val sellingFlowEnd = trackSellingFlowEnd
            val flowAnalyticsData = (sellingFlowEnd.analyticsDataProvider as AnalyticsDataProvider)
                .getAnalyticsData().getOrNull()
            if (flowAnalyticsData != null) {
                val event = SellingFlowEndEvent(PoiModel(flowAnalyticsData.flowId, flowAnalyticsData.sessionId))
                sellingFlowEnd.tracker.track(event)
            }
        }
        (injector as ServiceInjector).reset()
        (systemIdRepository as NavigationRepositoryImpl).firstSystemId = null
        super.onCleared()
    }
}
