/*
 * Stores the modifier, resource string, nullable content description and masks of one ODRImage
 * call and makes that call again whenever Compose invokes this object with a composer.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import androidx.compose.runtime.updateChangedFlags

internal class ODRImageContent(
    private val modifier: Modifier,
    private val resource: String,
    private val contentDescription: String?,
    private val changed: Int,
    private val defaultMask: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Bit 0 of the changed mask is set, and defaultMask is passed through.
        ODRImage(modifier, resource, contentDescription, composer, updateChangedFlags(changed or 1), defaultMask)
    }
}
