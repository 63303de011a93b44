/*
 * Declares QrRequestBuilder, an empty final class with no fields or methods.
 */
package com.mercadopago.selling.qr.data.mapper.post.request;

public final class QrRequestBuilder {
}
