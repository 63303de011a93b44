/*
 * Fetches a transfer receipt PDF and records a voucherId as a side effect. getVoucher picks one of
 * three paths: the CCap path when the "enable_ccap_receipt" flag is on (it defaults to off), an
 * MLA/MLB path for non-legacy requests on those sites, and a generic path otherwise.
 * useRemoteReceipt switches each path between the scheduled-receipt and regular-receipt service
 * calls. Callers should read voucherId after getVoucher returns.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain

import com.google.android.gms.internal.mlkit_vision_common.R3
import com.mercadopago.android.moneyout.commons.utils.isSiteMLB
import com.mercadopago.android.moneyout.commons.utils.isSiteMLA
import com.google.android.gms.internal.mlkit_vision_common.W4
import com.mercadopago.android.digital_accounts_components.extensions.extractDigits
import com.mercadopago.android.moneyout.commons.featureFlags.FeatureFlagsHolder
import com.mercadopago.android.moneyout.features.transferhub.receipt.model.ReceiptService2
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.ReceiptModel

/**
 * Use Case in charge of getting a voucher
 */
class GetVoucherOnPdfUseCase(
    private val receiptService: ReceiptService2 = ReceiptService2(),
    private val useRemoteReceipt: Boolean = true
) {
    /**
     * Null until the first request. It then holds the receipt name, or the digits taken from id
     * when that name is empty.
     */
    var voucherId: String? = null

    /**
     * This method is in charge of requesting the voucher using information of the site to determinate voucherId
     */
    suspend fun getVoucher(id: String, type: String, site: String? = null, isLegacy: Boolean = false, cvuCbu: String? = null): ReceiptModel {
        return if (FeatureFlagsHolder.isFeatureEnabled("enable_ccap_receipt", false)) {
            getVoucherCCap(id = id, type = type, cvuCbu = cvuCbu)
        } else {
            // This is true only for a non-legacy request on MLA or MLB. For example, isLegacy =
            // true on MLA falls through to getVoucherForOtherSites.
            if ((isSiteMLA() && isLegacy.not()) || (isSiteMLB() && isLegacy.not())) {
                getVoucherForMLA(id, site, type)
            } else {
                getVoucherForOtherSites(id, site, type)
            }
        }
    }

    private suspend fun getVoucherCCap(id: String, type: String, cvuCbu: String?): ReceiptModel {
        return ReceiptModel(
            name = if (useRemoteReceipt) {
                receiptService.getReceiptPdfCCapScheduled(id, type, cvuCbu).l()
            } else {
                receiptService.getReceiptPdfCCap(id, type, cvuCbu).l()
            }
        ).also {
            // If the service returns an empty name, the voucherId becomes the digits extracted
            // from id.
            voucherId = it.name.ifEmpty { id.extractDigits() }
        }
    }

    private suspend fun getVoucherForMLA(id: String, site: String?, type: String): ReceiptModel {
        // When useRemoteReceipt is false, both MLA and MLB take the final branch, which calls
        // getReceiptPdfMLA.
        return if (useRemoteReceipt && isSiteMLA()) {
            W4.c(receiptService.getScheduledReceiptPdfMLA(id, site, type))
        } else if (useRemoteReceipt && isSiteMLB()) {
            ReceiptModel(
                name = receiptService.getScheduledReceiptPdf(id, site, type).l()
            )
        } else {
            W4.c(receiptService.getReceiptPdfMLA(id, site, type))
        }.also {
            voucherId = it.name.ifEmpty { id.extractDigits() }
        }
    }

    private suspend fun getVoucherForOtherSites(id: String, site: String?, type: String): ReceiptModel {
        // This is set before the request and never uses the receipt name. voucherId is therefore
        // updated even if the call that follows throws.
        voucherId = id.extractDigits()
        return ReceiptModel(
            name = if (useRemoteReceipt) {
                receiptService.getScheduledReceiptPdf(id, site, type).l()
            } else {
                receiptService.getReceiptPdf(id, site, type).l()
            }
        )
    }
}
