/*
 * Success callback for ShopsViewV2 image loads; on invoke it passes the target ImageView to t.o.
 */
package com.quanerex.android.advertising.adn.presentation.shops

import android.widget.ImageView
import com.google.android.gms.internal.mlkit_vision_common.t

internal class ApplyImageV2Success(
    private val imageView: ImageView
) : Function0<Unit> {
    override fun invoke() {
        t.o(imageView)
    }
}
