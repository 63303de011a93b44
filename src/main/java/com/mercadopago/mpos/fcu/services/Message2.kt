/*
 * Carries a message type code and a list of parameters to a POS controller, and is built through
 * its nested Builder.
 */
package com.mercadopago.mpos.fcu.services

import com.mercadopago.payment.flow.fcu.service.FcuService

class Message2 : FcuService {
    var type: Int = 0
    lateinit var params: List<Any?>

    class Builder(private val type: Int) {
        private lateinit var params: List<Any?>

        // build() reads this lateinit field, so calling build() before params() throws
        // UninitializedPropertyAccessException.
        fun params(vararg params: Any?): Builder {
            this.params = params.toList()
            return this
        }

        fun build(): Message2 {
            val message = Message2()
            message.type = type
            message.params = params
            return message
        }
    }

    companion object
}
