package com.mercadopago.selling.data.plugin.postadvice

import com.mercadopago.selling.data.SellingDataSource

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class PostAdvicePlugin(
    val sellingDataSource: SellingDataSource
) : PostAdviceDataPlugin
