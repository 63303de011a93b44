/*
 * Interface with no members, implemented by the class that wraps timeout data.
 */
package com.mercadopago.selling.unified.congrats.plugin.timeout.domain.usecase.invoice;

public interface TimeoutInvoice {
}
