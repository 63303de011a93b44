/*
 * Help topics, each holding the code that ISHelpLauncher appends to a site's help base URL.
 */
package com.quanerex.android.instore.framework.ui.navigation.deeplink.helphelper

internal enum class ISHelpCode(private val code: String) {
    BUYER_QR("41868"),
    COPY_PASTE("18019"),
    PIX_LATAM("43583"),
    MONEY_IN_QR("25914"),
    SCANNER("17231");

    fun value() = code
}
