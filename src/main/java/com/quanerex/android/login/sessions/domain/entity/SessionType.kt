/*
 * Maps each session kind to the type string held in GrantSession.type.
 */
package com.quanerex.android.login.sessions.domain.entity

enum class SessionType(val type: String) {
    STANDARD_SESSION("standard"),
    SCOPED_SESSION("scoped")
}
