package com.quanerex.android.mp3.components.suggestion

import com.quanerex.android.mp3.foundations.ColorScheme

/** Accessor to the *surface secondary default* color. **/
internal val surfaceSecondaryDefaultGetter: ColorSchemeGetter
    get() = ColorScheme::surfaceSecondaryDefault
