/*
 * Groups the collaborators that a payment through the unified payment v2 selling facade needs into
 * one holder, so they travel as a single constructor argument. It has no logic of its own. Every
 * property is a public read-only val set once at construction, so callers reach each service
 * directly. Adding a dependency means adding a constructor parameter, which every caller that
 * builds this class must then supply.
 */
package com.mercadopago.mpos.fcu.features.cardreader.sellingframework

import android.content.Context
import com.quanerex.android.instore.selling.facade.presentation.unifiedpaymentv2.SellingFrameworkUnifiedPaymentV2Facade
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.features.do_payment.dto.PostPaymentUseCases
import com.mercadopago.mpos.fcu.features.do_payment.dto.SellingFrameworkMapper
import com.mercadopago.mpos.fcu.features.do_payment.usecase.AdviceListener
import com.mercadopago.mpos.fcu.features.do_payment.usecase.DoPaymentUseCase
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TransactionRepo
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.views.DoPaymentViewMarker
import com.mercadopago.selling.data.domain.model.writechiptransaction.ChipTransactionRequest
import com.mercadopago.selling.payment.errors.domain.model.listener.PaymentErrorListener
import com.mercadopago.selling.payment.plugin.postpayment.domain.model.listener.PostPaymentStateListener

/**
 * Some property names differ from their types: readerManager holds a ChipTransactionRequest,
 * getPaymentInput a DoPaymentUseCase, catalogRepository a TransactionRepo and transactionModel a
 * DoPaymentViewMarker, so go by the declared type when wiring. It is not a data class, so equality
 * is by reference and there is no copy or componentN.
 */
class SellingFrameworkDependencies(
    val context: Context,
    val flowManager: FlowNavigator,
    val connectionInteractor: ConnectionInteractor,
    val sellingFramework: SellingFrameworkUnifiedPaymentV2Facade,
    val mapper: SellingFrameworkMapper,
    val paymentUseCases: PostPaymentUseCases,
    val getPaymentInput: DoPaymentUseCase,
    val catalogRepository: TransactionRepo,
    val flowStateRepository: FlowStateRepository,
    val paymentAdviceAdapter: AdviceListener,
    val readerManager: ChipTransactionRequest,
    val financingCostListener: PostPaymentStateListener,
    val errorActionsListener: PaymentErrorListener,
    val deviceRepository: LocalRepository,
    val transactionModel: DoPaymentViewMarker
)
