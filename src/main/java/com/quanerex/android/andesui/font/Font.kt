package com.quanerex.android.andesui.font

import android.graphics.Typeface

/** The design system's font weights, with their numeric weights. */
enum class Font(@JvmField val weight: Int) {
    THIN(100),
    LIGHT(300),
    REGULAR(400),
    MEDIUM(500),
    SEMI_BOLD(600),
    BOLD(700),
    EXTRA_BOLD(800),
    BLACK(900);

    /** The platform typeface of this weight. */
    fun toTypeface(): Typeface =
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            Typeface.create(Typeface.DEFAULT, weight, false)
        } else {
            Typeface.create(Typeface.DEFAULT, if (weight >= 600) Typeface.BOLD else Typeface.NORMAL)
        }
}
