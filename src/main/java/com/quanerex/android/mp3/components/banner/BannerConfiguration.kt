/*
 * Fixed height, line limit and image width for the two banner sizes; BannerProperties exposes them
 * through getters.
 */
package com.quanerex.android.mp3.components.banner

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
sealed interface BannerConfiguration {

    val height: Dp
    val lineLimit: Int?
    val widthImage: Dp

    data object Small : BannerConfiguration {
        override val height: Dp = 112.dp
        override val lineLimit: Int = 3
        override val widthImage: Dp = 112.dp
    }

    data object Medium : BannerConfiguration {
        override val height: Dp = 144.dp
        /**
         * Nothing? allows only null here, whereas Small narrows lineLimit to a non-null Int.
         */
        override val lineLimit: Nothing? = null
        override val widthImage: Dp = 108.dp
    }
}
