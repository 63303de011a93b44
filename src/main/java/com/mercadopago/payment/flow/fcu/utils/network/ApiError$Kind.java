package com.mercadopago.payment.flow.fcu.utils.network;

/**
 * Represents an API error code.
 */
public enum ApiError$Kind {

    /**
     * Represents an error that occurred while accessing a resource in the network.
     */
    NETWORK,

    /**
     * Represents an HTTP error to normalize data structure
     * of failure responses from the encapsulated API.
     */
    HTTP,

    /**
     * Represents an unknown error.
     */
    UNEXPECTED

}
