/*
 * Exposes two callbacks as an ordered action list: index 0 retries and index 1 opens a fixed
 * support link.
 */
package com.mercadopago.android.isp.point.softpos.app.presentation.router

internal class UnsupportedCardErrorView(
    private val onTryAgain: () -> Unit,
    private val onOpenLink: (String) -> Unit
) {
    fun getErrorActions(): List<() -> Unit> = listOf(
        {
            onTryAgain()
        },
        {
            onOpenLink("https://support.example/ajuda/23847")
        }
    )
}
