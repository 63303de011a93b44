package com.mercadopago.android.moneyout.commons.utils.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.p
import com.google.android.gms.internal.mlkit_vision_face.mc
import com.quanerex.android.andes_integrations.compose.theme.AndesTheme
import kotlin.jvm.internal.Lambda

/**
 * Wraps content in AndesTheme and passes only dirty bits 1 to 3 on. For example, dirty 0x7 becomes
 * 0x6.
 */
internal class BaseScreenContent(
    private val content: (Composer, Int) -> Unit,
    private val dirty: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((flags and 0xb) != 2 || !composer.skipping) {
            val function3 = p.a
            AndesTheme(
                null,
                null,
                null,
                mc.d(composer, 1057037559, { composer2: Composer, flags2: Int ->
                    if ((flags2 and 0xb) != 2 || !composer2.skipping) {
                        val innerFunction3 = p.a
                        content(composer2, dirty and 0xe)
                        return@d
                    }
                    composer2.skipToGroupEnd()
                }),
                composer,
                3072,
                7
            )
            return
        }
        composer.skipToGroupEnd()
    }
}
