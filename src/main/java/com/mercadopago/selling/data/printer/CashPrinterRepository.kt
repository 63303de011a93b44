/*
 * Builds the receipt model for cash payments from the shared selling data. featureData gathers
 * line, footer and installment data through the injected mappers, validates the required pieces
 * and assembles a buyer-headed PrinterModel. printable reads featureData again and copies it with
 * a seller header, so both receipts share every other field. Both getters recompute everything on
 * each access and call the mappers anew.
 */
package com.mercadopago.selling.data.printer

import com.mercadopago.selling.data.domain.exception.requireField
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.cashpayment.PaymentType
import com.mercadopago.selling.data.domain.model.printer.HeaderDataModel
import com.mercadopago.selling.data.domain.model.printer.PrinterModel
import com.mercadopago.selling.data.domain.model.printer.TargetAgentModel
import com.mercadopago.selling.data.printer.factory.IvaPrinterModelFactory
import com.mercadopago.selling.data.printer.mapper.PrinterFooterMapper
import com.mercadopago.selling.data.printer.mapper.PrinterInstallmentMapper
import com.mercadopago.selling.data.printer.mapper.PrinterLineMapper

class CashPrinterRepository(
    private val sellingDataSource: DataRepositoryMarker,
    private val operationPaymentMapper: PrinterLineMapper,
    private val transactionPaymentMapper: PrinterFooterMapper,
    private val cashPrinterMapper: PrinterInstallmentMapper,
    private val ivaPrinterModelFactory: IvaPrinterModelFactory
) : Printer {

    override val sellingFeature = SellingFeature.PRINTER_REPOSITORY
    override val featureData: Result<PrinterModel>
        get() = runCatching {
            val sellingData = (sellingDataSource as DefaultDataRepository).source
            requireField(sellingData, "sellingData")
            val siteData = sellingData!!.siteModel
            val paymentResponse = sellingData.paymentResponseModel
            // Installment data is not passed to requireField; it goes as is into cashData and to
            // the IVA printer factory, which receives it alongside the full selling data.
            val installmentData = cashPrinterMapper.map(sellingData)
            val operationData = operationPaymentMapper.map(sellingData)
            requireField(operationData, "operationPaymentModel")
            val paymentData = transactionPaymentMapper.map(sellingData)
            requireField(paymentData, "transactionPaymentModel")
            val headerData = HeaderDataModel(TargetAgentModel.BUYER)
            val paymentId = paymentResponse?.paymentId
            // paymentId comes from the payment response, which may itself be absent; the safe call
            // turns that case into a null paymentId that is checked here.
            requireField(paymentId, "paymentId")
            val sellerData = siteData.sellerData
            requireField(sellerData, "sellerData")

            PrinterModel(
                paymentId = paymentId!!.toLong(),
                siteId = siteData.siteId.name,
                paymentMethod = PaymentType.CASH,
                headerDataModel = headerData,
                operationPaymentData = operationData!!,
                transactionPaymentData = paymentData!!,
                cashData = installmentData,
                sellerData = sellerData!!,
                printerDevice = ivaPrinterModelFactory.createPrinterModel(installmentData, sellingData)
            )
        }

    override val printable: Result<PrinterModel>
        get() = runCatching {
            // getOrThrow rethrows any failure from featureData, and runCatching here wraps it
            // again, so the seller copy fails for the same reasons as the buyer one.
            val printable = featureData.getOrThrow()
            val headerData = HeaderDataModel(TargetAgentModel.SELLER)
            printable.copy(headerDataModel = headerData)
        }
}
