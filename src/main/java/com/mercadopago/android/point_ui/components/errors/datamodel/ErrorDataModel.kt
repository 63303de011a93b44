package com.mercadopago.android.point_ui.components.errors.datamodel

import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle

/**
 * Error full screen view data model.
 * This class allows you to passing collateral customizations for [ErrorFullScreenView].
 *
 * @property title Title to show on [ErrorFullScreenView].
 * @property message Message to show on [ErrorFullScreenView].
 * @property image Image to show on [ErrorFullScreenView].
 * @property titleStyle The style of the title.
 * @property messageStyle The style of the message.
 */
data class ErrorDataModel(
    val title: String? = null,
    val message: String? = null,
    val image: Drawable? = null,
    val titleStyle: AndesTextViewStyle = AndesTextViewStyle.h.b,
    val messageStyle: AndesTextViewStyle = AndesTextViewStyle.b.b
)
