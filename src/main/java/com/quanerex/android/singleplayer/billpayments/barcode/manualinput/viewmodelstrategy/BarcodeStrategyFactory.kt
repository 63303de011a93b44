/*
 * Chooses the input strategy per site: MlbBarcodeStrategy for "MLB", GenericBarcodeStrategy for
 * any other value.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.manualinput.viewmodelstrategy

object BarcodeStrategyFactory {
    fun create(site: String): InputStrategy {
        return when (site) {
            "MLB" -> MlbBarcodeStrategy()
            else -> GenericBarcodeStrategy()
        }
    }
}
