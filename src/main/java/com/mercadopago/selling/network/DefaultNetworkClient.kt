package com.mercadopago.selling.network

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class DefaultNetworkClient
