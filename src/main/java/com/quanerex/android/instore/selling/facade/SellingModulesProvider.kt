/*
 * Assembles the ordered list of dependency-injection components for Selling: a fixed set of 34
 * common components, followed by the caller's own components. The common set is rebuilt on every
 * buildModules call. It reads the injector once from the AnalyticsInjectorUseCase given to the
 * constructor and passes it to the six components that take one, while five components receive the
 * Android Context. The list is returned to the caller and is not registered here.
 */
package com.quanerex.android.instore.selling.facade

import android.content.Context
import com.quanerex.android.instore.selling.facade.di.SellingUseCaseModule
import com.quanerex.android.instore.selling.facade.domain.usecase.AnalyticsInjectorUseCase
import com.mercadopago.selling.activity.ui.state.di.SellingActivityStateModule
import com.mercadopago.selling.analytics.di.AnalyticsModule
import com.mercadopago.selling.andes.currency.di.AndesCurrencyDiModule
import com.mercadopago.selling.card.reader.plugin.enterpin.di.EnterPinPluginModule
import com.mercadopago.selling.clientinformation.di.ClientInformationModule
import com.mercadopago.selling.configuration.di.ConfigurationModules
import com.mercadopago.selling.data.di.DataRepositoryModule
import com.mercadopago.selling.data.di.FacadeModule
import com.mercadopago.selling.data.di.PluginModule
import com.mercadopago.selling.data.di.PrinterModule as DataPrinterModule
import com.mercadopago.selling.data.di.SystemModule
import com.mercadopago.selling.deeplinks.di.DeeplinkDiModule
import com.mercadopago.selling.dni.di.DocumentModule
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.network.di.NetworkMappersModule
import com.mercadopago.selling.network.di.NetworkModule2
import com.mercadopago.selling.notification.di.NotificationDiModule
import com.mercadopago.selling.payment.actions.di.PaymentActionsDiModule
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.di.SelectInstallmentsDeeplinkModule
import com.mercadopago.selling.payment.errors.di.PaymentErrorsNavigationModule
import com.mercadopago.selling.payment.plugin.invoice.di.InvoiceValidationPluginModule
import com.mercadopago.selling.payment.plugin.reverse.di.ReversePluginModule
import com.mercadopago.selling.payment.presentation.di.PaymentDiModule
import com.mercadopago.selling.pluginframework.di.PluginDiModule
import com.mercadopago.selling.ptm.di.PtmDependencyModule
import com.mercadopago.selling.qr.di.QrDependencies
import com.mercadopago.selling.unified.congrats.di.CongratsDeeplinkModule
import com.mercadopago.selling.unified.congrats.di.CongratsInjectorModule
import com.mercadopago.selling.unified.congrats.plugin.print.di.PrintPluginDiModule
import com.mercadopago.selling.utils.di.AudioDependencies
import com.mercadopago.selling.utils.di.CoroutineDependencies
import com.mercadopago.selling.utils.di.CurrencyDependencies

/**
 * Builds the list of Selling modules: the common ones, created with the injector held by
 * [getCommonModules], followed by the given specific modules.
 *
 * @property getCommonModules Holds the injector passed to the common modules.
 */
class SellingModulesProvider(
    val getCommonModules: AnalyticsInjectorUseCase
) {

    /**
     * Common components come first and specificModules come last, and + builds a new list, so
     * neither input list is changed. With 34 common entries and 2 specific ones the result has 36
     * entries, with the specific ones at indexes 34 and 35. An empty specificModules yields only
     * the common list.
     */
    fun buildModules(
        context: Context,
        specificModules: List<InjectorComponent>
    ): List<InjectorComponent> {
        val moduleInjectorComponent = generateCommonSellingModules(context)
        return moduleInjectorComponent + specificModules
    }

    private fun generateCommonSellingModules(context: Context): List<InjectorComponent> {
        // Read once per call and shared by CongratsInjectorModule, PluginDiModule,
        // SellingUseCaseModule, ConfigurationModules, ReversePluginModule and the dni
        // PluginModule.
        val injector = getCommonModules.injector

        // Two pairs of names clash here. data.di.PrinterModule is imported as DataPrinterModule
        // while the printbuyer PrinterModule is written fully qualified, and the dni PluginModule
        // is qualified to keep it apart from the imported data.di.PluginModule. The components
        // appear in the result in the order of this list.
        return listOf(
            AndesCurrencyDiModule(context),
            ClientInformationModule(),
            NetworkModule2(context),
            AnalyticsModule(),
            NetworkMappersModule(),
            CurrencyDependencies(),
            CongratsInjectorModule(injector),
            DataRepositoryModule(),
            FacadeModule(),
            PluginModule(),
            DataPrinterModule(),
            PluginDiModule(injector),
            SystemModule(),
            SellingUseCaseModule(injector),
            SelectInstallmentsDeeplinkModule(),
            NotificationDiModule(),
            com.mercadopago.printbuyer.di.PrinterModule(),
            DeeplinkDiModule(),
            CongratsDeeplinkModule(),
            PtmDependencyModule(),
            PaymentErrorsNavigationModule(),
            PaymentDiModule(),
            DocumentModule(),
            PaymentActionsDiModule(),
            EnterPinPluginModule(),
            ConfigurationModules(injector, context),
            ReversePluginModule(injector),
            SellingActivityStateModule(),
            CoroutineDependencies(),
            InvoiceValidationPluginModule(),
            QrDependencies(context),
            com.mercadopago.selling.dni.di.PluginModule(injector),
            PrintPluginDiModule(),
            AudioDependencies(context),
        )
    }
}
