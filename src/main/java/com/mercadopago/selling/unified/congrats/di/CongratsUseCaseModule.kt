/*
 * Registers the congrats use cases and the card component models in the container, each as a
 * factory binding. Each binding is built by CongratsFactory or CongratsDependencyFactory with an
 * integer argument, except CongratsTexts, which is handed the module itself. The class is open and
 * exposes context as a property, and CongratsExtensionsModule extends it.
 */
package com.mercadopago.selling.unified.congrats.di

import android.content.Context
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.navigation_framework.di.DependencyFactory
import com.mercadopago.selling.unified.congrats.domain.model.CongratsScreenFactories
import com.mercadopago.selling.unified.congrats.domain.model.CongratsTexts
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardAction
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardAmount
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardBadge
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardBody
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardDetail
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardFooter
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardHeader
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardLogo
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardStatus2
import com.mercadopago.selling.unified.congrats.domain.usecase.GetCongratsData
import com.mercadopago.selling.unified.congrats.domain.usecase.GetPaymentSummary
import com.mercadopago.selling.unified.congrats.domain.usecase.GetFinanceOptions
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsConfigUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.GetSellerInfo
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsUnifiedUseCaseFactory
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsUnifiedUseCases
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsStringProviderUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.GetCongratsModelsUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.GetCongratsBodyUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.GetCongratsErrorUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.GetPrintTicket
import com.mercadopago.selling.unified.congrats.domain.usecase.GetCongratsModelAnalyticsUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.GetCongratsUiStateUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.GetCongratsInputUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.GetFeedbackScreenContentUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.GetReceiptData
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsInvoiceUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.GetFormattedInstallmentsUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.GetCongratsHeaderUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.GetInvoiceWarningUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.PrinterStateUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.GetSharedPdfActionUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.GetTypeCongratsUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.GetCongratsInstallmentsUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.GetBodyViewToggleUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.ListenCongratsClientDialogUseCase

/**
 * CongratsExtensionsModule subclasses this class and replaces inject without calling super. A
 * change here therefore reaches that module only through context, not through these bindings.
 */
open class CongratsUseCaseModule(val context: Context) : InjectorComponent {

