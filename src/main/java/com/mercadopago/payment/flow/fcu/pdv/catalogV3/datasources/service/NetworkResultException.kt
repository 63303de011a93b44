/*
 * Raised when a successful response carries no body.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.service

class NetworkResultException(message: String) : Exception(message)
