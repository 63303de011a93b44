/*
 * Each callback kind carries its lowercase string form in type.
 */
package com.quanerex.android.errorhandler.v2.core.model

enum class DeeplinkCallbackType(val type: String) {
    NAVIGATE("navigate"),
    HOME("home"),
    BACK("back"),
    EVENT("event")
}
