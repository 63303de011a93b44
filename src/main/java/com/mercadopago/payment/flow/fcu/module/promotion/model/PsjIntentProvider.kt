package com.mercadopago.payment.flow.fcu.module.promotion.model

import android.content.Intent
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator

/**
 * @suppress
 *
 * Provides an Intent to PSJ module.
 *
 */
class PsjIntentProvider(private val flowManager: FlowNavigator){
    // 88 identifies the PSJ flow
    fun getPsjIntent(): Intent? = flowManager.createIntent(88)
}
