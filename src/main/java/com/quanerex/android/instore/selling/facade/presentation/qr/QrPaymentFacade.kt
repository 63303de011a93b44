/*
 * Starts a QR payment. It resets the shared injector and installs the print, congrats, timeout and
 * error modules built by SellingModulesProvider, followed by the client modules. It then resolves
 * SellingFrameworkQrUseCases and uses it to set up the error listener, core, analytics,
 * configuration, input, resources and congrats wiring. The QR input is registered in the container
 * as is, and it is also mapped into a SellingData kept by the data repository. The last step
 * launches SellingActivity.
 */
package com.quanerex.android.instore.selling.facade.presentation.qr

import android.content.Context
import android.content.Intent
import com.quanerex.android.instore.selling.facade.SellingModulesProvider
import com.quanerex.android.instore.selling.facade.di.SellingResourcesModule
import com.quanerex.android.instore.selling.facade.domain.model.qr.SellingFrameworkQrUseCases
import com.quanerex.android.instore.selling.facade.domain.usecase.ContainerRegistrationModule
import com.quanerex.android.instore.selling.facade.presentation.model.SellingFacadeBase
import com.mercadopago.errors_public.di.ErrorsPublicDiModule
import com.mercadopago.selling.activity.presentation.SellingActivity
import com.mercadopago.selling.core.di.CoreDependencyModule
import com.mercadopago.selling.core.domain.repository.StateFlowRepository
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.SellingData
import com.mercadopago.selling.data.domain.model.DeviceModel
import com.mercadopago.selling.data.domain.model.InstallmentModel
import com.mercadopago.selling.data.domain.model.PaymentAmountModel
import com.mercadopago.selling.data.domain.model.PaymentModel
import com.mercadopago.selling.data.domain.model.PoiModel
import com.mercadopago.selling.data.domain.model.SiteModel
import com.mercadopago.selling.data.domain.model.cashpayment.PaymentType
import com.mercadopago.selling.data.domain.model.congratsunified.FinanceType
import com.mercadopago.selling.data.domain.model.qr.QrPaymentFacadeInputModel
import com.mercadopago.selling.data.facade.QrPaymentFacadeRepository
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.payment.plugin.print.di.PrintPluginModule
import com.mercadopago.selling.unified.congrats.di.CongratsNavigationModule
import com.mercadopago.selling.unified.congrats.plugin.print.di.PrintPluginDiModule
import com.mercadopago.selling.unified.congrats.plugin.timeout.di.TimeoutDiModule
import com.mercadopago.selling.utils.extensions.addSellingActivityFlags

/**
 * The internal constructor limits creation to this module, and the client modules passed here are
 * installed after the facade's own modules on every execute.
 */
public class QrPaymentFacade internal constructor(
    clientModules: List<InjectorComponent>
) : SellingFacadeBase(clientModules) {
    /**
     * Returns nothing and ends by starting SellingActivity from the given context.
     */
    internal suspend fun execute(
        context: Context,
        input: QrPaymentFacadeInputModel,
        dependencies: QrPaymentDependenciesModel
    ) {
        // Reinitialize singletons. Do not remove
        reinitialize()

        // buildModules combines the context with the five listed modules, and the result is
        // registered ahead of the client modules.
        val modules = ServiceInjector.resolve(SellingModulesProvider::class.java)
            .buildModules(
                context = context,
                modules = listOf(
                    PrintPluginModule(),
                    CongratsNavigationModule(),
                    PrintPluginDiModule(),
                    TimeoutDiModule(),
                    ErrorsPublicDiModule()
                )
            )
        registerModules(modules)
        // The QR use cases are resolved only after registration, and every step below goes through
        // their injectors or repositories.
        with(ServiceInjector.resolve(SellingFrameworkQrUseCases::class.java)) {
            // The same errorActionsListener is also installed into the container further down.
            errorUseCase.setErrorListener(dependencies.listeners.errorActionsListener)
            saveSellingCoreDependencies.injector.install(CoreDependencyModule(context))
            addAnalyticsTransactionDecorator.addEventDecorator(input.paymentSessionId, input.configuration.platform)
            configureFramework.configure(input.configuration)
            // Registers the raw QR input in the container through the input use case's injector.
            saveQrPaymentInput.injector.install(ContainerRegistrationModule(input, 4))

            // Maps the QR input into the selling data kept by the data repository
            val repository = saveQrPaymentInput.repository as QrPaymentFacadeRepository
            // Throws ClassCastException if the resolved repository is not a
            // QrPaymentFacadeRepository. taxAmount stays null when input.tax is null; otherwise it
            // is calculated from the amount, the site and the tax.
            val taxAmount = input.tax?.let {
                repository.mapper.amountMapper.taxCalculator.calculate(input.amount, input.siteId, it)
            }
            // Finance type is fixed to DEBIT and payment type to QR. totalAmount is input.amount
            // whether or not a taxAmount was computed: with an amount of 100 and a tax,
            // totalAmount is still 100. The data repository cast below also throws if the
            // repository is not a DefaultDataRepository.
            val sellingData = SellingData(
                flowId = input.flowId,
                site = SiteModel(
                    siteId = input.siteId,
                    currencyId = input.currencyId,
                    sellerId = input.sellerId
                ),
                device = DeviceModel(
                    poi = PoiModel(input.pointOfInteraction.id, input.pointOfInteraction.type),
                    deviceData = input.deviceData,
                    postPayment = input.postPayment
                ),
                installment = InstallmentModel(financeType = FinanceType.DEBIT),
                payment = PaymentModel(
                    description = input.description,
                    paymentType = PaymentType.QR,
                    tax = input.tax,
                    paymentMethod = input.paymentMethod
                ),
                paymentAmount = PaymentAmountModel(
                    amount = input.amount,
                    taxAmount = taxAmount,
                    totalAmount = input.amount
                )
            )
            (repository.dataRepository as DefaultDataRepository).sellingData = sellingData

            saveResourceProviders.injector.install(SellingResourcesModule(dependencies.sellingResourceProviders))
            // Registers the congrats event listener so that congrats screens can reach the caller.
            saveCongratsEventListener.injector.install(
                ContainerRegistrationModule(dependencies.listeners.congratsEventListener, 1)
            )
            // The dialog listener is optional. When it is null, congratsClientActions is left
            // unchanged. The cast to StateFlowRepository throws if the repository is another type.
            dependencies.listeners.congratsDialogListener?.let {
                (saveCongratsDialogListener.repository as StateFlowRepository).congratsClientActions = it
            }
            saveErrorActionListener.injector.install(
                ContainerRegistrationModule(dependencies.listeners.errorActionsListener, 2)
            )
            // This is the last setup step, run after all listeners and resources are registered.
            setConfiguration.execute(false)

            // The activity is started from the caller's context with the flags added by
            // addSellingActivityFlags.
            val intent = Intent(context, SellingActivity::class.java).addSellingActivityFlags(false)
            context.startActivity(intent)
        }
    }
}
