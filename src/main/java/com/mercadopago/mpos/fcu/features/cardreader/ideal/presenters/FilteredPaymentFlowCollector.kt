/*
 * Forwards only FlowConnectionMessage.POSConnectionService values to the wrapped collector and
 * drops every other emitted value, casting downstream so it accepts Any.
 */
package com.mercadopago.mpos.fcu.features.cardreader.ideal.presenters

import com.mercadopago.payment.flow.fcu.module.payment.FlowConnectionMessage
import kotlinx.coroutines.flow.FlowCollector

class FilteredPaymentFlowCollector(private val downstream: FlowCollector<*>) : FlowCollector<Any> {
  @Suppress("UNCHECKED_CAST")
  override suspend fun emit(value: Any) {
    when (value) {
      is FlowConnectionMessage.POSConnectionService -> (downstream as FlowCollector<Any>).emit(value)
      else -> {}
    }
  }
}
