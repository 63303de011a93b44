package com.quanerex.android.mp3.components.suggestion

import com.quanerex.android.mp3.foundations.ColorScheme

/** Accessor to the *fill inverse* color. **/
internal val fillInverseGetter: ColorSchemeGetter
    get() = ColorScheme::fillInverse
