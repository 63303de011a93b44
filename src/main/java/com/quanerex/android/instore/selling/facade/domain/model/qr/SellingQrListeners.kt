/*
 * Carries listeners and providers as one read-only value. Only the first three constructor
 * parameters lack defaults; every later field starts as null unless the caller sets it.
 */
package com.quanerex.android.instore.selling.facade.domain.model.qr

import com.mercadopago.errors_public.listeners.ErrorListener
import com.mercadopago.printbuyer.domain.listener.PrintBuyerListener
import com.mercadopago.selling.core.screenlistener.ScreenEventHandler
import com.mercadopago.selling.extensions.congrats.model.ExtensionsListeners
import com.mercadopago.selling.payment.errors.domain.model.listener.PaymentErrorListener
import com.mercadopago.selling.payment.plugin.invoice.domain.model.InvoiceModel
import com.mercadopago.selling.ptm.domain.model.PtmModel
import com.mercadopago.selling.qr.domain.usecase.get.method.PaymentMethodProvider
import com.mercadopago.selling.unified.congrats.domain.model.CongratsActionListener
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * screenListener is nullable but has no default, so it must still be passed, even as null.
 * extensionsListener is private and cannot be read from outside, yet it still takes part in
 * equals, hashCode, toString and copy. Because congratsDialogListener is a MutableSharedFlow, any
 * holder of this object can both emit to it and collect from it.
 */
data class SellingQrListeners(
    val congratsEventListener: CongratsActionListener,
    val screenListener: ScreenEventHandler?,
    val errorActionsListener: PaymentErrorListener,
    val ptmAnalytics: PtmModel? = null,
    // Print buyer
    val printerListener: PrintBuyerListener? = null,
    val congratsDialogListener: MutableSharedFlow<Any?>? = null,
    val mqttQrListener: PaymentMethodProvider? = null,
    // invoice
    val invoiceListener: InvoiceModel? = null,
    val errorActionsExtensionsListener: ErrorListener? = null,
    private val extensionsListener: ExtensionsListeners? = null
)
