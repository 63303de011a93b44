/*
 * Supplies a new, empty, insertion-ordered mutable map from timer ids to TimerCallback on every
 * call.
 */
package com.mercadopago.android.prepaid.common.util

import com.mercadopago.android.prepaid.common.interfaces.TimerCallback

object TimerMapFactory : () -> MutableMap<String, TimerCallback> {

    override fun invoke(): MutableMap<String, TimerCallback> {
        return mutableMapOf()
    }
}
