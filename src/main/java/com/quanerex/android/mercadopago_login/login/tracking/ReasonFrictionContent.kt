/*
 * Reason codes for content friction, each carrying its lowercase tracking string in value.
 */
package com.quanerex.android.mercadopago_login.login.tracking

enum class ReasonFrictionContent(val value: String) {
    MOBILE_ERROR("mobile_error"),
    BACKEND_ERROR("backend_error")
}
