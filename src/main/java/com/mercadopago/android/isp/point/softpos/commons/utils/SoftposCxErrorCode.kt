/*
 * Defines error codes whose text form is an owner prefix followed by a number.
 */
package com.mercadopago.android.isp.point.softpos.commons.utils

enum class SoftposCxErrorCode(val errorOwner: String, val errorValue: Int) {
    BACKEND_SESSION_RELEASE_ERROR("PTS", 1),
    TERMINAL_CREATION_ERROR("PTS", 2),
    TERMINAL_EXCEPTION_ERROR("PTS", 3),
    SESSION_CREATION_ERROR("PTS", 4),
    TRANSACTION_ERROR("PTS", 5),
    GENERIC_ERROR("PTS", 6),
    DYNAMIC_MODULE_ERROR("PTS", 8),
    BACKEND_GENERATE_SESSION_ERROR("PTA", 1),
    ALL_GENERIC_ERROR("PTA", 2);

    /**
     * Concatenates the parts with no separator. For example, TRANSACTION_ERROR gives "PTS5" and
     * BACKEND_GENERATE_SESSION_ERROR gives "PTA1". Numbers repeat across owners, so only the full
     * string tells codes apart.
     */
    override fun toString(): String {
        return "$errorOwner$errorValue"
    }
}
