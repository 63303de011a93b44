package com.quanerex.android.andes.components.progressIndicator

/**
 * The kind of a progress indicator's content ([Default], [Negative] for an error, the [CIRCULAR]
 * or [LINEAR] shape; [Unspecified] when not set), and the indicators' default variant and
 * background-type values.
 */
enum class AndesProgressIndicatorStyleDefaults {
    Unspecified,
    Default,
    Negative,
    CIRCULAR,
    LINEAR;

    companion object {
        /** Variant 0 means "not set"; the default variant is 1. */
        const val DEFAULT_VARIANT: Int = 1
        val defaultVariant: Int get() = DEFAULT_VARIANT

        /** The indicator drawn on a plain background. */
        const val backgroundDefault: Int = 0

        /** The indicator drawn on an inverse (dark) background. */
        const val backgroundInverse: Int = 1
        val defaultBackgroundType: Int get() = backgroundDefault
        val inverseBackgroundType: Int get() = backgroundInverse

        /** Whether two variant values are the same variant. */
        fun isEqual(first: Int, second: Int): Boolean = first == second

        /** The background type named by [value] ("inverse" or "default", any case); default otherwise. */
        fun resolveBackgroundType(value: String?): Int =
            if (value.equals("inverse", ignoreCase = true)) backgroundInverse else backgroundDefault
    }
}
