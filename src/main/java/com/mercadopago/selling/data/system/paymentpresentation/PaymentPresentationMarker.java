/*
 * An empty interface with no members, usable only as a type marker.
 */
package com.mercadopago.selling.data.system.paymentpresentation;

public interface PaymentPresentationMarker {
}
