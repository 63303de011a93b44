/*
 * Abstract class with no members, so it cannot be instantiated directly.
 */
package com.mercadopago.selling.unified.congrats.plugin.timeout.domain.usecase;

public abstract class IntegrationModeSwitchMap {
}
