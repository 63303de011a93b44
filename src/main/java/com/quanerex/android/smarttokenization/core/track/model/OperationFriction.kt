/*
 * Names the friction operations; description holds the snake_case label for each.
 */
package com.quanerex.android.smarttokenization.core.track.model

enum class OperationFriction(val description: String) {
    SAVE_ESC(description = "save_esc"),
    DELETE_ESC(description = "delete_esc"),
    CLEAR_CAP(description = "clear_cap"),
    DECODE_CVV(description = "decode_cvv")
}
