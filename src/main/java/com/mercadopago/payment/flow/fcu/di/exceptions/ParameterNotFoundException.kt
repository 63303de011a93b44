/*
 * Extends Exception with only a message and adds no fields or behavior.
 */
package com.mercadopago.payment.flow.fcu.di.exceptions

class ParameterNotFoundException(message: String) : Exception(message)
