/*
 * Declares an empty contract for hardware button handling, with no members.
 */
package com.mercadopago.selling.navigation_framework.domain.hardwarebuttons;

public interface HardwareButtonHandler {
}
