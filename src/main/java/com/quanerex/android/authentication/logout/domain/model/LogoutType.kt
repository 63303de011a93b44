/*
 * Logout kinds; the builder needs a request for INTERCEPTED and an origin otherwise.
 */
package com.quanerex.android.authentication.logout.domain.model

enum class LogoutType(val description: String) {
    MANUAL("manual"),
    INTERCEPTED("intercepted")
}
