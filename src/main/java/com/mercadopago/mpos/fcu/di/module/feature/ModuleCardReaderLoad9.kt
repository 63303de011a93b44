/*
 * Builds the CardReaderSellingFlow, the type ModuleCardReaderLoad12 looks up for its starter and
 * the one with the most dependencies among these modules. Each invoke performs fifteen lookups
 * against DiContainer's service locator. They cover the Android Context, navigation, an
 * MposHelper, a UnifiedPaymentHandler, the payment request and result DTOs, a CatalogStore, the
 * build and execute payment use cases, the chip-write model, the post-payment and error listeners,
 * the device and flow-state repositories and the do-payment view actions. All fifteen go into one
 * new CardReaderSellingFlow. Nothing is cached here, so every call repeats every lookup.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import android.content.Context
import com.quanerex.android.instore.selling.facade.presentation.unifiedpaymentv2.UnifiedPaymentHandler
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepository
import com.mercadopago.mpos.fcu.features.cardreader.sellingframework.CardReaderSellingFlow
import com.mercadopago.mpos.fcu.features.do_payment.dto.DoPaymentRequestDto
import com.mercadopago.mpos.fcu.features.do_payment.dto.DoPaymentResultDto
import com.mercadopago.mpos.fcu.features.do_payment.usecase.BuildPaymentUseCase
import com.mercadopago.mpos.fcu.features.do_payment.usecase.ExecutePaymentUseCase
import com.mercadopago.mpos.fcu.helpers.MposHelper
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.CatalogStore
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.views.DoPaymentViewActions
import com.mercadopago.selling.data.domain.model.writechiptransaction.WriteChipTransactionModel
import com.mercadopago.selling.payment.errors.domain.model.listener.PaymentErrorListener
import com.mercadopago.selling.payment.plugin.postpayment.domain.model.listener.PostPaymentListener
import kotlin.jvm.functions.Function1

internal object ModuleCardReaderLoad9 :
    Function1<DiScope, CardReaderSellingFlow> {
    override operator fun invoke(scope: DiScope): CardReaderSellingFlow {
        val serviceLocator = DiContainer.serviceLocator
        val context = serviceLocator.get(Context::class.java, null)
        // The FlowNavigator is held as flowController; several local names here differ from their
        // type names, so match arguments by type when editing.
        val flowController = serviceLocator.get(FlowNavigator::class.java, null)
        val mposHelper = serviceLocator.get(MposHelper::class.java, null)
        val unifiedPaymentHandler = serviceLocator.get(UnifiedPaymentHandler::class.java, null)
        // The request and result DTOs are resolved from the locator like the services, so
        // whichever instances it yields are the ones passed to the flow.
        val doPaymentRequestDto = serviceLocator.get(DoPaymentRequestDto::class.java, null)
        val doPaymentResultDto = serviceLocator.get(DoPaymentResultDto::class.java, null)
        val catalogStore = serviceLocator.get(CatalogStore::class.java, null)
        val engineRepository = serviceLocator.get(FlowStateRepository::class.java, null)
        val executePaymentUseCase = serviceLocator.get(ExecutePaymentUseCase::class.java, null)
        val writeChipTransactionModel = serviceLocator.get(WriteChipTransactionModel::class.java, null)
        val postPaymentListener = serviceLocator.get(PostPaymentListener::class.java, null)
        val paymentErrorListener = serviceLocator.get(PaymentErrorListener::class.java, null)
        val deviceRepository = serviceLocator.get(DeviceRepository::class.java, null)
        val doPaymentViewActions = serviceLocator.get(DoPaymentViewActions::class.java, null)
        // BuildPaymentUseCase is looked up last but is the seventh constructor argument, placed
        // between doPaymentResultDto and catalogStore, so lookup order and argument order differ
        // here.
        val buildPaymentUseCase = serviceLocator.get(BuildPaymentUseCase::class.java, null)
        // All fifteen arguments are positional; moving any of them changes which collaborator each
        // constructor parameter receives.
        return CardReaderSellingFlow(
            context,
            flowController,
            mposHelper,
            unifiedPaymentHandler,
            doPaymentRequestDto,
            doPaymentResultDto,
            buildPaymentUseCase,
            catalogStore,
            engineRepository,
            executePaymentUseCase,
            writeChipTransactionModel,
            postPaymentListener,
            paymentErrorListener,
            deviceRepository,
            doPaymentViewActions
        )
    }
}
