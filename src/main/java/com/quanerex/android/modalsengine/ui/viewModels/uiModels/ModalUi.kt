/*
 * Holds one engine response with nullable origin text and per-button decorator strings for
 * display.
 */
package com.quanerex.android.modalsengine.ui.viewModels.uiModels

import com.quanerex.android.modalsengine.model.ModalsEngineResponse

data class ModalUi(
    val modalResult: ModalsEngineResponse,
    val modalFrom: String?,
    val primaryCtaDecorator: String?,
    val secondaryCtaDecorator: String?
)
