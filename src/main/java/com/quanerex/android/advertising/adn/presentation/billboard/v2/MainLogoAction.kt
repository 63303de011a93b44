/*
 * Passes the billboard's primary logo and then its secondary logo to t.o; the skin must be a
 * BillboardSkin, or the cast throws ClassCastException.
 */
package com.quanerex.android.advertising.adn.presentation.billboard.v2

import com.google.android.gms.internal.mlkit_vision_common.t

internal class MainLogoAction(
    private val billboardView: BillboardViewV2) : () -> Unit {
    override fun invoke() {
        t.o((billboardView.skin as BillboardSkin).primaryLogo)
        t.o((billboardView.skin as BillboardSkin).secondaryLogo)
    }
}
