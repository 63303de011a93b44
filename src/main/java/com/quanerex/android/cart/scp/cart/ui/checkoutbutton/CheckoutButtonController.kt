/*
 * Keeps a checkout button with its container, an optional behaviour, and mutable slots for a
 * button configuration and a snackbar. Other code fills these slots, and ButtonClickListener acts
 * on the snackbar field. The companion maps plain strings onto snackbar durations and types.
 */
package com.quanerex.android.cart.scp.cart.ui.checkoutbutton

import android.view.ViewGroup
import android.widget.Button
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.cart.layout.CartColors
import com.quanerex.android.cart.manager.model.actions.Behaviour

/**
 * Holds a checkout button, its container and the snackbar shown for it.
 */
internal open class CheckoutButtonController(
    private val container: ViewGroup,
    private val button: Button,
    private val currentBehaviour: Behaviour?
) {

    var config: ButtonConfig2? = null
    /**
     * Stays null until assigned; a ButtonClickListener in SNACKBAR_CLICK mode dereferences it with
     * !!, so it must be set before such a click.
     */
    var snackbar: AndesSnackbar? = null

    private val enabledColors = mapOf(
        "disabled" to CartColors.andes_gray_100
    )

    private val disabledColors = mapOf(
        "disabled" to CartColors.andes_text_color_disabled
    )

    companion object {
        // Matching is exact and case-sensitive, so "long" gives LONG but "LONG" or any unknown
        // value falls back to SHORT.
        fun parseDuration(duration: String) = when (duration) {
            "infinite" -> AndesSnackbarDuration.INFINITE
            "long" -> AndesSnackbarDuration.LONG
            "normal" -> AndesSnackbarDuration.NORMAL
            "short" -> AndesSnackbarDuration.SHORT
            else -> AndesSnackbarDuration.SHORT
        }

        // Matching is exact and case-sensitive; "error" gives ERROR, while "Error" or any unlisted
        // value falls back to NEUTRAL.
        fun parseType(type: String) = when (type) {
            "error" -> AndesSnackbarType.ERROR
            "success" -> AndesSnackbarType.SUCCESS
            "neutral" -> AndesSnackbarType.NEUTRAL
            else -> AndesSnackbarType.NEUTRAL
        }
    }
}
