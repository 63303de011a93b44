/*
 * Reads the payment's selling data from the PDV plugin's DefaultDataRepository and flattens it
 * into a PDVContentModel. It then maps that model into a PDV congrats initializer with the
 * listeners from PdvDependencies. It returns a PdvOutputState only when the feature flag is on and
 * the payment lacks integration fields; otherwise it returns an OutputState. Each cast to a
 * concrete type (PdvPlugin2, DefaultDataRepository, DefaultPaymentProvider, the feature checker
 * and accessor implementations) throws ClassCastException if the injected object is of another
 * type.
 */
package com.mercadopago.selling.payment.presentation.domain.usecases

import com.quanerex.android.instore.selling.pdv.congrats.data.model.InstallmentsInfo
import com.quanerex.android.instore.selling.pdv.congrats.data.model.PaymentAmount
import com.quanerex.android.instore.selling.pdv.congrats.data.model.PaymentType as PdvPaymentType
import com.quanerex.android.instore.selling.pdv.congrats.data.listener.PdvCongratsListeners
import com.quanerex.android.instore.selling.pdv.congrats.initializer.PdvCongratsInitializerModel
import com.quanerex.android.instore.selling.pdv.congrats.initializer.PdvCongratsInitializerModelContent
import com.mercadopago.selling.core.data.provider.DefaultPaymentProvider
import com.mercadopago.selling.core.featurechecker.FeatureChecker
import com.mercadopago.selling.core.featurechecker.SellingFrameworkFeatureCheckerRepositoryImpl
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.cashpayment.PaymentType
import com.mercadopago.selling.data.plugin.extensions.SellingDataAccessor
import com.mercadopago.selling.data.plugin.pdv.PdvPlugin
import com.mercadopago.selling.data.plugin.pdv.PdvPlugin2
import com.mercadopago.selling.data.domain.model.pdv.PDVContentInstallments
import com.mercadopago.selling.data.domain.model.pdv.PDVContentModel
import com.mercadopago.selling.payment.presentation.PaymentOutputState
import com.mercadopago.selling.payment.presentation.domain.pdv.PdvDependencies
import com.mercadopago.selling.utils.extensions.orZero
import com.mercadopago.selling.utils.extensions.safeArgs

/**
 * Builds the PDV's content data and decides whether the PDV congrats screen is shown
 * or a Payment Framework's output state is returned.
 * @param getCongratsOutputStateUseCase use case whose data source decides the next output state.
 * @param featureCheckerListener class that check if the feature flag for the frameworks congrats flow
 * is enabled.
 * @param pdvCongratsUseCase class that keeps PDV's information.
 * @param pdvCongratsRepository class that provides the selling data of the payment.
 * */
