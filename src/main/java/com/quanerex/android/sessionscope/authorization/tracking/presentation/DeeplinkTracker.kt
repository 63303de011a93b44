/*
 * Bundles the tracker with the deeplink masking object, which is exposed as a public property; the
 * class itself sends no events.
 */
package com.quanerex.android.sessionscope.authorization.tracking.presentation

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.sessionscope.authorization.tracking.infrastructure.business.DeeplinkObfuscator

class DeeplinkTracker(
    private val meliDataTracker: MeliDataTracker = MeliDataTracker.INSTANCE,
    val deeplinkObfuscator: DeeplinkObfuscator = DeeplinkObfuscator
) {

    companion object
}
