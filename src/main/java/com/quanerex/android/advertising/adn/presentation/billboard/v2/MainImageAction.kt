/*
 * Each time this no-argument action runs, it passes the billboard view it was built with to t.i.
 */
package com.quanerex.android.advertising.adn.presentation.billboard.v2

import com.google.android.gms.internal.mlkit_vision_common.t

internal class MainImageAction(
    private val billboardView: BillboardViewV2) : () -> Unit {
    override fun invoke() {
        t.i(billboardView)
    }
}
