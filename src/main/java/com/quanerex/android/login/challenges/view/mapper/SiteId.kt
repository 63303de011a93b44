/*
 * Country site codes, stored uppercase, whereas LegalIdentifierType keeps its site ids lowercase.
 */
package com.quanerex.android.login.challenges.view.mapper

internal enum class SiteId(val value: String) {
    ARGENTINA("MLA"),
    BRAZIL("MLB"),
    MEXICO("MLM");

    companion object
}
