package com.quanerex.android.mp3.components.suggestion

import com.quanerex.android.mp3.foundations.ColorScheme

/** Accessor to the *background primary* color. **/
internal val backgroundPrimaryGetter: ColorSchemeGetter
    get() = ColorScheme::backgroundPrimary
