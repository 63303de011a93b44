package com.mercadopago.selling.data.plugin.voucherpayment.ptmtrack

import com.mercadopago.selling.data.SellingDataSource

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class VoucherPtmTrackPluginImpl(
    val sellingDataSource: SellingDataSource
) : VoucherPtmTrackPlugin
