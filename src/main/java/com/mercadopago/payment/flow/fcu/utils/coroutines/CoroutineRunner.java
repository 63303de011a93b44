/*
 * Final class implementing CoroutineTask; it declares no members of its own.
 */
package com.mercadopago.payment.flow.fcu.utils.coroutines;

public final class CoroutineRunner implements CoroutineTask{

}
