/*
 * Groups the handlers the selling framework calls back into. Congrats actions, payment errors and
 * post-payment state handlers are required, while the congrats dialog event flow, buyer printing,
 * ptm analytics, post-payment results, screen events, invoicing, feature flags, extensions and Pdv
 * congrats hooks are optional.
 */
package com.quanerex.android.instore.selling.facade.domain.model

import com.mercadopago.printbuyer.domain.listener.PrintBuyerListener
import com.mercadopago.selling.core.featurechecker.FeatureFlagSource2
import com.mercadopago.selling.core.pdv.PdvContract
import com.mercadopago.selling.core.screenlistener.ScreenEventHandler
import com.mercadopago.selling.extensions.congrats.model.ExtensionsListeners
import com.mercadopago.selling.payment.errors.domain.model.listener.PaymentErrorListener
import com.mercadopago.selling.payment.plugin.invoice.domain.model.InvoiceModel
import com.mercadopago.selling.payment.plugin.postpayment.domain.model.listener.PostPaymentResultListener
import com.mercadopago.selling.payment.plugin.postpayment.domain.model.listener.PostPaymentStateListener
import com.mercadopago.selling.ptm.domain.model.PtmModel
import com.mercadopago.selling.unified.congrats.domain.model.CongratsActionListener
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Only three parameters lack defaults, and each of the nine nullable ones defaults to null, so a
 * caller can pass by name just the hooks it supports.
 */
data class SellingFrameworkListeners(
    val congratsEventListener: CongratsActionListener,
    val congratsDialogListener: MutableSharedFlow<Any?>? = null,
    val printerListener: PrintBuyerListener? = null,
    val ptmAnalytics: PtmModel? = null,
    val errorActionsListener: PaymentErrorListener,
    val financingCostListener: PostPaymentStateListener,
    val financingFeeListener: PostPaymentResultListener? = null,
    val screenListener: ScreenEventHandler? = null,
    val invoiceInterface: InvoiceModel? = null,
    val featureCheckerListener: FeatureFlagSource2? = null,
    val extensionsListeners: ExtensionsListeners? = null,
    val pdvCongratsListener: PdvContract? = null,
)
