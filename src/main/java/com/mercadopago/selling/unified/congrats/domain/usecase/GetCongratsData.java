/*
 * Empty final class with no state or behaviour.
 */
package com.mercadopago.selling.unified.congrats.domain.usecase;

public final class GetCongratsData {
}
