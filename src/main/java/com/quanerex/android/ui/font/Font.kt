package com.quanerex.android.ui.font

import android.graphics.Typeface

/** The app's font weights, with the name and asset path of each font file and its weight. */
enum class Font(private val fontName: String, @JvmField val weight: Int) {
    THIN("thin", 100),
    LIGHT("light", 300),
    REGULAR("regular", 400),
    MEDIUM("medium", 500),
    SEMI_BOLD("semibold", 600),
    BOLD("bold", 700),
    EXTRA_BOLD("extrabold", 800),
    BLACK("black", 900);

    fun getFontName(): String = fontName

    /** Where the font file would stand in the assets. */
    fun getFontPath(): String = "fonts/$fontName.ttf"

    /** The platform typeface of this weight. */
    fun toTypeface(): Typeface =
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            Typeface.create(Typeface.DEFAULT, weight, false)
        } else {
            Typeface.create(Typeface.DEFAULT, if (weight >= 600) Typeface.BOLD else Typeface.NORMAL)
        }
}
