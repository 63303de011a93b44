package com.quanerex.android.smarttokenization.core.track.model

/** How tokenization goes on when the method service gives no answer. */
enum class NextStep(val description: String) {
    ESC("esc"),
    CVV("cvv"),
}
