/*
 * Passes the host and its navigate action's link to y9.n, and does nothing when navigateAction is
 * null.
 */
package com.quanerex.android.shipping_places_ui.places.presentation.screen.scanner

import com.google.android.gms.internal.mlkit_vision_barcode.y9

internal class NavigateLinkAction(private val host: ScannerActivity) : () -> Unit {
    override fun invoke() {
        host.navigateAction?.also { y9.n(host, it.link, null) }
    }
}
