/*
 * Declares no members, so implementing it requires nothing.
 */
package com.mercadopago.selling.data.domain.model.printer;

public interface PrinterDevice {
}
