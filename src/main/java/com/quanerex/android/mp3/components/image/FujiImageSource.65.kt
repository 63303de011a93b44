/*
 * Models image sources as a sealed hierarchy, so every variant is declared here and a `when` over
 * it can be exhaustive. Each Icon subtype passes a fixed string id up to Icon and carries a size,
 * an optional placeholder and three optional callbacks.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

/**
 * Marks instances as unchanging after construction for Compose.
 */
@Immutable
@Deprecated(message = "This is deprecated. Please migrate to AndesX Design System.")
public sealed class FujiImageSource {
    /**
     * All three callbacks are nullable, and every Icon subtype here defaults them to null.
     */
    public abstract val onSuccess: (() -> Unit)?

    public abstract val onLoading: (() -> Unit)?

    public abstract val onError: (() -> Unit)?

    // Icons
    @Deprecated(message = "This is deprecated. Use AndesIcon from AndesX Design System.")
    public sealed class Icon(
        public val id: String
    ) : FujiImageSource() {
        public abstract val size: FujiIconSize

        // Subtypes default this to a new FujiImagePlaceholder.Color(), so passing null explicitly
        // is the only way to get no placeholder.
        public abstract val placeholder: FujiImagePlaceholder?

        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class WhatsApp(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(
            id = "whatsapp"
        )

        // Data class equality covers only the five constructor properties, and lambdas compare by
        // reference, so two Wallets with separately written callbacks differ.
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class Wallet(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(
            id = "wallet"
        )

        // Water follows the same pattern, passing the id "water".
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class Water(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(
            id = "water"
        )

    }

}
