/*
 * Builds the receipt model for PaymentType.QR payments from the shared selling data. featureData
 * produces the buyer version and adds the paid QR type as status detail and the QR payment's
 * currency id as currency symbol. printable rebuilds that model and replaces both the header and
 * the transaction data with a seller variant from the footer mapper's mapSeller. No IVA printer
 * device or DCC data is passed here.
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
import com.mercadopago.selling.data.printer.mapper.PrinterFooterMapper
import com.mercadopago.selling.data.printer.mapper.PrinterLineMapper

class QrPrinterRepository(
    private val sellingDataSource: DataRepositoryMarker,
    private val operationPaymentMapper: PrinterLineMapper,
    private val transactionPaymentMapper: PrinterFooterMapper
) : Printer {

    override val sellingFeature = SellingFeature.PRINTER_REPOSITORY
    override val featureData: Result<PrinterModel>
        get() = runCatching {
            val sellingData = (sellingDataSource as DefaultDataRepository).source
            requireField(sellingData, "sellingData")
            val siteData = sellingData!!.siteModel
            val paymentResponse = sellingData.paymentResponseModel
            val operationData = operationPaymentMapper.map(sellingData)
            requireField(operationData, "operationPaymentModel")
            val paymentData = transactionPaymentMapper.map(sellingData)
            requireField(paymentData, "transactionPaymentModel")
            val headerData = HeaderDataModel(TargetAgentModel.BUYER)
            val paymentId = paymentResponse?.paymentId
            requireField(paymentId, "paymentId")
            val sellerData = siteData.sellerData
            requireField(sellerData, "sellerData")
            PrinterModel(
                paymentId = paymentId!!.toLong(),
                siteId = siteData.siteId.name,
                paymentMethod = PaymentType.QR,
                headerDataModel = headerData,
                operationPaymentData = operationData!!,
                transactionPaymentData = paymentData!!,
                sellerData = sellerData!!,
                paymentStatusDetail = paymentResponse?.paidQrType,
                currencySymbol = sellingData.paymentModel?.qrPaymentModel?.currencyId
            )
        }

    override val printable: Result<PrinterModel>
        get() = runCatching {
            // The source is read again because mapSeller needs the selling data directly, apart
            // from the featureData call below.
            val sellingData = (sellingDataSource as DefaultDataRepository).source
            requireField(sellingData, "sellingData")
            // This recomputes the buyer model first; any failure there stops printable before
            // mapSeller runs.
            val printable = featureData.getOrThrow()
            val headerData = HeaderDataModel(TargetAgentModel.SELLER)
            val paymentData = transactionPaymentMapper.mapSeller(sellingData!!)
            // Only the seller footer is re-checked; the line data stays as it was built for the
            // buyer.
            requireField(paymentData, "transactionPaymentModel")
            printable.copy(
                headerDataModel = headerData,
                transactionPaymentData = paymentData!!
            )
        }
}
