/*
 * Defines the success congrats header state: one green color for the icon and highlighted text,
 * plus a success alternate text string.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.credits.ui_components.components.R

object SuccessCongratsHeaderStatus : CongratsHeaderStatus(
    iconColor = AndesR.color.andes_green_500,
    importantTextColor = AndesR.color.andes_green_500,
    alternateTextResource = R.string.credits_ui_components_congrats_status_success_alt_text
)
