/*
 * Names five error kinds, each tied to a two-digit string code.
 */
package com.mercadopago.mpos.fcu.domain.enums

enum class CppErrorCodes(val value: String) {
    SERVER_ERROR("01"),
    BAD_REQUEST_ERROR("02"),
    NOT_AUTHORIZED_ERROR("03"),
    FORBIDDEN_ERROR("04"),
    NOT_FOUND_ERROR("05")
}
