/*
 * Chooses which branch HelpUrlBuilder.build takes: the site help page or incomplete registration.
 */
package com.quanerex.android.login.domain

internal enum class HelpUrlType {
    HELP,
    INCOMPLETE_REGISTRATION
}
