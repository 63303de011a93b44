/*
 * Lists the kinds of error action, each paired with its lowercase string value.
 */
package com.quanerex.android.signup_router.signup_router.errorhandling

enum class ErrorActionType(val value: String) {
    NAVIGATE("navigate"),
    HOME("home"),
    BACK("back"),
    EVENT("event"),
    NONE("none");

    companion object
}
