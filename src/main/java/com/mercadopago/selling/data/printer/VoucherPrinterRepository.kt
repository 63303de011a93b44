/*
 * Builds the voucher receipt model from the current selling data, taking the operation line,
 * footer and items from the injected mappers and the IVA section from the factory. featureData
 * returns a failed Result when the selling data, either mapper result, the payment id or the
 * seller data is missing. printable reuses featureData and only switches the header target from
 * buyer to seller, so each read rebuilds the whole model.
 */
package com.mercadopago.selling.data.printer

import com.mercadopago.selling.data.domain.exception.requireField
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.cashpayment.PaymentType
import com.mercadopago.selling.data.domain.model.printer.HeaderDataModel
import com.mercadopago.selling.data.domain.model.printer.PrinterModel
import com.mercadopago.selling.data.domain.model.printer.TargetAgentModel
import com.mercadopago.selling.data.printer.factory.IvaPrinterModelFactory
import com.mercadopago.selling.data.printer.mapper.PrinterFooterMapper
import com.mercadopago.selling.data.printer.mapper.PrinterItemMapper
import com.mercadopago.selling.data.printer.mapper.PrinterLineMapper

class VoucherPrinterRepository(
    private val sellingDataSource: DataRepositoryMarker,
    private val operationPaymentMapper: PrinterLineMapper,
    private val transactionPaymentMapper: PrinterFooterMapper,
    private val ivaPrinterModelFactory: IvaPrinterModelFactory,
    private val voucherPrinterModelMapper: PrinterItemMapper,
) : Printer {

    override val sellingFeature = SellingFeature.PRINTER_REPOSITORY

    override val featureData: Result<PrinterModel>
        get() = runCatching {
            // runCatching catches anything thrown here or below and returns it as a failed Result
            // instead of propagating it.
            val sellingData = requireField(sellingDataSource.source, "sellingData")
            with(sellingData.siteModel) {
                val paymentResponseModel = sellingData.paymentResponseModel
                val printerLineModel = requireField(operationPaymentMapper.map(sellingData), "operationPaymentModel")
                val footerModel = requireField(transactionPaymentMapper.map(sellingData), "transactionPaymentModel")
                // A failing toLong conversion also ends up as a failed Result.
                val paymentId = requireField(paymentResponseModel?.paymentId, "paymentId").toLong()
                val sellerData = requireField(this.sellerData, "sellerData")
                val siteId = this.siteId.name
                // The cash model is passed as null, so the factory only produces WithoutCash when
                // iva is above zero, and null otherwise.
                val modelDeviceIva = ivaPrinterModelFactory.createPrinterModel(null, sellingData)
                PrinterModel(
                    paymentId = paymentId,
                    siteId = siteId,
                    paymentType = PaymentType.VOUCHER,
                    headerDataModel = HeaderDataModel(TargetAgentModel.BUYER),
                    printerLineModel = printerLineModel,
                    footerModel = footerModel,
                    printerItemModel = voucherPrinterModelMapper.map(sellingData),
                    modelDeviceIva = modelDeviceIva,
                    sellerData = sellerData
                )
            }
        }

    override val printable: Result<PrinterModel>
        get() = runCatching {
            // getOrThrow rethrows any featureData failure, and this runCatching wraps it again, so
            // callers see the same error here.
            featureData.getOrThrow().copy(headerDataModel = HeaderDataModel(TargetAgentModel.SELLER))
        }

}
