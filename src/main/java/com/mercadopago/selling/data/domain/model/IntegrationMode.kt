/*
 * Integration modes, each holding a string value; PDV's value is "api".
 */
package com.mercadopago.selling.data.domain.model

enum class IntegrationMode(val value: String) {
    PDV("api"),
    SELF_SERVICE("self_service"),
    MAIN_APP("main_app"),
    MINI_APP("mini_app")
}
