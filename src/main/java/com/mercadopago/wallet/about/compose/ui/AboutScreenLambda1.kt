/*
 * Draws one AndesText whose first argument is h.q applied to the settings_rate resource and the
 * composer, with every other argument left empty, false or zero.
 */
package com.mercadopago.wallet.about.compose.ui

import androidx.compose.foundation.layout.h1
import androidx.compose.runtime.Composer
import com.google.android.play.core.appupdate.h
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.mercadopago.wallet.R
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal object AboutScreenLambda1 : Lambda<Unit>(3), Function3<h1, Composer, Int, Unit> {
    override fun invoke(scope: h1, composer: Composer, changed: Int) {
        // When the change flags masked with 0x51 equal 16 and the composer allows skipping, the
        // previous output is kept and the text is not drawn again.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        AndesText(
            h.q(R.string.settings_rate, composer),
            null, null, 0L, 0L, null, null, 0L, null, null, 0L, null, 0,
            false, 0, 0, composer, 0, 0, 65534
        )
    }
}
