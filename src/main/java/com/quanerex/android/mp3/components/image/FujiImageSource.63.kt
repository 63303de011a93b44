/*
 * Models, as a closed set of immutable values, which icon a component should show and how it
 * reports loading. The variants nested in Icon each hand a kebab-case key to their supertype. Most
 * also name a bundled drawable and forward their placeholder through IconByResource. Unlock,
 * Transport and User instead extend Icon directly with a null URL builder. Variants that implement
 * HasInteractions expose three optional callbacks for success, loading and error. Every
 * constructor parameter has a default, so a variant can be built with no arguments.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
sealed class FujiImageSource {

    /**
     * Each callback is nullable and defaults to null in every variant shown, so a caller sets only
     * the stages it wants to observe.
     */
    @Immutable
    sealed interface HasInteractions {
        val onSuccess: (() -> Unit)?
        val onLoading: (() -> Unit)?
        val onError: (() -> Unit)?
    }

    /**
     * name is the icon's key; urlBuilder maps a FujiMode to a String, and being private,
     * subclasses can supply it but not read it back.
     */
    @Deprecated("This is deprecated. Use AndesIcon from AndesX Design System.")
    sealed class Icon(
        val name: String,
        private val urlBuilder: ((mode: FujiMode) -> String)?,
    ) : FujiImageSource() {

        /**
         * As a data class, equals and hashCode include the three lambdas, which compare by
         * reference, so two Alerts built with separate lambda literals are unequal even with the
         * same size and placeholder.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Alert(
            val size: FujiIconSize = defaultIconSize,
            val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : IconByResource("alert", R.drawable.ic_andes_png_alert_circle_line_24, placeholder), HasInteractions

        /**
         * placeholder is both stored here and forwarded to IconByResource, so the supertype sees
         * the same value the caller passed.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class ArrowLeft(
            val size: FujiIconSize = defaultIconSize,
            val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : IconByResource("arrow-left", R.drawable.ic_andes_png_arrow_left_24, placeholder), HasInteractions

        /**
         * The "arrow-right" key is paired with the chevron_right drawable, so the key and the
         * resource name differ.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class ArrowRight(
            val size: FujiIconSize = defaultIconSize,
            val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : IconByResource("arrow-right", R.drawable.ic_andes_png_chevron_right_24, placeholder), HasInteractions

        /**
         * Pairs the "compare" key with the compare_arrows line drawable.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Compare(
            val size: FujiIconSize = defaultIconSize,
            val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : IconByResource("compare", R.drawable.ic_andes_png_compare_arrows_line_24, placeholder), HasInteractions

        /**
         * The key is "cross" while the drawable is the x_line resource.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Cross(
            val size: FujiIconSize = defaultIconSize,
            val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : IconByResource("cross", R.drawable.ic_andes_png_x_line_24, placeholder), HasInteractions

        /**
         * Its key is "triangle-top", not "triangle-up", and HasInteractions is absent from its
         * supertypes, so an `is HasInteractions` check is false for it even though it declares the
         * same three callbacks.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class TriangleUp(
            val size: FujiIconSize = defaultIconSize,
            val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : IconByResource("triangle-top", R.drawable.triangle_top, placeholder)

        /**
         * Pairs the "download" key with the download line drawable and keeps the usual defaults.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Download(
            val size: FujiIconSize = defaultIconSize,
            val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : IconByResource("download", R.drawable.ic_andes_png_download_line_24, placeholder), HasInteractions

        /**
         * Extends Icon directly with a null URL builder, so only the "unlock" key identifies it
         * and no drawable is named.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Unlock(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("unlock", null)

        /**
         * Like Unlock, it passes null as the URL builder and is identified only by "transport".
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Transport(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("transport", null)

        /**
         * Identified only by "user", with a null URL builder; the HasInteractions check is false
         * for this one too.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class User(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("user", null)
    }
}
