package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System.",
    level = DeprecationLevel.WARNING
)
/**
 * Tells Compose that instances never change after construction, so passing an equal value again
 * lets it skip recomposition. Equality here comes from the data classes below.
 */
@Immutable
sealed class FujiImageSource {

    /**
     * Icon source identified by its icon name.
     */
    @Deprecated(
        message = "This is deprecated. Use AndesIcon from AndesX Design System.",
        level = DeprecationLevel.WARNING
    )
    /**
     * The name is fixed per subclass and sits outside each data-class constructor, so it takes no
     * part in equals, hashCode, copy or toString. Instances of different subclasses are still
     * never equal, because the generated equals checks the class.
     */
    sealed class Icon(val name: String) : FujiImageSource() {

        /**
         * Personal accidents icon
         * 
         * @param size Size of the icon
         * @param placeholder Placeholder to display while loading
         * @param onSuccess Callback invoked when image loads successfully
         * @param onLoading Callback invoked when image starts loading
         * @param onError Callback invoked when image loading fails
         * 
         */
        @Deprecated(
            message = "This is deprecated. Please migrate to AndesX or FintechX iconography.",
            level = DeprecationLevel.WARNING
        )
        /**
         * Equality includes the callbacks, and lambdas compare by identity. Two instances built
         * with separate lambda literals are therefore unequal even when size and placeholder
         * match.
         */
        data class PersonalAccidents(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("personal-accidents")

        /**
         * Physical card icon
         * 
         * @param size Size of the icon
         * @param placeholder Placeholder to display while loading
         * @param onSuccess Callback invoked when image loads successfully
         * @param onLoading Callback invoked when image starts loading
         * @param onError Callback invoked when image loading fails
         * 
         */
        @Deprecated(
            message = "This is deprecated. Please migrate to AndesX or FintechX iconography.",
            level = DeprecationLevel.WARNING
        )
        data class PhysicalCard(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("physical-card")

        /**
         * Physical card contactless icon
         * 
         * @param size Size of the icon
         * @param placeholder Placeholder to display while loading
         * @param onSuccess Callback invoked when image loads successfully
         * @param onLoading Callback invoked when image starts loading
         * @param onError Callback invoked when image loading fails
         * 
         */
        @Deprecated(
            message = "This is deprecated. Please migrate to AndesX or FintechX iconography.",
            level = DeprecationLevel.WARNING
        )
        data class PhysicalCardContactless(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon("physical-card-contactless")
    }

}
