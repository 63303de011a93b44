/*
 * Extension functions that turn Fuji design tokens into Compose values by applying each token's
 * value function to the matching FujiTheme group; a nullable receiver returns null instead of
 * failing.
 */
package com.quanerex.android.mp_home.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiRadiusToken
import com.quanerex.android.mp3.components.cross.FujiSpacingToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * ReadOnlyComposable fits because the function only reads theme values and emits no UI.
 */
@Composable
@ReadOnlyComposable
fun FujiColorToken?.toColor(): Color? = this?.value?.invoke(FujiTheme.colors)

@Composable
@ReadOnlyComposable
fun FujiRadiusToken?.toDp(): Dp? = this?.value?.invoke(FujiTheme.borders)

@Composable
@ReadOnlyComposable
fun FujiTypographyToken?.toTextStyle(): TextStyle? = this?.value?.invoke(FujiTheme.typography)

@Composable
@ReadOnlyComposable
fun FujiSpacingToken?.toDp(): Dp? = this?.value?.invoke(FujiTheme.spacing)

/**
 * Non-null overload: Kotlin picks it for non-null receivers, so callers get a Dp rather than a
 * Dp?.
 */
@Composable
@ReadOnlyComposable
fun FujiSpacingToken.toDp(): Dp = value.invoke(FujiTheme.spacing)
