package com.mercadopago.android.moneyout.commons.utils.errorScreenHandler

/**
 * Enum for error UX header keys to handle dynamic error UX elements.
 */
internal enum class DynamicErrorUXHeader(val headerName: String) {
    /**
     * Compare header strings against headerName, not the enum constant name.
     */
    ERROR_UX_HEADER_KEY("x-error-ux"),
    ERROR_UX_HEADER_KEY_ORIGIN("x-error-ux-origin"),
    ERROR_UX_CUSTOM_VIEW_FORCE_HEADER_VALUE("x-error-ux-custom-view")
}
