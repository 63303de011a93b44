/*
 * Keeps one composable lambda in an object so callers share a single instance; running it either
 * skips its group or calls k.a.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.error.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.quanerex.android.andes.components.badge.b
import com.quanerex.android.andes.components.badge.k

object ComposableSingletonsBaseErrorModalKt {
    val baseErrorModalContent: ComposableLambda =
        composableLambdaInstance(1907247425, false, { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                k.a(null, 0, b.a.b(composer), 0, null, null, null, composer, 0, 123)
            }
        })
}
