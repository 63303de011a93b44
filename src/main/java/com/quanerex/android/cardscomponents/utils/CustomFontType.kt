package com.quanerex.android.cardscomponents.utils

/**
 * Define the different types of custom fonts that can be used in the application.
 *
 * @property fontType The name of the font.
 */
enum class CustomFontType(val fontType: String) {
    PROXIMA_NOVA_REGULAR("ProximaNova-Regular"),
    PROXIMA_NOVA_BOLD("ProximaNova-Bold"),
    PROXIMA_NOVA_SEMIBOLD("ProximaNova-Semibold")
}
