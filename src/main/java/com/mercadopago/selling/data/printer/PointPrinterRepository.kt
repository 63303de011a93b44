/*
 * Builds the receipt model for PaymentType.POINT payments from the shared selling data.
 * featureData maps line and footer data, checks the payment id and seller data, and assembles a
 * buyer-headed PrinterModel that also carries a dccPrinterModel from its own mapper. printable
 * re-reads featureData and swaps in a seller header. Unlike the cash receipt, no cashData is set,
 * and each getter access recomputes everything.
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
import com.mercadopago.selling.data.printer.mapper.PrinterLineMapper
import com.mercadopago.selling.data.printer.mapper.PrinterMapperF

class PointPrinterRepository(
    private val sellingDataSource: DataRepositoryMarker,
    private val operationPaymentMapper: PrinterLineMapper,
    private val transactionPaymentMapper: PrinterFooterMapper,
    private val dccPrinterModelMapper: PrinterMapperF,
    private val ivaPrinterModelFactory: IvaPrinterModelFactory
) : Printer {

    override val sellingFeature = SellingFeature.PRINTER_REPOSITORY
    override val featureData: Result<PrinterModel>
        get() = runCatching {
            val sellingData = (sellingDataSource as DefaultDataRepository).source
            requireField(sellingData, "sellingData")
            // siteModel is used directly and treated as non-null, while paymentResponseModel goes
            // through a safe call further down.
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
                paymentMethod = PaymentType.POINT,
                headerDataModel = headerData,
                operationPaymentData = operationData!!,
                transactionPaymentData = paymentData!!,
                sellerData = sellerData!!,
                printerDevice = ivaPrinterModelFactory.createPrinterModel(null, sellingData),
                dccPrinterModel = dccPrinterModelMapper.map(sellingData)
            )
        }

    override val printable: Result<PrinterModel>
        get() = runCatching {
            // A failure in featureData is rethrown here and wrapped again, so the buyer and seller
            // models fail together.
            val printable = featureData.getOrThrow()
            val headerData = HeaderDataModel(TargetAgentModel.SELLER)
            printable.copy(headerDataModel = headerData)
        }
}
