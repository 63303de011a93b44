/*
 * Error codes, each pairing the owner tag CPP with its own value from 1 to 9.
 */
package com.mercadopago.payment.flow.fcu.utils.enums

enum class CppErrorCodes(val errorOwner: String, val errorValue: Int) {
    SERVER_ERROR("CPP",1),
    BAD_REQUEST_ERROR("CPP",2),
    NOT_AUTHORIZED_ERROR("CPP",3),
    FORBIDDEN_ERROR("CPP",4),
    NOT_FOUND_ERROR("CPP",5),
    CHOOSER_ERROR("CPP",6),
    FRICTION_ERROR("CPP",7),
    LOADER_ERROR("CPP",8),
    WRONG_DEEPLINK("CPP",9);
}
