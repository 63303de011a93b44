package com.quanerex.android.smarttokenization.core.track.model

/** Which security code screen a token request may end in. */
enum class CvvScreenType(val description: String) {
    WITH_CVV_SCREEN("with_cvv_screen"),
    WITH_CVV_SCREEN_MA("with_cvv_screen_ma"),
}
