/*
 * Models where an image comes from as a closed set of immutable variants: named icons, local
 * drawable resources and network URLs. Each variant carries optional success, loading and error
 * callbacks. Icon and Network variants also declare a placeholder. Each variant turns into a
 * string key through getKey. Icon subclasses pass a fixed or built name up to the Icon base.
 */
package com.quanerex.android.mp3.components.image

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
@Immutable
sealed class FujiImageSource {

    @Deprecated("This is deprecated. Use AndesIcon from AndesX Design System.")
    sealed class Icon(private val name: String) : FujiImageSource() {

        @Immutable
        @Deprecated("This is deprecated. Use AndesIcon from AndesX Design System")
        data class FromAndesSet private constructor(
            val name: String,
            val size: FujiIconSizeContainer,
            override val onSuccess: (() -> Unit)?,
            override val onLoading: (() -> Unit)?,
            override val onError: (() -> Unit)?
        ) : Icon(name) {

            /**
             * Builds the icon name from set and slug, so iconSet "line" with iconSlug "home" gives
             * "andes/line/home". The size defaults to what FujiIconSizeContainer.defaultFromSet
             * returns for that set.
             */
            constructor(
                iconSet: String,
                iconSlug: String,
                size: FujiIconSizeContainer = FujiIconSizeContainer.defaultFromSet(iconSet),
                onSuccess: (() -> Unit)? = null,
                onLoading: (() -> Unit)? = null,
                onError: (() -> Unit)? = null
            ) : this(
                name = "andes/$iconSet/$iconSlug",
                size = size,
                onSuccess = onSuccess,
                onLoading = onLoading,
                onError = onError
            )
        }

        @Deprecated("This is deprecated. Please migrate to AndesX Design System.")
        data class Custom constructor(
            private val name: String,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name) {

            /**
             * Declared in the body rather than the constructor, so size is fixed to
             * defaultIconSize and stays out of the generated equals, hashCode, copy and toString.
             */
            override val size: FujiIconSize = defaultIconSize

            /**
             * The key is the raw name, so two Custom icons with the same name share a key even
             * when their placeholders or callbacks differ.
             */
            override fun getKey(): String = name
        }

        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Defer(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ): Icon("defer") {
            /**
             * Lists only the constructor properties, so the fixed "defer" name passed to Icon does
             * not appear in the text.
             */
            override fun toString(): String {
                return "Defer(size=$size, placeholder=$placeholder, onSuccess=$onSuccess, onLoading=$onLoading, onError=$onError)"
            }
        }

        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class DebtAgreement(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ): Icon("debt-agreement") {
            override fun toString(): String {
                return "DebtAgreement(size=$size, placeholder=$placeholder, onSuccess=$onSuccess, onLoading=$onLoading, onError=$onError)"
            }
        }
    }

    /**
     * The callbacks are constructor properties and so take part in equals. Two sources built with
     * different lambda instances compare unequal even when resId matches.
     */
    @Immutable
    data class Local(
        @DrawableRes override val resId: Int,
        override val onSuccess: (() -> Unit)? = null,
        override val onLoading: (() -> Unit)? = null,
        override val onError: (() -> Unit)? = null
    ) : FujiImageSource(), ImageCallbacks, ResourceImage {

        /**
         * The key is the resource id as decimal text, so resId 42 gives "42".
         */
        override fun getKey(): String = resId.toString()
    }


    @Immutable
    data class Network(
        override val url: String,
        override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Image.Custom(),
        override val onSuccess: (() -> Unit)? = null,
        override val onLoading: (() -> Unit)? = null,
        override val onError: (() -> Unit)? = null
    ) : FujiImageSource(), ImageCallbacks, UrlImage {

        /**
         * The key is the URL alone, so changing the placeholder or callbacks leaves it unchanged.
         */
        override fun getKey(): String = url
    }
}
