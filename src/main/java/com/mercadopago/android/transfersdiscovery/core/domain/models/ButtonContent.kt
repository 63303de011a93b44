/*
 * Plain value holder for what a button item shows: texts and Andes hierarchy.
 */
package com.mercadopago.android.transfersdiscovery.core.domain.models

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy

data class ButtonContent(
    val accessibilityText: String?,
    val title: String?,
    val hierarchy: AndesButtonHierarchy
)
