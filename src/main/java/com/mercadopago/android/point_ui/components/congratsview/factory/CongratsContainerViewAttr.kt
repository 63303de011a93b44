package com.mercadopago.android.point_ui.components.congratsview.factory

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * This class is a data representation of theme properties extracted from the main theme object
 */
internal data class CongratsContainerViewAttr(
    val titleHeader: String,
    val subtitleHeader: String? = "",
    @ColorRes val backgroundHeader: Int,
    @DrawableRes val iconHeader: Int?,
)
