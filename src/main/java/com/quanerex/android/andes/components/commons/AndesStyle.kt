/*
 * Extension functions resolve a style from a composition local: its current value is passed
 * through map with the given styles in order, the custom style only when it differs from current.
 */
package com.quanerex.android.andes.components.commons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal

@Composable
fun <T : Mapper<T>> ProvidableCompositionLocal<T>.mergeStyles(
    parameterStyle : T,
    customStyle : T
) : T {
    return if (customStyle != current) {
        current.map(parameterStyle).map(customStyle)
    } else {
        current.map(parameterStyle)
    }
}

@Composable
fun <T : Mapper<T>> ProvidableCompositionLocal<T>.mergeStyles(
    customStyle : T
) : T {
    return current.map(customStyle)
}
