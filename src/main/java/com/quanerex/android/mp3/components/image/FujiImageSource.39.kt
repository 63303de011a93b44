/*
 * Describes where an image comes from, as a closed hierarchy whose every case carries optional
 * success, loading and error callbacks. The Icon branch adds a fixed string id, a size and an
 * optional placeholder. Each concrete icon passes its own constant id to Icon's constructor, so
 * callers choose an icon by picking a case, not by passing an id.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

@Deprecated(message = "This is deprecated. Please migrate to AndesX Design System.")
@Immutable
sealed class FujiImageSource {

    /**
     * Every case shown defaults these to null. Being data-class properties, they take part in
     * equals, so two icons built with different lambda instances compare unequal.
     */
    abstract val onSuccess: (() -> Unit)?
    abstract val onLoading: (() -> Unit)?
    abstract val onError: (() -> Unit)?

    @Deprecated(message = "This is deprecated. Use AndesIcon from AndesX Design System.")
    sealed class Icon(
        val id: String,
    ): FujiImageSource() {

        abstract val size: FujiIconSize
        // Nullable, yet every shown case defaults to a Color placeholder.
        abstract val placeholder: FujiImagePlaceholder?

        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class NoIncome(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ): Icon(
            id = "no-income"
        )

        // Only case here that also implements IconWithNumberBadge; badgeNumber defaults to null.
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Notifications(
            override val size: FujiIconSize = defaultIconSize,
            override val badgeNumber: Int? = null,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ): Icon(
            id = "notifications"
        ), IconWithNumberBadge

        // Mirrors NoIncome except for its id.
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class OpenFinance(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ): Icon(
            id = "open-finance"
        )

    }

}
