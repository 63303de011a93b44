/*
 * Gives each disclaimer kind the color resource that AmountEditText resolves to tint its message
 * text.
 */
package com.quanerex.android.dami_ui_components.amount_edit

import androidx.annotation.ColorRes
import com.quanerex.android.andesui.ColorResources

internal enum class DisclaimerType(@ColorRes val color: Int) {
    DISCLAIMER(ColorResources.andes_text_color_secondary),
    ERROR(ColorResources.andes_red_500),
    WARNING(ColorResources.andes_orange_500),
    SUCCESS(ColorResources.andes_green_500),
}
