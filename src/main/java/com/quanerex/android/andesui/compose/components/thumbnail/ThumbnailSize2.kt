/*
 * Holds the dimensions, corner shape and text style for one thumbnail size. It offers eight
 * composable presets from 24 to 80 dp wide plus an internal Unspecified sentinel. Each preset
 * builds a fresh value whose text style copies the theme's body style with an explicit font size,
 * so presets can only be built during composition.
 */
package com.quanerex.android.andesui.compose.components.thumbnail

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quanerex.android.andesui.compose.components.theme.AndesTheme
import com.quanerex.android.andesui.compose.components.utils.ShapeUtils

/**
 * All fields but shape and textStyle are Dp values, including those named onClick and bgColor.
 * state, bgColor and textStyle are internal, so code outside this module can construct a value but
 * cannot read those three.
 */
data class ThumbnailSize2(
    val width: Dp,
    val iconSize: Dp,
    val shape: Shape,
    val onClick: Dp,
    val padding: Dp,
    internal val state: Dp,
    internal val bgColor: Dp,
    internal val textStyle: TextStyle
) {

    companion object {

        /**
         * Sentinel with every Dp field set to Dp.Unspecified; the two non-Dp fields take
         * ShapeUtils.shape and TextStyle.Default instead.
         */
        internal val Unspecified = ThumbnailSize2(
            width = Dp.Unspecified,
            iconSize = Dp.Unspecified,
            shape = ShapeUtils.shape,
            onClick = Dp.Unspecified,
            padding = Dp.Unspecified,
            state = Dp.Unspecified,
            bgColor = Dp.Unspecified,
            textStyle = TextStyle.Default
        )

        /**
         * Smallest preset: a 24 dp width, a 16 dp icon and 3 dp corners. Here and in every preset,
         * lineHeight equals fontSize, so one text line is exactly as tall as the 11 sp font size.
         */
        @Composable fun size24(): ThumbnailSize2 = ThumbnailSize2(
            width = 24.dp,
            iconSize = 16.dp,
            shape = RoundedCornerShape(3.dp),
            onClick = 1.dp,
            padding = 7.dp,
            state = 6.dp,
            bgColor = 2.dp,
            textStyle = AndesTheme.typography.body.copy(
                fontSize = 11.sp,
                lineHeight = 11.sp
            )
        )

        /**
         * Keeps the 3 dp corners of size24, with a 20 dp icon and 14 sp text.
         */
        @Composable fun size32(): ThumbnailSize2 = ThumbnailSize2(
            width = 32.dp,
            iconSize = 20.dp,
            shape = RoundedCornerShape(3.dp),
            onClick = 1.dp,
            padding = 10.dp,
            state = 8.dp,
            bgColor = 2.dp,
            textStyle = AndesTheme.typography.body.copy(
                fontSize = 14.sp,
                lineHeight = 14.sp
            )
        )

        /**
         * From this preset up, the corner radius is at least 4 dp and bgColor is at least 4 dp.
         */
        @Composable fun size40(): ThumbnailSize2 = ThumbnailSize2(
            width = 40.dp,
            iconSize = 24.dp,
            shape = RoundedCornerShape(4.dp),
            onClick = 1.dp,
            padding = 13.dp,
            state = 11.dp,
            bgColor = 4.dp,
            textStyle = AndesTheme.typography.body.copy(
                fontSize = 16.sp,
                lineHeight = 16.sp
            )
        )

        /**
         * From this preset up, fontSize is half the width minus 4: 48 / 2 - 4 = 20 sp here, and 80
         * / 2 - 4 = 36 sp in size80.
         */
        @Composable fun size48(): ThumbnailSize2 = ThumbnailSize2(
            width = 48.dp,
            iconSize = 24.dp,
            shape = RoundedCornerShape(4.dp),
            onClick = 1.dp,
            padding = 15.dp,
            state = 13.dp,
            bgColor = 6.dp,
            textStyle = AndesTheme.typography.body.copy(
                fontSize = 20.sp,
                lineHeight = 20.sp
            )
        )

        /**
         * Icon size rises to 32 dp, which size64 and size72 keep.
         */
        @Composable fun size56(): ThumbnailSize2 = ThumbnailSize2(
            width = 56.dp,
            iconSize = 32.dp,
            shape = RoundedCornerShape(4.dp),
            onClick = 1.dp,
            padding = 18.dp,
            state = 14.dp,
            bgColor = 6.dp,
            textStyle = AndesTheme.typography.body.copy(
                fontSize = 24.sp,
                lineHeight = 24.sp
            )
        )

        @Composable fun size64(): ThumbnailSize2 = ThumbnailSize2(
            width = 64.dp,
            iconSize = 32.dp,
            shape = RoundedCornerShape(4.dp),
            onClick = 1.dp,
            padding = 20.dp,
            state = 16.dp,
            bgColor = 6.dp,
            textStyle = AndesTheme.typography.body.copy(
                fontSize = 28.sp,
                lineHeight = 28.sp
            )
        )

        /**
         * Corner radius rises to 5 dp, shared only with size80.
         */
        @Composable fun size72(): ThumbnailSize2 = ThumbnailSize2(
            width = 72.dp,
            iconSize = 32.dp,
            shape = RoundedCornerShape(5.dp),
            onClick = 1.dp,
            padding = 22.dp,
            state = 18.dp,
            bgColor = 6.dp,
            textStyle = AndesTheme.typography.body.copy(
                fontSize = 32.sp,
                lineHeight = 32.sp
            )
        )

        /**
         * Largest preset, with a 48 dp icon; onClick stays 1 dp, as in every other preset.
         */
        @Composable fun size80(): ThumbnailSize2 = ThumbnailSize2(
            width = 80.dp,
            iconSize = 48.dp,
            shape = RoundedCornerShape(5.dp),
            onClick = 1.dp,
            padding = 24.dp,
            state = 20.dp,
            bgColor = 8.dp,
            textStyle = AndesTheme.typography.body.copy(
                fontSize = 36.sp,
                lineHeight = 36.sp
            )
        )
    }
}