internal class NavigateCongratsUseCase(
    private val getCongratsOutputStateUseCase: PaymentStatusUseCase,
    private val featureCheckerListener: FeatureChecker,
    private val pdvCongratsUseCase: PdvDependencies,
    private val pdvCongratsRepository: PdvPlugin
) {

    /**
     * The initializer is built before the output decision, so a null source, payment id, amount or
     * payment type throws IllegalStateException even when the result will be a plain OutputState.
     */
    internal suspend operator fun invoke(): PaymentUseCase {
        val sellingData = checkNotNull(
            with(pdvCongratsUseCase.pdvCongratsRepository as PdvPlugin2<*>) {
                (dataSource as DefaultDataRepository).source
            }
        )
        // A missing total paid amount becomes zero through orZero, while the tip is passed on as
        // it is, possibly null.
        val model = PDVContentModel(
            siteId = sellingData.siteModel.siteId,
            paymentId = checkNotNull(sellingData.paymentResponseModel?.paymentId).toLong(),
            transactionAmount = checkNotNull(sellingData.paymentAmountModel.amount),
            dccEnabled = sellingData.controlModel.dccEnabled,
            paymentType = checkNotNull(sellingData.paymentModel?.paymentType),
            printProductsAvailable = sellingData.pdvSellingContent.printProductsEnabled,
            hasProductInCart = sellingData.pdvSellingContent.hasProductsInCart,
            tipsAmount = sellingData.paymentAmountModel.tip,
            totalPaidAmount = sellingData.paymentAmountModel.totalPaid.orZero(),
            installmentsInfo = safeArgs(
                sellingData.installmentModel?.quantity,
                sellingData.installmentModel?.installmentAmount
            ) { quantity, amount ->
                PDVContentInstallments(
                    quantity = quantity,
                    installmentAmount = amount
                )
            }
        )
        // Copies the model into the congrats content; installment quantity and amount fall back to
        // zero, and the payment system id comes from the DefaultPaymentProvider given the use
        // case's systemIdProvider.
        val initializer = PdvCongratsInitializerModel(
            content = PdvCongratsInitializerModelContent(
                siteId = model.siteId,
                paymentAmount = PaymentAmount(
                    paymentAmount = model.transactionAmount,
                    tipAmount = model.tipsAmount,
                    totalPaidAmount = model.totalPaidAmount
                ),
                paymentType = when (model.paymentType) {
                    // Used as an expression, this when must cover every PaymentType, so a new
                    // payment type fails to compile until it is mapped here; POINT is the only
                    // type whose PDV name differs, becoming CARD.
                    PaymentType.QR -> PdvPaymentType.QR
                    PaymentType.CASH -> PdvPaymentType.CASH
                    PaymentType.POINT -> PdvPaymentType.CARD
                    PaymentType.VOUCHER -> PdvPaymentType.VOUCHER
                },
                paymentId = model.paymentId,
                printProductsAvailable = model.printProductsAvailable,
                hasProductInCart = model.hasProductInCart,
                installmentsInfo = model.installmentsInfo?.let { installments ->
                    InstallmentsInfo(
                        quantity = installments.quantity.orZero(),
                        installmentAmount = installments.installmentAmount.orZero()
                    )
                },
                dccEnabled = model.dccEnabled,
                paymentSystemId = with(pdvCongratsUseCase.getPaymentSystemIdUseCase) {
                    (paymentProvider as DefaultPaymentProvider).provide(systemIdProvider)
                }.paymentSystem.system
            ),
            listeners = PdvCongratsListeners(
                printerListener = pdvCongratsUseCase.printerListener,
                invoiceListener = pdvCongratsUseCase.invoiceListener,
                ptmEventsListener = pdvCongratsUseCase.ptmEventsListener,
                screenListener = pdvCongratsUseCase.screenListener
            )
        )
        // Reads the source a second time, through the injected PdvPlugin rather than the one
        // inside PdvDependencies; only its integration fields are used.
        val sellingData2 = checkNotNull(
            with(pdvCongratsRepository as PdvPlugin2<*>) {
                (dataSource as DefaultDataRepository).source
            }
        )
        // True when the payment model is null or has no integration fields, for example a source
        // whose paymentModel is null.
        val migrationNeeded = sellingData2.paymentModel?.integrationFieldsModel == null
        initializer.content.paymentType.name
        val featureFlagEnabled =
            (featureCheckerListener as SellingFrameworkFeatureCheckerRepositoryImpl).isFeatureEnabled()
        // Flag on and migration needed gives the PDV screen; flag off, or integration fields
        // present, falls through to a framework output state.
        return if (featureFlagEnabled && migrationNeeded) {
            PdvOutputState(initializer)
        }
        else {
            // Any non-null payment source selects PAYMENT_EXTENSIONS whatever its content; a null
            // source selects NEXT.
            val flowId = with(getCongratsOutputStateUseCase as GetCongratsOutputStateUseCaseImpl) {
                (getCongratsOutputDataSourceRepository as SellingDataAccessor).paymentSource
            }?.let {
                PaymentOutputState.PAYMENT_EXTENSIONS
            } ?: PaymentOutputState.NEXT
            // Wraps the chosen state's stateId string, e.g. NEXT's id when no payment source
            // exists.
            OutputState(flowId.stateId)
        }
    }
}
