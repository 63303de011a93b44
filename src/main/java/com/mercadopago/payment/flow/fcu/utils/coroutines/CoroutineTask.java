/*
 * Marker interface with no methods; CoroutineRunner is its implementer here.
 */
package com.mercadopago.payment.flow.fcu.utils.coroutines;

public interface CoroutineTask {
    
}
