package com.mercadopago.selling.network.data.rest

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class RestClient
