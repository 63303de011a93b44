/*
 * Groups the four start-payment mappers (with bill, without bill, barcode and resume) into one
 * object under the START_PAYMENT_ACTION source name. It does no mapping itself and exposes the
 * four mappers as public properties for callers to choose from.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.mapper

import com.quanerex.android.singleplayer.billpayments.common.utils.BaseMapper
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.mapper.barcode.StartPaymentBarcodeMapper
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.mapper.resume.StartPaymentResumeMapper
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.mapper.withbill.StartPaymentWithBillMapper
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.mapper.withoutbill.StartPaymentWithoutBillMapper

class StartPaymentActionMapper(
    val withBillMapper: StartPaymentWithBillMapper,
    val withOutBillMapper: StartPaymentWithoutBillMapper,
    val barcodeMapper: StartPaymentBarcodeMapper,
    val resumeMapper: StartPaymentResumeMapper
) : BaseMapper() {

    /**
     * Each mapper shown here overrides this with its own constant, so the names stay distinct from
     * one another.
     */
    override fun getSourceName() = START_PAYMENT_ACTION

    companion object {
        const val START_PAYMENT_ACTION = "START_PAYMENT_ACTION"
    }
}
