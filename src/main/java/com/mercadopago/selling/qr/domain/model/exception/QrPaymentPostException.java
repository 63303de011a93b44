/*
 * A checked exception with no message or cause, so callers must catch or declare it.
 */
package com.mercadopago.selling.qr.domain.model.exception;

public final class QrPaymentPostException extends Exception {
}
