package com.mercadopago.android.moneyout.commons.utils.compose

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_common.b0
import kotlin.jvm.internal.Lambda

internal class BaseScreenUpdateScope(
    private val content: (Composer, Int) -> Unit,
    private val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {

        // Forces bit 0 on before forwarding. For example, changed 6 becomes 7.
        ComposeScreenContentHost(content, composer, b0.v(changed or 1))
    }
}
