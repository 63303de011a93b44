package com.quanerex.android.mlwebkit.component.auth

/**
 * Whether a WebKit component's page needs a logged-in user: not at all, if there is one, or always.
 */
enum class AuthModeEnum {
    NONE,
    OPTIONAL,
    REQUIRED,
}
