package com.mercadopago.mpos.fcu.domain.enums

/**
 * Names five error kinds by their standard HTTP status code integers.
 */
enum class ServerErrorCodes(val code: Int) {
    BAD_REQUEST(400),
    NOT_AUTHORIZED(401),
    FORBIDDEN(403),
    NOT_FOUND(404),
    SERVER(500)
}
