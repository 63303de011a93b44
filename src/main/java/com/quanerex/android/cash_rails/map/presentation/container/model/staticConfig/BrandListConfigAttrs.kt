/*
 * Holds static setup for a brand list: a required header, plus a nullable go-to-map button and a
 * nullable remittances card.
 */
package com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig

import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs

internal data class BrandListConfigAttrs(
    val header: HeaderStaticAttrs,
    val goToMapButtonAttrs: ButtonAttrs?,
    val remittancesCard: RemittancesCardAttrs?
)
