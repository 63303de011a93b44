package com.quanerex.android.mp3.components.suggestion

import com.quanerex.android.mp3.foundations.ColorScheme

/** Accessor to the *border primary* color. **/
internal val borderPrimaryGetter: ColorSchemeGetter
    get() = ColorScheme::borderPrimary
