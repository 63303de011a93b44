/*
 * Interface with no members, implemented by classes that hold timeout-related state.
 */
package com.mercadopago.selling.unified.congrats.plugin.timeout.data;

public interface TimeoutData {}
