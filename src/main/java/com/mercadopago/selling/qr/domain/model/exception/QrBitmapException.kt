/*
 * Exception with a fixed "Bitmap not found" message, raised without arguments.
 */
package com.mercadopago.selling.qr.domain.model.exception

class QrBitmapException : IllegalStateException("Bitmap not found")
