/*
 * A checked exception carrying no message or state; only its type distinguishes it.
 */
package com.mercadopago.selling.qr.domain.model.exception;

public final class QrTimeoutException extends Exception {
}
