/*
 * The only user action a generic error screen emits, a retry request.
 */
package com.mercadopago.selling.genericerror.presentation;

public enum GenericErrorUIEvent {
    RETRY
}
