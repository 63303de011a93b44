/*
 * Declares QrGetMapper, an empty final class with no fields or methods.
 */
package com.mercadopago.selling.qr.data.mapper.get;

public final class QrGetMapper {
}
