/*
 * Configurable hook that initializes PrepaidCoordinator with the supplied context when configured,
 * then calls Log.g with a startup message.
 */
package com.mercadopago.android.prepaid.common.configuration

import android.content.Context
import com.quanerex.android.commons.utils.logging.Log
import com.quanerex.android.configuration.manager.Configurable

class SPPrepaidConfigurer : Configurable {

    override fun configure(context: Context) {
        PrepaidCoordinator.initialize(context)
        Log.g("i", "SP Prepaid initialized. Lib version: 20.8.0")
    }
}
