/*
 * Input for the modal builders. Title, subtitle, primary button text and isDismissible are
 * required. imageUrl and secondaryButtonText are optional, and a null secondary text means no
 * second button. drawable falls back to a default resource, and the variation defaults to
 * MEDIUM_ILLUSTRATION.
 */
package com.mercadopago.selling.utils.commons.modal.model

import androidx.annotation.DrawableRes
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIcon
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.mercadopago.selling.utils.R

data class AndesDialogContent(
    val title: String,
    val subtitle: String,
    val modalVariation: AndesModalCardContentVariation = AndesModalCardContentVariation.MEDIUM_ILLUSTRATION,
    val imageUrl: String? = null,
    @DrawableRes val drawable: Int = R.drawable.isp_sf_utils_grey_background,
    val primaryButtonText: String,
    val primaryButtonIcon: AndesButtonIcon? = null,
    val secondaryButtonText: String? = null,
    val secondaryButtonIcon: AndesButtonIcon? = null,
    val isDismissible: Boolean
)
