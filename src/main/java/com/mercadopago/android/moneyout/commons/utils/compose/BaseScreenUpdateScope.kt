/*
 * Re-runs ComposeScreenContentHost with the same content, ignoring the incoming flags and passing
 * the stored flags with bit 0 set, through updateChangedFlags.
 */
package com.mercadopago.android.moneyout.commons.utils.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class BaseScreenUpdateScope(
    private val content: (Composer, Int) -> Unit,
    private val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {

        ComposeScreenContentHost(content, composer, updateChangedFlags(changed or 1))
    }
}
