/*
 * Loads an icon's animation with its accessibility text, passing an empty string when the icon has
 * no value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables

import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.Icon

internal suspend fun AnimationLoader.loadAssetIcon(icon: Icon) {
    loadAnimation(icon.value.orEmpty(), icon.accessibility)
}
