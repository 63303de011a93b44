/*
 * Bundles the parts of a finished congrats screen: title, optional header drawable, body view,
 * close listener and buttons.
 */
package com.mercadopago.selling.unified.congrats.presentation.component.congrats

import android.graphics.drawable.Drawable
import android.view.View
import com.quanerex.android.andesui.button.AndesButton

internal data class FeedbackScreenLayout(
    val title: String,
    val headerAsset: Drawable?,
    val body: View,
    val closeCallback: View.OnClickListener,
    val buttons: List<AndesButton>
) {
    /**
     * Overrides the generated toString to print all five properties under a fixed label instead of
     * the class name.
     */
    override fun toString(): String =
        "CongratsUnifiedFeedbackScreenContent(title=$title, headerAsset=$headerAsset, body=$body, " +
            "closeCallback=$closeCallback, buttons=$buttons)"
}
