package com.quanerex.android.andes.components.progressIndicator

/** What a progress indicator is drawn on: a plain background, or an inverse (dark) one. */
enum class AndesProgressIndicatorBackgroundType {
    Default,
    Inverse;

    companion object {
        val DEFAULT: AndesProgressIndicatorBackgroundType get() = Default

        /** The type named by [value] ("inverse" or "default", any case); [Default] otherwise. */
        fun parse(value: String?): AndesProgressIndicatorBackgroundType =
            if (value.equals("inverse", ignoreCase = true)) Inverse else Default
    }
}