    override fun inject(container: DependencyContainer) {
        // This is the only binding built with DependencyFactory and this module, which gives it a
        // path to context. The subclass binds CongratsTexts with 17 instead.
        container.bindingFor(CongratsTexts::class.java)
            .factory(DependencyFactory(this, 18))
        // Across the congrats modules, each integer from 0 to 29 goes to CongratsFactory exactly
        // once. This method holds 14 to 29, interleaved with CongratsDependencyFactory bindings,
        // so check every congrats module before picking a new integer.
        container.bindingFor(ListenCongratsClientDialogUseCase::class.java)
            .factory(CongratsFactory(15))
        container.bindingFor(GetCongratsInstallmentsUseCase::class.java)
            .factory(CongratsFactory(27))
        // CongratsDependencyFactory takes each integer from 0 to 22 exactly once in this method,
        // while 23 and 24 belong to CongratsViewModelModule. Reusing an integer would give two
        // types the same factory argument.
        container.bindingFor(GetFormattedInstallmentsUseCase::class.java)
            .factory(CongratsDependencyFactory(9))
        container.bindingFor(GetCongratsData::class.java)
            .factory(CongratsDependencyFactory(10))
        container.bindingFor(GetCongratsUiStateUseCase::class.java)
            .factory(CongratsDependencyFactory(11))
        container.bindingFor(GetCongratsErrorUseCase::class.java)
            .factory(CongratsDependencyFactory(12))
        container.bindingFor(PrinterStateUseCase::class.java)
            .factory(CongratsDependencyFactory(13))
        container.bindingFor(CongratsUnifiedUseCases::class.java)
            .factory(CongratsDependencyFactory(14))
        container.bindingFor(GetCongratsBodyUseCase::class.java)
            .factory(CongratsDependencyFactory(15))
        // GetCongratsModelsUseCase uses CongratsFactory(24), which breaks the
        // CongratsDependencyFactory run from 9 to 22 around it.
        container.bindingFor(GetCongratsModelsUseCase::class.java)
            .factory(CongratsFactory(24))
        // GetBodyViewToggleUseCase takes 5, out of sequence, and the later run from 0 to 8 skips
        // it.
        container.bindingFor(GetBodyViewToggleUseCase::class.java)
            .factory(CongratsDependencyFactory(5))
        container.bindingFor(CongratsUnifiedUseCaseFactory::class.java)
            .factory(CongratsDependencyFactory(16))
        container.bindingFor(GetCongratsHeaderUseCase::class.java)
            .factory(CongratsDependencyFactory(17))
        container.bindingFor(GetPrintTicket::class.java)
            .factory(CongratsDependencyFactory(18))
        container.bindingFor(GetTypeCongratsUseCase::class.java)
            .factory(CongratsDependencyFactory(19))
        container.bindingFor(CongratsScreenFactories::class.java)
            .factory(CongratsDependencyFactory(20))
        // The card component bindings start here with CardDetail and CardBadge on
        // CongratsDependencyFactory 21 and 22. They continue on CongratsFactory from CardLogo to
        // CardFooter.
        container.bindingFor(CardDetail::class.java)
            .factory(CongratsDependencyFactory(21))
        container.bindingFor(CardBadge::class.java)
            .factory(CongratsDependencyFactory(22))
        container.bindingFor(CardLogo::class.java)
            .factory(CongratsFactory(14))
        container.bindingFor(CardStatus2::class.java)
            .factory(CongratsFactory(16))
        container.bindingFor(CardHeader::class.java)
            .factory(CongratsFactory(17))
        container.bindingFor(CardAmount::class.java)
            .factory(CongratsFactory(18))
        container.bindingFor(CardAmount::class.java)
            .factory(CongratsFactory(19))
        container.bindingFor(CardFooter::class.java)
            .factory(CongratsFactory(20))
        // Invoice, receipt, seller, payment summary, finance options, config and invoice warning
        // use CongratsFactory 21 to 29. They skip 24 and 27, which GetCongratsModelsUseCase and
        // GetCongratsInstallmentsUseCase take above.
        container.bindingFor(CongratsInvoiceUseCase::class.java)
            .factory(CongratsFactory(21))
        container.bindingFor(GetReceiptData::class.java)
            .factory(CongratsFactory(22))
        container.bindingFor(GetSellerInfo::class.java)
            .factory(CongratsFactory(23))
        container.bindingFor(GetPaymentSummary::class.java)
            .factory(CongratsFactory(25))
        container.bindingFor(GetFinanceOptions::class.java)
            .factory(CongratsFactory(26))
        container.bindingFor(CongratsConfigUseCase::class.java)
            .factory(CongratsFactory(28))
        container.bindingFor(GetInvoiceWarningUseCase::class.java)
            .factory(CongratsFactory(29))
        // From here the method returns to CongratsDependencyFactory for the low integers 0 to 8.
        // It binds CardAction, CardBody and CardStatus2 before the remaining use cases.
        container.bindingFor(CardAction::class.java)
            .factory(CongratsDependencyFactory(0))
        container.bindingFor(CardBody::class.java)
            .factory(CongratsDependencyFactory(1))
        container.bindingFor(CardStatus2::class.java)
            .factory(CongratsDependencyFactory(2))
        container.bindingFor(GetSharedPdfActionUseCase::class.java)
            .factory(CongratsDependencyFactory(3))
        container.bindingFor(GetCongratsInputUseCase::class.java)
            .factory(CongratsDependencyFactory(4))
        container.bindingFor(CongratsStringProviderUseCase::class.java)
            .factory(CongratsDependencyFactory(6))
        container.bindingFor(GetCongratsModelAnalyticsUseCase::class.java)
            .factory(CongratsDependencyFactory(7))
        // Integer 8 closes the low run; integers from 9 up start at
        // GetFormattedInstallmentsUseCase near the top of the method.
        container.bindingFor(GetFeedbackScreenContentUseCase::class.java)
            .factory(CongratsDependencyFactory(8))
    }
}
