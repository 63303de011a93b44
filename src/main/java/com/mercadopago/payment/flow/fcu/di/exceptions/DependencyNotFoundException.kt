/*
 * Thrown when a lookup finds no binding, or when the bound provider yields null.
 */
package com.mercadopago.payment.flow.fcu.di.exceptions

class DependencyNotFoundException(message: String) : Exception(message)
