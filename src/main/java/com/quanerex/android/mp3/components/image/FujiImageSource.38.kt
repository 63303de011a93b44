package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

@Deprecated("This is deprecated. Please migrate to AndesX Design System.", level = DeprecationLevel.WARNING)
@Immutable
public sealed class FujiImageSource {

    /**
     * The name of the icon.
     */
    protected abstract val name: String

    /**
     * The size of the icon.
     */
    public abstract val size: FujiIconSize

    /**
     * The placeholder to use when the image is loading.
     */
    public abstract val placeholder: FujiImagePlaceholder?

    /**
     * The callback to run when the image is successfully loaded.
     */
    public abstract val onSuccess: (() -> Unit)?

    /**
     * The callback to run when the image starts loading.
     */
    public abstract val onLoading: (() -> Unit)?

    /**
     * The callback to run when the image fails to load.
     */
    public abstract val onError: (() -> Unit)?

    @Deprecated("This is deprecated. Use AndesIcon from AndesX Design System.", level = DeprecationLevel.WARNING)
    public sealed class Icon(
        final override val name: String,
    ) : FujiImageSource() {

        // The icon name is fixed by the subclass and passed to Icon, so callers cannot change it.
        // It is not a constructor property, so it plays no part in equals, hashCode or copy.
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.", level = DeprecationLevel.WARNING)
        data class NewBankSlip(
            /**
             * The size of the icon.
             */
            override val size: FujiIconSize = defaultIconSize,

            /**
             * The placeholder to use when the image is loading.
             */
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),

            /**
             * The callback to run when the image is successfully loaded.
             */
            override val onSuccess: (() -> Unit)? = null,

            /**
             * The callback to run when the image starts loading.
             */
            override val onLoading: (() -> Unit)? = null,

            /**
             * The callback to run when the image fails to load.
             */
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "new-bank-slip")
        // This follows the same pattern as NewBankSlip, with only the fixed name "news" being
        // different.
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.", level = DeprecationLevel.WARNING)
        data class News(
            /**
             * The size of the icon.
             */
            override val size: FujiIconSize = defaultIconSize,

            /**
             * The placeholder to use when the image is loading.
             */
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),

            /**
             * The callback to run when the image is successfully loaded.
             */
            override val onSuccess: (() -> Unit)? = null,

            /**
             * The callback to run when the image starts loading.
             */
            override val onLoading: (() -> Unit)? = null,

            /**
             * The callback to run when the image fails to load.
             */
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "news")
        // Nfc is the only icon here that also carries a badge. The secondary constructor lets
        // callers pass the placeholder as the second positional argument without naming a badge,
        // and it forwards a null badge. Because iconBadge is in the primary constructor, two Nfc
        // values that differ only in badge are not equal.
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.", level = DeprecationLevel.WARNING)
        data class Nfc(
            /**
             * The size of the icon.
             */
            override val size: FujiIconSize = defaultIconSize,

            /**
             * The badge of the icon.
             */
            override val iconBadge: Badge? = null,

            /**
             * The placeholder to use when the image is loading.
             */
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),

            /**
             * The callback to run when the image is successfully loaded.
             */
            override val onSuccess: (() -> Unit)? = null,

            /**
             * The callback to run when the image starts loading.
             */
            override val onLoading: (() -> Unit)? = null,

            /**
             * The callback to run when the image fails to load.
             */
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "nfc"), IconWithIconBadge {

            /**
             * Creates the icon without a badge.
             */
            constructor(
                size: FujiIconSize = defaultIconSize,
                placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
                onSuccess: (() -> Unit)? = null,
                onLoading: (() -> Unit)? = null,
                onError: (() -> Unit)? = null
            ) : this(size, null, placeholder, onSuccess, onLoading, onError)

            /**
             * The badge of the icon.
             */
            @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.", level = DeprecationLevel.WARNING)
            public enum class Badge {
                /**
                 * An icon that is an caution sign.
                 */
                CAUTION
            }
        }
    }

}
