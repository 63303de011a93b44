/*
 * Empty timer interface whose implementors have no methods to supply.
 */
package com.mercadopago.selling.unified.congrats.utils.timer;

public interface TimerListener {
}
