package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

// Icon variants Express, EyeClosed and EyeOpen, each with its size, placeholder and
// optional success, loading and error callbacks.
// Used here, declared with the other members of FujiImageSource:
//   public abstract val onError: (() -> Unit)?
//   public abstract val onLoading: (() -> Unit)?
//   public abstract val onSuccess: (() -> Unit)?
@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
@Immutable
sealed class FujiImageSource {

    /**
     * A named icon source.
     *
     * @param name The name of the icon.
     */
    @Deprecated("This is deprecated. Use AndesIcon from AndesX Design System.")
    sealed class Icon(
        name: String,
    ) : FujiImageSource() {

        /**
         * The express icon.
         *
         * @property size The target size of the icon. Defaults to the default icon size.
         * @property placeholder The placeholder shown while the icon is loading. Defaults to
         * a color placeholder.
         * @property onSuccess A callback invoked when the icon loads successfully.
         * @property onLoading A callback invoked when the icon starts to load.
         * @property onError A callback invoked when the icon loading encounters an error.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Express(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("express")

        /**
         * An icon for a closed eye.
         *
         * @property size The target size of the icon. Defaults to the default icon size.
         * @property placeholder The placeholder shown while the icon is loading. Defaults to
         * a color placeholder.
         * @property onSuccess A callback invoked when the icon loads successfully.
         * @property onLoading A callback invoked when the icon starts to load.
         * @property onError A callback invoked when the icon loading encounters an error.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class EyeClosed(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("eye-closed")

        /**
         * An icon for an open eye.
         *
         * @property size The target size of the icon. Defaults to the default icon size.
         * @property placeholder The placeholder shown while the icon is loading. Defaults to
         * a color placeholder.
         * @property onSuccess A callback invoked when the icon loads successfully.
         * @property onLoading A callback invoked when the icon starts to load.
         * @property onError A callback invoked when the icon loading encounters an error.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class EyeOpen(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("eye-open")
    }
}
