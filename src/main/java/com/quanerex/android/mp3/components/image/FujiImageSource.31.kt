package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
sealed class FujiImageSource {

    /**
     * The name is fixed by each subclass and is not in the data classes' constructors. copy()
     * cannot change it, and it plays no part in their equals or hashCode. The placeholder defaults
     * to a Color placeholder; passing null explicitly leaves none.
     */
    @Deprecated("This is deprecated. Use AndesIcon from AndesX Design System.")
    sealed class Icon(
        val name: String,
    ) : FujiImageSource() {

        /**
         * Represents an input data icon in the Fuji Image.
         *
         * @property size The icon size.
         * @property placeholder The optional placeholder used while loading the image.
         * @property onSuccess Optional callback invoked when the image loads successfully.
         * @property onLoading Optional callback during loading process.
         * @property onError Optional callback called if loading fails.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class InputData(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("input-data")

        /**
         * Represents an installments without fees icon in the Fuji Image.
         *
         * @property size The icon size.
         * @property placeholder The optional placeholder used while loading the image.
         * @property onSuccess Optional callback invoked when the image loads successfully.
         * @property onLoading Optional callback during loading process.
         * @property onError Optional callback called if loading fails.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class InstallmentsWithoutFees(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("installments-without-fees")

        /**
         * Represents an insurance icon in the Fuji Image.
         *
         * @property size The icon size.
         * @property placeholder The optional placeholder used while loading the image.
         * @property onSuccess Optional callback invoked when the image loads successfully.
         * @property onLoading Optional callback during loading process.
         * @property onError Optional callback called if loading fails.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Insurance(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon("insurance")
    }
}
