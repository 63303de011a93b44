/*
 * Models icon image sources as a sealed hierarchy, so a `when` over the variants can be
 * exhaustive. Each icon variant passes a fixed id to the Icon base, which normalizes it, and
 * carries its own size, optional placeholder and optional load callbacks.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
@Immutable
sealed class FujiImageSource {

    /**
     * This image source displays an icon.
     */
    @Deprecated("This is deprecated. Use AndesIcon from AndesX Design System.")
    sealed class Icon(
        id: String
    ) : FujiImageSource() {

        /**
         * The id is lowercased and only plain spaces are removed, so "Meli Plus" becomes
         * "meliplus", but tabs survive; the literal ids below are already in this form.
         */
        val id = id.lowercase().replace(" ", "")

        /**
         * The generated equals covers only constructor properties, so id is not compared, and
         * lambda callbacks match only when they are the same instances or both null.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Lock(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(
            id = "lock",
        )

        /**
         * The placeholder defaults to a fresh Color placeholder, and each callback defaults to
         * null.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Logout(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(
            id = "logout",
        )

        /**
         * The literal "meliplus" passes through the normalization unchanged.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class MeliPlus(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(
            id = "meliplus",
        )
    }
}
