package com.mercadopago.selling.configuration.domain.model

import java.net.HttpURLConnection

/**
 * Http status codes of a configuration response.
 * */
enum class ConfigurationStatusCode(val statusCode: Int) {
    /**
     * 200 means a new body was returned; 304 means none was.
     */
    MODIFIED(HttpURLConnection.HTTP_OK),
    NOT_MODIFIED(HttpURLConnection.HTTP_NOT_MODIFIED)
}
