/*
 * Lists three rounding choices: round on top, round on bottom, or no rounding.
 */
package com.mercadopago.selling.unified.congrats.presentation.component.type

enum class RoundingType {
    ROUNDING_ON_TOP,
    ROUNDING_ON_BOTTOM,
    NOT_ROUNDING
}
