/*
 * Pairs each login version with the string that configuration values are compared against.
 */
package com.quanerex.android.login.experience.domain

internal enum class LoginVersion(val version: String) {
    V1("default"),
    V2("landscape")
}
