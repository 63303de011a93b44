package com.quanerex.android.mp3.components.header

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.quanerex.android.mp3.components.R
import com.quanerex.android.mp3.components.image.FujiImageSource.Icon

@Immutable
@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.",
)
/**
 * Data class equality includes onClick, so only a stable lambda keeps equal actions equal across
 * recompositions.
 */
public data class FujiHeaderAction(
    val icon: Icon,
    val title: String,
    val displayMode: DisplayMode = DisplayMode.AUTO,
    val onClick: () -> Unit,
) {
    /**
     * Enumeration of the display modes available.
     */
    @Deprecated(
        message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.",
    )
    public enum class DisplayMode {
        AUTO,

        ICON,

        ICON_WITH_TITLE,
    }

    /**
     * back and close differ only in icon and string resource, and both must run inside
     * composition.
     */
    public companion object {
        /**
         * Commonly used back action.
         *
         * @param onClick The callback for what to be executed after tapping on the button,
         *                by default uses the Back handler when not provided.
         */
        @Composable
        public fun back(onClick: (() -> Unit)? = null): FujiHeaderAction = defaultAction(Icon.ArrowLeft(), R.string.mp3_components_back, onClick)

        /**
         * Commonly used close action.
         *
         * @param onClick The callback for what to be executed after tapping on the button,
         *                by default uses the Back handler when not provided.
         */
        @Composable
        public fun close(onClick: (() -> Unit)? = null): FujiHeaderAction = defaultAction(Icon.Close(), R.string.mp3_components_close, onClick)

        /**
         * An explicit onClick wins. Otherwise it uses the dispatcher's onBackPressed, remembered
         * per dispatcher so its identity stays stable. With no dispatcher owner it falls back to a
         * remembered no-op. displayMode stays AUTO.
         */
        @Composable
        private fun defaultAction(
            icon: Icon,
            @StringRes title: Int,
            onClick: (() -> Unit)?,
        ): FujiHeaderAction = FujiHeaderAction(
            icon = icon,
            title = stringResource(id = title),
            onClick = onClick ?: LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
                ?.let { remember(it) { it::onBackPressed } } ?: remember { {} },
        )
    }
}
