/*
 * Wraps a SmartTokenizationEngine that is built from the context unless one is passed in; the
 * empty companion object lets extension functions be declared on it.
 */
package com.mercadopago.android.digital_accounts_components.utils

import android.content.Context
import com.quanerex.android.smarttokenization.core.SmartTokenizationEngine

class SmartTokenizationHolder(

    context: Context,

    val engine: SmartTokenizationEngine = SmartTokenizationEngine.EngineBuilder(
        context = context,
        publicKey = "",
        fptToken = "",
        cardClientBaseUrl = "",
        callerId = ""
    ).build()

) {
    companion object
}
