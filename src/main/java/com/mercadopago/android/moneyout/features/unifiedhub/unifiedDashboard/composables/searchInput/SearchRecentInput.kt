/*
 * Forwards the OCR icon and description strings unchanged to the given AnimationLoader's
 * playAnimation, as a suspend function callable only from a coroutine.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.searchInput

import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.AnimationLoader

internal suspend fun playRecentOcrAnimation(
    animationLoader: AnimationLoader,
    ocrIcon: String,
    ocrDescription: String,
) {
    animationLoader.playAnimation(ocrIcon, ocrDescription)
}
