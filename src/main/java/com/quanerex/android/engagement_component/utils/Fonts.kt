/*
 * Maps each font-weight id to a text style resource; SEMI_BOLD is keyed by "SEMIBOLD", without the
 * underscore.
 */
package com.quanerex.android.engagement_component.utils

import androidx.annotation.Keep
import com.quanerex.android.ui.R

@Keep
enum class Fonts(val id: String, val font: Int) {
    REGULAR("REGULAR", R.style.MLFont_Regular),
    LIGHT("LIGHT", R.style.MLFont_Light),
    BOLD("BOLD", R.style.MLFont_Bold),
    SEMI_BOLD("SEMIBOLD", R.style.MLFont_Bold_Semi)
}
