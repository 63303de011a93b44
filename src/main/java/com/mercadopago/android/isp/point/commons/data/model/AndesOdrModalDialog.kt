/*
 * Describes a modal dialog: Int values for title, subtitle and button text, image and Lottie asset
 * names, a content variation, and button, dismiss and show callbacks.
 */
package com.mercadopago.android.isp.point.commons.data.model

import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation

data class AndesOdrModalDialog(
    val title: Int,
    val subtitle: Int,
    val textButton: Int,
    val odrImageName: String,
    val odrLottieName: String,
    val isDismissible: Boolean = true,
    val onFirstOptionButton: () -> Unit,
    val onDismissCallback: (() -> Unit)? = null,
    val onModalShowCallback: (() -> Unit)? = null,
    val contentVariation: AndesModalCardContentVariation
)
