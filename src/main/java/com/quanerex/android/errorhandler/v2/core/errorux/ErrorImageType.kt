/*
 * Lists the kinds of error image, each paired with a fixed name string held in icon.
 */
package com.quanerex.android.errorhandler.v2.core.errorux

/**
 * icon is only a plain string, and nothing in this enum looks that name up or checks that it
 * exists, so a typo in a value shows up only where the name is used.
 */
enum class ErrorImageType(val icon: String) {
    ERROR_NETWORK("error_handler_core_view_network"),
    ERROR_SERVER("error_handler_core_view_server"),
    CUSTOM_ERROR_SERVER("error_handler_core_custom_error_server"),
    CUSTOM_INTERNAL_ERROR_SERVER("error_handler_core_custom_internal_error_server"),
    CUSTOM_ERROR_NOT_FOUND("error_handler_core_custom_error_not_found"),
    CUSTOM_ERROR_NETWORK("error_handler_core_custom_error_network"),
    CUSTOM_ERROR_NETWORK_MODEM("error_handler_core_custom_error_network_modem"),
    CUSTOM_ERROR_BLOCKED("error_handler_core_custom_error_blocked"),
    CUSTOM_ERROR_NO_LISTINGS("error_handler_core_custom_error_no_listings"),
    CUSTOM_ERROR_NO_PERMISSION("error_handler_core_custom_error_no_permission"),
    CUSTOM_ERROR_MOBILE("error_handler_core_custom_error_mobile"),
    CUSTOM_ERROR_DESKTOP("error_handler_core_custom_error_desktop")

}
