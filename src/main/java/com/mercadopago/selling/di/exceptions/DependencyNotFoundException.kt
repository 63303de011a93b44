/*
 * Thrown when a lookup finds no binding or a null result.
 */
package com.mercadopago.selling.di.exceptions

class DependencyNotFoundException(message: String) : Exception(message)
