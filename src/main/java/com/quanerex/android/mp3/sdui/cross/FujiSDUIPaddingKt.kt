package com.quanerex.android.mp3.sdui.cross

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.components.cross.FujiSpacingToken
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * composed defers building the modifier until composition, so the factory can read the theme for
 * each element.
 */
fun Modifier.applyPadding(values: FujiSDUIPaddingValues?) = composed {
    // Null values mean no padding: the modifier is returned as is.
    if (values == null) return@composed this
    // "all" overrides horizontal, vertical and the four sides; horizontal and vertical tokens
    // take precedence over the individual sides.
    val paddingValues = values.all?.let { PaddingValues(getPaddingValue(it)) } ?: PaddingValues(
        start = getPaddingValue(values.horizontal ?: values.left),
        top = getPaddingValue(values.vertical ?: values.top),
        end = getPaddingValue(values.horizontal ?: values.right),
        bottom = getPaddingValue(values.vertical ?: values.bottom)
    )
    padding(paddingValues)
}

// A missing token or token value resolves to no padding.
@Composable
private fun getPadding(token: FujiSpacingToken?) = token?.value?.invoke(FujiTheme.spacing) ?: 0.dp

/**
 * Public form of getPadding, so a null token also gives 0.dp.
 */
@Composable
fun getPaddingValue(token: FujiSpacingToken?): Dp = getPadding(token)
