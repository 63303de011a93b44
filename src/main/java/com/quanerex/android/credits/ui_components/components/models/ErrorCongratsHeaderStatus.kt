/*
 * Defines one shared error status for a congrats header, using Andes red and an error alt-text
 * string.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.credits.ui_components.components.R

/**
 * The same red color is passed as both of the first two constructor arguments.
 */
object ErrorCongratsHeaderStatus : CongratsHeaderStatus(
    AndesR.color.andes_red_500,
    AndesR.color.andes_red_500,
    R.string.credits_ui_components_congrats_status_error_alt_text,
)
