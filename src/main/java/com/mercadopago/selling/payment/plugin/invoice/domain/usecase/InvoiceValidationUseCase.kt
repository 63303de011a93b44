/*
 * Runs invoice validation as a plugin step. It fetches the invoice, has the lazily supplied
 * InvoiceModel validate it, then reads the status and writes it into the shared selling data's
 * payment data. The whole body runs inside runCatching, so any exception comes back as a failed
 * Result instead of being thrown.
 */
package com.mercadopago.selling.payment.plugin.invoice.domain.usecase

import com.mercadopago.selling.data.plugin.invoice.InvoicePlugin
import com.mercadopago.selling.data.plugin.invoice.InvoicePluginImpl
import com.mercadopago.selling.payment.plugin.invoice.domain.model.InvoiceModel
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader

class InvoiceValidationUseCase(
    private val invoiceInterface: Lazy<InvoiceModel>,
    private val invoiceRepository: InvoicePlugin
) : PluginLoader {

    override suspend fun invoke(): Result<Unit> = runCatching {
        val invoiceModel = invoiceInterface.value
        // getOrThrow rethrows a failed fetch, so runCatching returns that failure and neither
        // validation nor the update happens.
        val invoice = invoiceRepository.getInvoice().getOrThrow()
        invoiceModel.validateInvoice(invoice)
        // This is read only after validateInvoice returns, so a throwing validation skips both
        // this read and the update.
        val invoiceStatus = invoiceModel.getInvoiceStatus()
        // Stores the resulting status in the shared selling data, if there is any
        val dataRepository = (invoiceRepository as InvoicePluginImpl).dataRepository
        val sellingData = dataRepository.sellingData
        if (sellingData != null) {
            // copy replaces only invoiceStatus, so every other field of the selling data and
            // payment data is kept.
            dataRepository.updateSellingData(
                sellingData.copy(
                    paymentData = sellingData.paymentData.copy(invoiceStatus = invoiceStatus)
                )
            )
        }
    }
}
