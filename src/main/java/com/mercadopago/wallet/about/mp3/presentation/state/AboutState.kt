/*
 * Holds the about screen's section list and a nullable app version name.
 */
package com.mercadopago.wallet.about.mp3.presentation.state

import com.mercadopago.wallet.about.compose.presentation.Section

data class AboutState(
    val sections: List<Section>,
    val appVersionName: String?
)
