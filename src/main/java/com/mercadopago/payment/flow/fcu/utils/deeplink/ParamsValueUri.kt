/*
 * Fixed parameter values that buildWebviewUrl passes to addParam for some of its keys.
 */
package com.mercadopago.payment.flow.fcu.utils.deeplink

enum class ParamsValueUri(val value: String){
    AUTHENTICATION_MODE("required"),
    WEBKIT_ENGINE("2"),
    BAR_VISIBILITY("gone"),
    VALIDATION_MODE_NATIVE("native"),
    VALIDATION_MODE_FEND("fend")
}
